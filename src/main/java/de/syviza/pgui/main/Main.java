/*
 * Bukkit plugin entry point that, when enabled, checks that the server version string mentions
 * 1.8, then registers the pgui command handler and a GUI event listener; otherwise it logs a
 * notice and disables itself.
 */
package de.syviza.pgui.main;

import de.syviza.pgui.cmd.cmd_GUI;
import de.syviza.pgui.guis.gui_1;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§7[§ePGui§7] ";
	
	public void onEnable() {
		
		// A plain substring match, so any version text containing 1.8 passes.
		if(Bukkit.getServer().getVersion().contains("1.8")) {
			Bukkit.getConsoleSender().sendMessage(prefix + "§7Enabled plugin. §cNOTE: §7remember this plugin is in ALPHA and cause errors.");
			load();
		} else {
			Bukkit.getConsoleSender().sendMessage(prefix + "§7This §eplugin has been made for §eSpigot 1.8.x");
			Bukkit.getConsoleSender().sendMessage(prefix + "§cPlugin will shutdown. ");
			Bukkit.getPluginManager().disablePlugin(this);
		}
	}
	
	public void load() {
		
		PluginManager pm = Bukkit.getPluginManager();
		
		getCommand("pgui").setExecutor(new cmd_GUI());
		
		pm.registerEvents(new gui_1(), this);
	}
	
}
