// Stand-in for Bukkit 1.8's Sound (own code, not Bukkit's): the sounds PGui names.
package org.bukkit;

public enum Sound {
	CHEST_OPEN, NOTE_PLING, ANVIL_LAND, EXPLODE, ENDERMAN_TELEPORT, AMBIENCE_THUNDER
}
