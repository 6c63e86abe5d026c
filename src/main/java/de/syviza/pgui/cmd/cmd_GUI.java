/*
 * Handles the menu command: a player sender gets a prefixed notice, a chest-open sound and the
 * plot menu from gui_1.openGUI, while any other sender gets only a refusal message.
 */
package de.syviza.pgui.cmd;

import de.syviza.pgui.guis.gui_1;
import de.syviza.pgui.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_GUI implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can be shown an inventory, so the cast and the menu are guarded by this
		// check.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			p.sendMessage(Main.prefix + "§7Opening §egui");
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 1);
			
			gui_1.openGUI(p);
		} else { 
			sender.sendMessage(Main.prefix + "§7This command is only for §eplayers");
			return true;
		}
		
		return false;
	}
	
}
