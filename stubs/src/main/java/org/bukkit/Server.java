// Stand-in of a Bukkit server and its console: enables the plugin, then runs one action a line from standard input.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Biome;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	final PluginManager plugins = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = message -> System.out.println(message);
	public final Map<String, Material> blocks = new HashMap<>();
	public final Map<String, Biome> biomes = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	JavaPlugin plugin;

	/**
	 * Each construction replaces the server that Bukkit hands out, unlike Bukkit, which refuses a
	 * second server.
	 */
	public Server() { Bukkit.server = this; }
	public PluginManager getPluginManager() { return plugins; }

	public void enable() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")).getMain()).newInstance();
		plugin.onEnable();
	}

	public void run(String line) throws ReflectiveOperationException {
		String[] a = line.split(" ");
		Player p = players.get(a[1]);
		switch (a[0]) {
		case "block":
			blocks.put(a[1] + " " + a[2] + " " + a[3], Material.valueOf(a[4]));
			biomes.put(a[1] + " " + a[3], Biome.valueOf(a[5]));
			break;
		case "join":
			// Each join puts the player at 0.5 65 0.5, as an operator when a third word is given,
			// unlike Bukkit, which uses the player's saved or spawn location.
			p = new Player(a[1], a.length > 2, new Location(0.5, 65, 0.5));
			players.put(a[1], p);
			plugins.callEvent(new PlayerJoinEvent(p));
			break;
		case "move":
			PlayerMoveEvent move = new PlayerMoveEvent(p, p.getLocation(), new Location(Double.valueOf(a[2]), Double.valueOf(a[3]), Double.valueOf(a[4])));
			p.teleport(move.getTo());
			plugins.callEvent(move);
			if (move.isCancelled()) p.teleport(move.getFrom());
			break;
		case "tick":
			for (int n = Integer.parseInt(a[1]); n > 0; n--) scheduler.tick();
			break;
		case "where":
			System.out.println(p.getLocation());
			break;
		default:
			String label = a[1].substring(1);
			plugin.getCommand(label).execute(players.containsKey(a[0]) ? players.get(a[0]) : console, label, new String[0]);
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		server.enable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			try {
				server.run(in.nextLine());
			} catch (RuntimeException | ReflectiveOperationException e) {
				e.printStackTrace();
			}
		}
	}
}
