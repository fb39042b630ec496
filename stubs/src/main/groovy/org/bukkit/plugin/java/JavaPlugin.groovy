// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.plugin.PluginDescriptionFile

class JavaPlugin {
	PluginDescriptionFile description

	void onEnable() {
	}

	boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false
	}
}
