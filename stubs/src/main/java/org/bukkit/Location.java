// Stand-in for Bukkit 1.8's Location (own code, not Bukkit's): the stand-in server has no world to place it in.
package org.bukkit;

public class Location {
}
