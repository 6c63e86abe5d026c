// Stand-in for Bukkit 1.8's PluginCommand (own code, not Bukkit's): a command and the executor that runs it.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
