/*
 * Tests the PGui plug-in by starting a Server with a given version string, which loads and enables
 * the plug-in. All output goes to one shared buffer that printed() reads and empties. Commands go
 * through Bukkit.dispatchCommand and clicks through the plug-in manager's callEvent. Each test
 * drains the buffer before the step it checks, so earlier output such as the enable message cannot
 * match. Each start also replaces the server that the static Bukkit methods use.
 */
package de.syviza.pgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.syviza.pgui.cmd.cmd_GUI;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

/** Runs PGui on the stand-in server in stubs/, which loads it from plugin.yml as a Spigot server does. */
public class PGuiTest {
	private static final String SPIGOT_1_8 = "git-Spigot-db6de12-18fbb24 (MC: 1.8.8)";
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private Server start(String version) throws Exception {
		// Autoflush makes each println reach the buffer at once, and UTF-8 matches the decoding in
		// printed(), which keeps characters such as § intact.
		return Server.start(version, new PrintStream(printed, true, "UTF-8"));
	}

	/** What the console, the player and /p printed since the last call. */
	private String printed() throws Exception {
		String text = printed.toString("UTF-8");
		// Without the reset, the next call would also return this text again.
		printed.reset();
		return text;
	}

	/**
	 * The event reaches only listeners of enabled plug-ins. It is returned so the caller can read
	 * the cancelled flag a handler set.
	 */
	private InventoryClickEvent click(Server server, Inventory inventory, int slot) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(server.player, inventory, slot);
		server.pluginManager.callEvent(event);
		return event;
	}

	@Test
	public void enablesOn18WithCommandAndListener() throws Exception {
		Server server = start(SPIGOT_1_8);
		assertTrue(server.plugin.isEnabled());
		assertTrue(printed().contains("[CONSOLE] [PGui] Enabled plugin."));
		assertTrue(server.getPluginCommand("pgui").getExecutor() instanceof cmd_GUI);
		Bukkit.dispatchCommand(server.player, "pgui");
		printed();
		// After /pgui, player.open holds the menu, and slot 0 of that menu is glass.
		assertTrue("a click on glass in the menu is cancelled", click(server, server.player.open, 0).isCancelled());
		assertEquals("and prints nothing", "", printed());
	}

	@Test
	public void disablesItselfOnAnotherVersion() throws Exception {
		Server server = start("git-Spigot-1.7.10-SNAPSHOT (MC: 1.7.10)");
		assertFalse(server.plugin.isEnabled());
		String printed = printed();
		assertTrue(printed.contains("[CONSOLE] [PGui] This plugin has been made for Spigot 1.8.x"));
		assertTrue(printed.contains("[CONSOLE] [PGui] Plugin will shutdown."));
		Bukkit.dispatchCommand(server.player, "pgui");
		// plugin.yml registered pgui, but nothing set its executor, so the server answers with its
		// unknown-command line.
		assertEquals("[Steve] Unknown command. Type \"/help\" for help.\n", printed());
	}

	@Test
	public void pguiOpensThePlotMenuForAPlayer() throws Exception {
		Server server = start(SPIGOT_1_8);
		printed();
		Bukkit.dispatchCommand(server.player, "pgui");
		String printed = printed();
		assertTrue(printed.startsWith("[Steve] [PGui] Opening gui\n[Steve] sound CHEST_OPEN 1.0 1.0\n"
				+ "[Steve] sound CHEST_OPEN 1.0 2.0\n[Steve] opens Plot menu, 45 slots\n[Steve] 0: STAINED_GLASS_PANE"));
		assertTrue(printed.contains("[Steve] 10: STONE_SWORD disable PvP [eisables PvP on this Plot]\n"));
		assertTrue(printed.contains("[Steve] 29: BONE enable PvE [enables PvE on this Plot]\n"));
		assertTrue(printed.contains("[Steve] 44: STAINED_GLASS_PANE"));
		// The four lines before the slots are the opening message, two sounds and the menu line,
		// so 34 lines minus 4 leaves 30 filled slots. The split drops the trailing empty string.
		assertEquals("18 glass panes and 12 buttons", 30, printed.split("\n").length - 4);
	}

	@Test
	public void pguiRefusesTheConsole() throws Exception {
		Server server = start(SPIGOT_1_8);
		printed();
		// The command still reports success after it refuses the console.
		assertTrue(Bukkit.dispatchCommand(server.console, "pgui"));
		assertEquals("[CONSOLE] [PGui] This command is only for players\n", printed());
	}

	@Test
	public void eachButtonTellsRunsItsPlotCommandAndPlaysItsSound() throws Exception {
		Server server = start(SPIGOT_1_8);
		Bukkit.dispatchCommand(server.player, "pgui");
		// Each row gives a slot, the /p command line it should send, and the sound with its volume
		// and pitch.
		String[][] buttons = {
				{"10", "p flag set pvp false", "NOTE_PLING 1.0 1.0"}, {"11", "p flag set pvp true", "NOTE_PLING 1.0 1.0"},
				{"13", "p kick *", "ANVIL_LAND 1.0 1.0"},
				{"15", "p flag set explosion false", "EXPLODE 1.0 1.5"}, {"16", "p flag set explosion true", "EXPLODE 1.0 1.5"},
				{"19", "p h:1", "ENDERMAN_TELEPORT 1.0 1.0"}, {"20", "p h:2", "ENDERMAN_TELEPORT 1.0 1.0"},
				{"21", "p h:3", "ENDERMAN_TELEPORT 1.0 1.0"},
				{"24", "p claim", "AMBIENCE_THUNDER 1.0 1.0"}, {"25", "p auto", "AMBIENCE_THUNDER 1.0 1.0"},
				{"28", "p flag set pve false", "NOTE_PLING 1.0 1.0"}, {"29", "p flag set pve true", "NOTE_PLING 1.0 1.0"}};
		for (String[] button : buttons) {
			printed();
			assertTrue(click(server, server.player.open, Integer.parseInt(button[0])).isCancelled());
			String printed = printed();
			assertTrue(button[0], printed.contains("[Steve] [PGui] "));
			// The p command set up in Server prints the sender's name, the label and then the
			// arguments.
			assertTrue(button[0], printed.contains("[/p] Steve: " + button[1] + "\n"));
			// The check uses endsWith, so the sound must be the last line printed for that click.
			assertTrue(button[0], printed.endsWith("[Steve] sound " + button[2] + "\n"));
		}
	}

	@Test
	public void clicksInOtherInventoriesAreLeftAlone() throws Exception {
		Server server = start(SPIGOT_1_8);
		// The chest holds an item named like the menu's claim button, so this test shows that a
		// matching item name alone does not trigger the menu's handling.
		Inventory chest = Bukkit.createInventory(null, 27, "Chest");
		ItemStack arrow = new ItemStack(Material.ARROW);
		ItemMeta meta = arrow.getItemMeta();
		meta.setDisplayName("§7claim §erandom Plot");
		arrow.setItemMeta(meta);
		chest.setItem(0, arrow);
		printed();
		assertFalse(click(server, chest, 0).isCancelled());
		assertEquals("", printed());
	}
}
