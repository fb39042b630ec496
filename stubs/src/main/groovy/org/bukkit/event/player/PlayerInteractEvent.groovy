// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.block.Action
import org.bukkit.inventory.ItemStack

class PlayerInteractEvent extends Event {
	Player player
	Action action
	ItemStack item
}

class PlayerShearEntityEvent extends Event {
}
