// Stand-in for Bukkit 1.8's CommandExecutor (own code, not Bukkit's).
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
