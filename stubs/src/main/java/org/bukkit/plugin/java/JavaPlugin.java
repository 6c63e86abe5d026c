// Stand-in for Bukkit 1.8's JavaPlugin (own code, not Bukkit's).
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	private boolean enabled;

	public void onEnable() {
	}

	public final boolean isEnabled() {
		return enabled;
	}

	/** Marks the plug-in enabled and calls onEnable, or marks it disabled. */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// Disabling calls no onDisable here, unlike Bukkit.
		if (enabled) {
			onEnable();
		}
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
