// Stand-in for Bukkit 1.8's CommandSender (own code, not Bukkit's): the console, or a player, printing what it gets.
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {
	private final String name;
	private final PrintStream out;

	public CommandSender(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		print(message);
	}

	/** Prints a line this sender gets, without its colour codes. */
	protected void print(String line) {
		out.println("[" + name + "] " + line.replaceAll("§.", ""));
	}
}
