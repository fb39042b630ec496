// Stand-in for the Bukkit API.
package org.bukkit.inventory

import org.bukkit.Material

class ItemStack {
	Material type

	ItemStack(Material type) {
		this.type = type
	}
}

class PlayerInventory {
	List<ItemStack> items = []

	void addItem(ItemStack... stacks) {
		items.addAll(stacks)
	}
}
