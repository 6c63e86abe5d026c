// Stand-in for a Bukkit 1.8 Player (own code, not Bukkit's): prints the sounds it hears and the inventory it opens.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private final Location location = new Location();
	/** The top inventory of what the player has open: its own crafting grid until it opens another. */
	public Inventory open = new Inventory(5, "container.crafting");

	public Player(String name, PrintStream out) {
		super(name, out);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * The location is ignored here. Bukkit plays the sound there.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound + " " + volume + " " + pitch);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		print("opens " + inventory.getName() + ", " + inventory.getSize() + " slots");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				print(slot + ": " + inventory.getItem(slot));
			}
		}
	}
}
