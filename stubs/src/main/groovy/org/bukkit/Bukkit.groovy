// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit

import groovy.transform.TupleConstructor
import org.bukkit.command.*
import org.bukkit.entity.*
import org.bukkit.event.block.*
import org.bukkit.event.entity.*
import org.bukkit.event.player.*
import org.bukkit.plugin.*
import org.bukkit.plugin.java.*
import org.bukkit.scheduler.*

class Bukkit {
	static Server server

	static PluginManager getPluginManager() {
		return server.pluginManager
	}

	static CommandSender getConsoleSender() {
		return { String message -> System.out.println(message) } as CommandSender
	}
}

class Server {
	PluginManager pluginManager = new PluginManager()
	BukkitScheduler scheduler = new BukkitScheduler()

	static void main(String[] args) {
		Bukkit.server = new Server()
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream('/plugin.yml'))
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.yaml.main).getDeclaredConstructor().newInstance()
		plugin.description = description
		plugin.onEnable()
		World world = new World()
		Player player = world.spawn(new Location(world, 0, 64, 0), Player.class)
		player.op = args.contains('op')
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in))
		for(String move = input.readLine(); move != null; move = input.readLine()) {
			String[] words = move.replace('/', '').split(' ')
			if(description.yaml.commands.containsKey(words[0])) {
				plugin.onCommand(move.startsWith('/') ? player : Bukkit.getConsoleSender(), new Command(name: words[0]), words[0], words.drop(1))
			}else if(move == 'click') {
				Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player: player, action: Action.RIGHT_CLICK_BLOCK, item: player.inventory.items[0]))
			}else if(move == 'shear') {
				for(Sheep sheep : world.entities.grep(Sheep.class)) {
					PlayerShearEntityEvent event = new PlayerShearEntityEvent()
					Bukkit.getPluginManager().callEvent(event)
					if(!event.cancelled) {
						sheep.sheared = true
					}
				}
			}else if(move == 'hurt' || move == 'hit') {
				EntityDamageEvent event = move == 'hurt' ? new EntityDamageEvent() : new EntityDamageByEntityEvent(entity: player, damager: new Player())
				Bukkit.getPluginManager().callEvent(event)
				if(!event.cancelled) {
					System.out.println('Player is hurt')
				}
			}else if(move == 'throw') {
				player.launchProjectile(Snowball.class)
			}else if(move.isLong()) {
				Bukkit.server.scheduler.advance(move.toLong())
			}
			System.out.println(world.entities)
		}
	}
}

enum ChatColor {
	GREEN, RED

	String toString() {
		return this == GREEN ? '\u00a7a' : '\u00a7c'
	}
}

enum DyeColor {
	WHITE, RED
}

enum Material {
	SHEARS
}

enum Particle {
	EXPLOSION_HUGE
}

@TupleConstructor
class Location {
	World world
	double x
	double y
	double z

	double distanceSquared(Location other) {
		return (x - other.x) ** 2 + (y - other.y) ** 2 + (z - other.z) ** 2
	}
}

class World {
	List<Entity> entities = []

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		T entity = type.getDeclaredConstructor().newInstance()
		entity.location = location
		entities.add(entity)
		return entity
	}

	List<Player> getPlayers() {
		return entities.grep(Player.class)
	}
}
