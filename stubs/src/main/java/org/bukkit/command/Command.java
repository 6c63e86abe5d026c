// Stand-in for Bukkit 1.8's Command (own code, not Bukkit's).
package org.bukkit.command;

public abstract class Command {
}
