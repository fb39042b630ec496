/*
 * Sends a particle burst named after the constant to each player in the center's world who is
 * within range.
 */
package me.RenviVo.ExplosiveSheep.Particles;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {

	EXPLOSION_HUGE;

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for(Player p : center.getWorld().getPlayers()) {
			// Comparing squares avoids a square root; a range of 16 allows a distanceSquared of up
			// to 256.
			if(p.getLocation().distanceSquared(center) <= range * range) {
				p.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
