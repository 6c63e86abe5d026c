/*
 * Builds and serves a 45-slot plot control menu. openGUI fills shared static item stacks with
 * names and lore, frames the top and bottom rows with glass panes and opens the menu for the
 * player. onClick, as an event handler, recognises the menu by its title and the clicked button by
 * its display name, then runs a plot command as that player with a message and a sound. The
 * display names set in openGUI and the strings compared in onClick must stay identical, or a
 * button stops working. All item, meta and lore fields are static, so every player and every
 * opening share them.
 */
package de.syviza.pgui.guis;

import de.syviza.pgui.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class gui_1 implements Listener {
	
	/**
	 * Serves as the title of each created inventory and as the test in onClick that a click came
	 * from this menu, so any inventory with this same title is treated as the menu.
	 */
	public static String GUI_TITLE = "§8Plot menu";
	
	/**
	 * Display name for the filler panes; it equals no button name, so clicks on the panes reach
	 * the final else branch of onClick.
	 */
	static String glasname = "§8 ";

	
	
	/**
	 * Lore lists start empty and receive one line on the first openGUI call; the isEmpty checks
	 * there keep later calls from adding more.
	 */
	static ArrayList<String> PvPoffL = new ArrayList<String>();
	static ArrayList<String> PvPonL = new ArrayList<String>();
	static ArrayList<String> ExplosionOffL = new ArrayList<String>();
	static ArrayList<String> ExplosionOnL = new ArrayList<String>();
	static ArrayList<String> kickAllL = new ArrayList<String>();
	static ArrayList<String> GS1L = new ArrayList<String>();
	static ArrayList<String> GS2L = new ArrayList<String>();
	static ArrayList<String> GS3L = new ArrayList<String>();
	static ArrayList<String> claimL = new ArrayList<String>();
	static ArrayList<String> pautoL = new ArrayList<String>();
	static ArrayList<String> PvEoffL = new ArrayList<String>();
	static ArrayList<String> PvEonL = new ArrayList<String>();
	
	
	/**
	 * Stacks are created once at class load, and each opening puts these same instances into its
	 * new inventory; damage value 15 picks the pane variant used for the border.
	 */
	static ItemStack GLAS = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
	static ItemStack PvPoff = new ItemStack(Material.STONE_SWORD);
	static ItemStack PvPon = new ItemStack(Material.DIAMOND_SWORD);
	static ItemStack ExplosionOff = new ItemStack(Material.FIREWORK_CHARGE);
	static ItemStack ExplosionOn = new ItemStack(Material.FIREBALL);
	static ItemStack kickAll = new ItemStack(Material.DARK_OAK_DOOR_ITEM);
	static ItemStack p1 = new ItemStack(Material.GRASS);
	static ItemStack p2 = new ItemStack(Material.GRASS);
	static ItemStack p3 = new ItemStack(Material.GRASS);
	static ItemStack claim = new ItemStack(Material.CLAY_BALL);
	static ItemStack pauto = new ItemStack(Material.ARROW);
	static ItemStack PvEoff = new ItemStack(Material.MONSTER_EGG);
	static ItemStack PvEon = new ItemStack(Material.BONE);
	
	
	/**
	 * Metas are taken once from their stacks and edited in openGUI; the edits reach the stacks
	 * only through the setItemMeta calls there.
	 */
	static ItemMeta p1M = p1.getItemMeta();
	static ItemMeta p2M = p2.getItemMeta();
	static ItemMeta p3M = p3.getItemMeta();
	static ItemMeta claimm = claim.getItemMeta();
	static ItemMeta pautom = pauto.getItemMeta();
	static ItemMeta GLASMeta = GLAS.getItemMeta();
	static ItemMeta PvPoffM = PvPoff.getItemMeta();
	static ItemMeta PvPonM = PvPon.getItemMeta();
	static ItemMeta ExplosionOffM = ExplosionOff.getItemMeta();
	static ItemMeta ExplosionOnM = ExplosionOn.getItemMeta();
	static ItemMeta kickAllM = kickAll.getItemMeta();
	static ItemMeta PvEoffM = PvEoff.getItemMeta();
	static ItemMeta PvEonM = PvEon.getItemMeta();
	
	
	/**
	 * Each call sets names, then lore, then writes the metas back, and only then places the items,
	 * so the inventory always shows the current texts.
	 */
	public static void openGUI(Player p) {
		
	// No holder and 5*9 = 45 slots, five rows of nine; a slot index is row*9 + column, counting
	// from 0.
	Inventory inventory = Bukkit.createInventory(null, 5*9, GUI_TITLE);
	p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 2);
	
	
	GLASMeta.setDisplayName(glasname);
	PvPoffM.setDisplayName("§7disable §ePvP");
	PvPonM.setDisplayName("§7enable §ePvP");
	ExplosionOffM.setDisplayName("§7disable §eExplosions");
	ExplosionOnM.setDisplayName("§7enable §eExplosions");
	kickAllM.setDisplayName("§7kick §7all §ePlayers §7from §ethis Plot");
	p1M.setDisplayName("§7to §efirst Plot");
	p2M.setDisplayName("§7to §esecond Plot");
	p3M.setDisplayName("§7to §ethird Plot");
	claimm.setDisplayName("§7claim §ethis Plot");
	pautom.setDisplayName("§7claim §erandom Plot");
	PvEoffM.setDisplayName("§7disable §ePvE");
	PvEonM.setDisplayName("§7enable §ePvE");
	
	// Without these isEmpty guards every opening would append the same line again, and the lore
	// would grow by one line per call.
	if(PvPoffL.isEmpty()) {
		PvPoffL.add("§7eisables §ePvP §7on §ethis Plot");
	}
	if(PvPonL.isEmpty()) {
		PvPonL.add("§7enables §ePvP §7on §ethis Plot");
	}
	if(ExplosionOffL.isEmpty()) {
		ExplosionOffL.add("§7disables §eExplosions §7on §ethis §ePlot");
	}
	if(ExplosionOnL.isEmpty()) {
		ExplosionOnL.add("§7enables §eExplosions §7on §ethis §ePlot");
	}
	if(kickAllL.isEmpty()) {
		kickAllL.add("§7kicks §eall Players §7from your §ecurrent §ePlot");
	}
	if(GS1L.isEmpty()) {
		GS1L.add("§7teleports you to your §efirst Plot");
	}
	if(GS2L.isEmpty()) {
		GS2L.add("§7teleports you to your §esecond Plot");
	}
	if(GS3L.isEmpty()) {
		GS3L.add("§7teleports you to your §ethird Plot");
	}
	if(claimL.isEmpty()) {
		claimL.add("§7claims §ecurrent Plot");
	}
	if(pautoL.isEmpty()) {
		pautoL.add("§7claims a §erandom Plot");
	}
	if(PvEoffL.isEmpty()) {
		PvEoffL.add("§7disables §ePvE §7on §ethis Plot");
	}
	if(PvEonL.isEmpty()) {
		PvEonL.add("§7enables §ePvE §7on §ethis Plot");
	}
	
	
	
	PvPoffM.setLore(PvPoffL);
	PvPonM.setLore(PvPonL);
	ExplosionOffM.setLore(ExplosionOffL);
	ExplosionOnM.setLore(ExplosionOnL);
	kickAllM.setLore(kickAllL);  
	p1M.setLore(GS1L);
	p2M.setLore(GS2L);
	p3M.setLore(GS3L);
	claimm.setLore(claimL);
	pautom.setLore(pautoL);
	PvEoffM.setLore(PvEoffL);
	PvEonM.setLore(PvEonL);
	
	
	
	// Writing the metas back is what puts names and lore on the stacks; without it the items would
	// carry no display name that onClick could match.
	GLAS.setItemMeta(GLASMeta);
	PvPoff.setItemMeta(PvPoffM);
	PvPon.setItemMeta(PvPonM);
	ExplosionOff.setItemMeta(ExplosionOffM);
	ExplosionOn.setItemMeta(ExplosionOnM);
	kickAll.setItemMeta(kickAllM);
	p1.setItemMeta(p1M);
	p2.setItemMeta(p2M);
	p3.setItemMeta(p3M);
	claim.setItemMeta(claimm);
	pauto.setItemMeta(pautom);
	PvEoff.setItemMeta(PvEoffM);
	PvEon.setItemMeta(PvEonM);
	
	

	
	// Slots 0 to 8 are the top row of the glass frame.
	inventory.setItem(0, GLAS);
	inventory.setItem(1, GLAS);
	inventory.setItem(2, GLAS);
	inventory.setItem(3, GLAS);
	inventory.setItem(4, GLAS);
	inventory.setItem(5, GLAS);
	inventory.setItem(6, GLAS);
	inventory.setItem(7, GLAS);
	inventory.setItem(8, GLAS);
	// Buttons sit inside the frame, for example slot 10 is row 1, column 1 (10 = 1*9 + 1) and slot
	// 29 is row 3, column 2 (29 = 3*9 + 2).
	inventory.setItem(10, PvPoff);
	inventory.setItem(11, PvPon);
	inventory.setItem(13, kickAll);
	inventory.setItem(15, ExplosionOff);
	inventory.setItem(16, ExplosionOn);
	inventory.setItem(19, p1);
	inventory.setItem(20, p2);
	inventory.setItem(21, p3);
	inventory.setItem(24, claim);
	inventory.setItem(25, pauto);
	inventory.setItem(28, PvEoff);
	inventory.setItem(29, PvEon);
	// Slots 36 to 44 are the bottom row (36 = 4*9), closing the frame.
	inventory.setItem(36, GLAS);
	inventory.setItem(37, GLAS);
	inventory.setItem(38, GLAS);
	inventory.setItem(39, GLAS);
	inventory.setItem(40, GLAS);
	inventory.setItem(41, GLAS);
	inventory.setItem(42, GLAS);
	inventory.setItem(43, GLAS);
	inventory.setItem(44, GLAS);
			
	p.openInventory(inventory);
	}
	
	/**
	 * Receives clicks in every inventory, not just this menu, so empty slots and items without
	 * meta are dropped before the title is checked.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(e.getCurrentItem() == null) {
			return;
		}
		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		
		// Only the title is compared, against the same constant passed to createInventory in
		// openGUI.
		if(e.getInventory().getName().equals(GUI_TITLE)) {
			// Cancelling every click in the menu keeps players from taking or moving buttons and
			// glass, including clicks that match no button.
			e.setCancelled(true);
			
			// PvP off
			if("§7disable §ePvP".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				// Each branch matches one display name from openGUI and dispatches a plot command
				// as the clicking player, so it runs with that player's permissions.
				p.sendMessage(Main.prefix + "§7PvP was §cdeactivated §7on this plot");
				Bukkit.dispatchCommand(p, "p flag set pvp false");
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			} 
			// PvP on
			else if("§7enable §ePvP".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.sendMessage(Main.prefix +"§7PvP was §aactivated §7on this plot");
				Bukkit.dispatchCommand(p, "p flag set pvp true");
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			} else if ("§7kick §7all §ePlayers §7from §ethis Plot".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				// The result of dispatchCommand is not checked, so this message is sent whether or
				// not the kick succeeds.
				p.sendMessage(Main.prefix +"§eEveryone §7was kicked from your plot.");
				Bukkit.dispatchCommand(p, "p kick *");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);

			} else if ("§7disable §eExplosions".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.sendMessage(Main.prefix +"§7Explosions were §cdisabled §7on this plot");
				Bukkit.dispatchCommand(p, "p flag set explosion false");
				p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1.5F);

			} else if ("§7enable §eExplosions".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.sendMessage(Main.prefix +"§7Explosions were §aenabled §7on this plot");
				Bukkit.dispatchCommand(p, "p flag set explosion true");
				p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1.5F);

			} else if ("§7to §efirst Plot".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				// The command is dispatched before the message here, but the message still does
				// not confirm that a teleport took place.
				Bukkit.dispatchCommand(p, "p h:1");
				p.sendMessage(Main.prefix + "§7You were teleported to your first plot§7.");
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);

			} else if ("§7to §esecond Plot".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				Bukkit.dispatchCommand(p, "p h:2");
				p.sendMessage(Main.prefix + "§7You were teleported to your second plot§7.");
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);

			} else if ("§7to §ethird Plot".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				Bukkit.dispatchCommand(p, "p h:3");
				p.sendMessage(Main.prefix + "§7You were teleported to your third plot§7.");
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);

			} else if ("§7claim §ethis Plot".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				// The claim result is not checked, hence the "Trying to" wording and the hint
				// about the limit that follows.
				Bukkit.dispatchCommand(p, "p claim");
				p.sendMessage(Main.prefix + "§7Trying to §eclaim §7this plot..");
				p.sendMessage("§7§oIf you reached the limit this wont work...");
				p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);

			} else if ("§7claim §erandom Plot".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				Bukkit.dispatchCommand(p, "p auto");
				p.sendMessage(Main.prefix + "§7Trying to §eclaim §7a §7random plot..");
				p.sendMessage("§7§oIf you reached the limit this wont work...");
				p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);

			} else if ("§7disable §ePvE".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.sendMessage(Main.prefix +"§7PvE was §cdisabled §7on this plot");
				Bukkit.dispatchCommand(p, "p flag set pve false");
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			} else if("§7enable §ePvE".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.sendMessage(Main.prefix +"§7PvE was §aenabled §7on this plot");
				Bukkit.dispatchCommand(p, "p flag set pve true");
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
			else {
				// Glass panes and any unmatched item end here, where the click simply stays
				// cancelled.
				e.setCancelled(true);
			}
			
			
	}
}
}
