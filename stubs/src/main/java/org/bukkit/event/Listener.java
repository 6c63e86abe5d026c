// Stand-in for Bukkit 1.8's Listener (own code, not Bukkit's).
package org.bukkit.event;

public interface Listener {
}
