/*
 * Runs the plugin inside the stub Server by feeding it console-style lines, then checks the
 * printed output and the contents of config.yml. setUp sends standard output to a buffer, and run
 * clears that buffer first, so each call returns only the output of its own lines. JUnit builds a
 * new instance for each test, so each test gets a fresh Server.
 */
package me.garrett.quicksand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.garrett.quicksand.events.SinkEvent;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Before;
import org.junit.Test;

public class QuickSandTest {
	
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	File config = new File("plugins/QuickSand/config.yml");
	Server server = new Server();
	
	@Before
	public void setUp() {
		// Deleting the file means enable finds no config and has to write the defaults that the
		// first test expects.
		config.delete();
		System.setOut(new PrintStream(out, true));
	}
	
	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}
	
	void enableWith(String chance) throws Exception {
		config.getParentFile().mkdirs();
		// The owner's values are written before enable, so the plugin starts from them.
		Files.write(config.toPath(), ("Chance (Chance/Max): " + chance + "\nMax (Chance/Max): 100\n").getBytes());
		server.enable();
	}
	
	String config() throws Exception {
		return new String(Files.readAllBytes(config.toPath()));
	}
	
	@Test
	public void startWritesDefaultsAndQuickSandSendsFourColouredLines() throws Exception {
		server.enable();
		assertTrue(out.toString().matches("§c[^\n]*\n"));
		assertEquals("Chance (Chance/Max): 0.1\nMax (Chance/Max): 100.0\n", config());
		assertTrue(run("join bob", "bob /quicksand", "console /quicksand").matches("(\\[bob\\] §[^&\n]*\n){4}(§[^&\n]*\n){4}"));
	}
	
	@Test
	public void onlyAnOperatorWhoJoinsIsToldTheUpdateCheck() throws Exception {
		server.enable();
		assertTrue(run("join op op").matches("\\[op\\] §c[^\n]*\n"));
		assertEquals("", run("join bob"));
	}
	
	@Test
	public void playersSinkTwentyStepsOnDesertSand() throws Exception {
		enableWith("100");
		run("block 0 64 1 SAND DESERT", "block 0 64 3 SAND DESERT_HILLS", "join a", "join b", "move a 0.5 65 1.5", "move b 0.5 65 3.5", "tick 40");
		double y = 65;
		// Twenty separate additions can round differently from 65 - 20 * step, and the expected
		// text must match the printed double digit for digit.
		for (int i = 0; i < 20; i++) {
			y += -0.0625000000001;
		}
		String sunk = "0.5 " + y + " 1.5\n0.5 " + y + " 3.5\n";
		assertEquals(sunk, run("where a", "where b"));
		// Ten more ticks must leave both players where they were.
		assertEquals(sunk, run("tick 10", "where a", "where b"));
	}
	
	@Test
	public void nobodySinksOffDesertSandAsOperatorOnACancelledMoveOrWithinABlock() throws Exception {
		// The stub manager calls handlers in registration order, so this one sets c's cancel flag
		// before the plugin's handler runs. The stub ignores the null plugin.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void cancel(PlayerMoveEvent ev) {
				ev.setCancelled(ev.getPlayer().getName().equals("c"));
			}
		}, null);
		enableWith("100");
		run("block 0 64 0 SAND DESERT", "block 0 64 3 SAND PLAINS", "block 0 64 6 AIR DESERT", "block 0 64 9 SAND DESERT", "join a", "join b", "join c", "join op op");
		// a moves within one block and then onto plains sand, b stands over air, c is sent back to
		// the join spot, and op is an operator on desert sand, so nobody sinks.
		assertEquals("0.5 65.0 3.5\n0.5 65.0 6.5\n0.5 65.0 0.5\n0.5 65.0 9.5\n", run("move a 0.9 65 0.5", "move a 0.5 65 3.5", "move b 0.5 65 6.5", "move c 0.5 65 9.5",
				"move op 0.5 65 9.5", "tick 40", "where a", "where b", "where c", "where op"));
	}
	
	@Test
	public void ownersSettingsAreKeptAndUsedByTheRoll() throws Exception {
		enableWith("-1");
		assertEquals("0.5 65.0 1.5\n", run("block 0 64 1 SAND DESERT", "join a", "move a 0.5 65 1.5", "tick 40", "where a"));
		// The owner's text must be unchanged: -1, and 100 rather than 100.0.
		assertEquals("Chance (Chance/Max): -1\nMax (Chance/Max): 100\n", config());
	}
	
	@Test
	public void getRandomCutsToOneDecimal() {
		// A range from 0 to 0.001 must give exactly 0.0.
		assertEquals(0.0, new SinkEvent(null).getRandom(0, 0.001), 0);
	}
}
