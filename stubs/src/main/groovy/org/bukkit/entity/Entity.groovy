// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.command.CommandSender
import org.bukkit.event.entity.ProjectileHitEvent
import org.bukkit.inventory.PlayerInventory

class Entity {
	Location location
	String customName
	boolean customNameVisible

	World getWorld() {
		return location.world
	}

	void remove() {
		getWorld().entities.remove(this)
	}

	String toString() {
		return getClass().getSimpleName()
	}
}

class Player extends Entity implements CommandSender {
	boolean op
	PlayerInventory inventory = new PlayerInventory()

	boolean hasPermission(String permission) {
		return op
	}

	void sendMessage(String message) {
		System.out.println(message)
	}

	void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		System.out.println('Player sees ' + count + ' ' + particle)
	}

	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile = getWorld().spawn(getLocation(), type)
		Bukkit.server.scheduler.scheduleSyncDelayedTask(null, {
			Bukkit.getPluginManager().callEvent(new ProjectileHitEvent(entity: projectile))
			projectile.remove()
		}, 1)
		return projectile
	}
}

class Projectile extends Entity {
}

class Snowball extends Projectile {
}

class Sheep extends Entity {
	int noDamageTicks
	DyeColor color
	boolean sheared

	String toString() {
		return 'Sheep ' + customName + ' ' + color + (sheared ? ' shorn' : '')
	}
}
