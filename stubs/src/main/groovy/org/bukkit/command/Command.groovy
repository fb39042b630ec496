// Stand-in for the Bukkit API.
package org.bukkit.command

class Command {
	String name
}

interface CommandSender {
	void sendMessage(String message)
}
