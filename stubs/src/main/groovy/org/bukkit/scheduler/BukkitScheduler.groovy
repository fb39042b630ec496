// Stand-in for the Bukkit API.
package org.bukkit.scheduler

import org.bukkit.plugin.java.JavaPlugin

class BukkitScheduler {
	long tick
	Map<Runnable, Long> tasks = [:]

	void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay)
	}

	void advance(long ticks) {
		for(long i = 0; i < ticks; i++) {
			tick++
			for(Runnable task : tasks.findAll { Runnable key, Long due -> due == tick }.keySet()) {
				tasks.remove(task)
				task.run()
			}
		}
	}
}
