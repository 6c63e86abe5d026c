// Stand-in for the Spigot 1.8 server (own code, not Spigot's): loads the plug-in that plugin.yml on the classpath
// names, registers its commands, enables it, and runs commands and events for its console and one player.
// PlotSquared is not rebuilt: its /p stands in as a command that prints the plot command and who sent it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final String version;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public final CommandSender console;
	public final Player player;
	public final PluginManager pluginManager = new PluginManager();
	public JavaPlugin plugin;

	private Server(String version, PrintStream out) {
		this.version = version;
		console = new CommandSender("CONSOLE", out);
		player = new Player("Steve", out);
		PluginCommand plot = new PluginCommand();
		plot.setExecutor((sender, command, label, args) -> {
			out.println("[/p] " + sender.getName() + ": " + label + " " + String.join(" ", args));
			return true;
		});
		commands.put("p", plot);
	}

	/** Starts a server with this version string, printing to out, and loads the plug-in as a server does. */
	public static Server start(String version, PrintStream out) throws ReflectiveOperationException {
		Server server = Bukkit.server = new Server(version, out);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.commands.put((String) name, new PluginCommand());
		}
		server.plugin.setEnabled(true);
		return server;
	}

	public String getVersion() {
		return version;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0]);
		// A command without an executor counts as unknown here. In Bukkit its executor defaults to
		// the owning plugin.
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** The console: the version string is the first argument; then a line is "player <command>", "click <slot>" or a console command. */
	public static void main(String[] args) throws Exception {
		Server server = start(args.length > 0 ? args[0] : "git-Spigot-db6de12-18fbb24 (MC: 1.8.8)", System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.startsWith("player ")) {
				server.dispatchCommand(server.player, line.substring(7));
			} else if (line.startsWith("click ")) {
				server.pluginManager.callEvent(new InventoryClickEvent(server.player, server.player.open, Integer.parseInt(line.substring(6).trim())));
			} else if (!line.trim().isEmpty()) {
				server.dispatchCommand(server.console, line.trim());
			}
		}
	}
}
