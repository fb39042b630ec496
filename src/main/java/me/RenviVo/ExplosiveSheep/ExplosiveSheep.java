/*
 * Turns shears into a launcher. A player with the esg.use permission who right-clicks a block
 * while holding shears fires a snowball, and the snowball is kept in a set until it lands. When a
 * kept snowball hits, a red sheep spawns where it landed. A chain of sync scheduler tasks then
 * switches the sheep's wool colour back and forth, removes the sheep and shows a huge explosion
 * particle effect. The same listener also cancels all shearing and all direct player-on-player
 * damage, and a command hands out shears and prints help.
 */
package me.RenviVo.ExplosiveSheep;

import java.util.HashSet;
import java.util.Set;

import me.RenviVo.ExplosiveSheep.Particles.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class ExplosiveSheep extends JavaPlugin implements Listener {

	/**
	 * Snowballs fired by the shears. Being in this set is what separates them from other
	 * projectiles when they land, and each one is dropped on its first hit.
	 */
	private Set<Projectile> launched = new HashSet<>();

	public void onEnable() {
		// Registering this instance as a listener wires up every @EventHandler below; without it
		// none of the gadget behaviour fires.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "ExplosiveSheep is now enabled - Version Using: "+ this.getDescription().getVersion());
	}

	@EventHandler
	public void Interact(PlayerInteractEvent e) {
		if(e.getPlayer().hasPermission("esg.use")) {
			// Only block clicks count, so right-clicking air with shears launches nothing.
			if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
				// getItem is null when the hand is empty, so the null check must come before
				// reading the type.
				if(e.getItem() != null && e.getItem().getType().equals(Material.SHEARS)) {
					launched.add(e.getPlayer().launchProjectile(Snowball.class));
				}
			}
		}
	}
	
	@EventHandler
	public void playerHitPlayerEvent(EntityDamageByEntityEvent e) {
		// Only direct hits are cancelled. A snowball's damager is the Snowball entity, not the
		// player, so snowball hits pass this test.
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player)
			e.setCancelled(true);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and other non-player senders get false back without any message.
		if(!(sender instanceof Player))
			return false;
		Player p = (Player)sender;
		if(command.getName().equalsIgnoreCase("esg") || command.getName().equalsIgnoreCase("ExplosiveSheepGadget")) {
			// Calls with more than one argument fall through both branches and print nothing.
			if(args.length == 0) {
				p.sendMessage("§cUse /esg help");
			}else if(args.length == 1) {
				if(args[0].equalsIgnoreCase("help")) {
					p.sendMessage("§6=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
					p.sendMessage("§a/esg help : §bView the help menu");
					p.sendMessage("§a/esg give : §bGive yourself a Explosive Sheep Launcher");
					p.sendMessage("§aPlugin made by SampleDev");
					p.sendMessage("§6=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
				}
				if(args[0].equalsIgnoreCase("give")) {
					// The launcher is plain shears. Interact checks only the material, so any
					// shears work the same way.
					p.getInventory().addItem(new ItemStack(Material.SHEARS));
					p.sendMessage("§aSuccesfully give a §4Explosive Sheep Launcher§a!");
				}
			}
		}else {
			p.sendMessage("&cNo Permission!");
		}
		return false;
	}
	
	@EventHandler
	public void onShear(PlayerShearEntityEvent e) {
		// Every shear is cancelled, which keeps the gadget's shears from cutting wool, including
		// on the red sheep.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		Projectile projectile = event.getEntity();
		// remove returns false for projectiles not in the set, so only launcher snowballs get past
		// this line. Removing here also stops one snowball from spawning two sheep.
		if(!launched.remove(projectile))
			return;
		final Sheep s = projectile.getWorld().spawn(projectile.getLocation(), Sheep.class);
		// 20 ticks gives one second of damage immunity right after spawning.
		s.setNoDamageTicks(20);
		s.setCustomName(ChatColor.RED + "Explosive Sheep");
		s.setCustomNameVisible(false);
		s.setColor(DyeColor.RED);
		s.setSheared(false);
        // Flash the sheep between white and red, faster over time, then blow it up
        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
        // Each delay counts from the hit, not from the previous task, at 20 ticks a second, so the
        // first switch comes at 40 ticks (2 s). The gaps between switches shrink from 40 ticks to
        // 8, which is what makes the flashing speed up.
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 40L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 80L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 124L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 144L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 164L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 184L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 200L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 216L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 240L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 256L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 268L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 280L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 292L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 304L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 312L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 320L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
            	s.setColor(DyeColor.WHITE);
            }
        }, 328L);
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
            	s.setColor(DyeColor.RED);
            }
        }, 336L);
        // The final task runs at 338 ticks, about 16.9 s after impact and 2 ticks after the last
        // switch to red. All the tasks share the captured sheep s.
        scheduler.scheduleSyncDelayedTask(this, new Runnable() {
            @Override 
            public void run() {
            	s.remove();
            	// The effect is placed at the location read from s just after remove.
            	ParticleEffect.EXPLOSION_HUGE.display(2.0F, 2.0F, 2.0F, 0.0F, 10, s.getLocation(), 16.0);
            }
        }, 338L);
	}
}
