package me.garrett.quicksand.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

import me.garrett.quicksand.Main;
import me.garrett.quicksand.utils.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitTask;

/**
 * On a move over sand in a desert biome, rolls against the configured chance and may sink the
 * player in small steps.
 */
public class SinkEvent implements Listener {

	SettingsManager settings = SettingsManager.getInstance();
	
	Main instance;
	
	public SinkEvent(Main instance) {
	    this.instance = instance;
	}
	
	public HashMap<String, Location> locations = new HashMap<String, Location>();
	public ArrayList<Player> insand = new ArrayList<>();
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent ev) {
		if (ev.isCancelled()) { // if other plugin cancels it it will just not do anything
			return;
		}
		if (ev.getFrom().getBlock().getLocation().equals(ev.getTo().getBlock().getLocation())) {
			return;
		}
		final Player p = ev.getPlayer();
		
		if (p.hasPermission("quicksand.bypass")) { // if player has permission "quicksand.bypass" it will not sink the player
			return;
		}
		
		Block block = p.getLocation().getBlock().getRelative(BlockFace.DOWN); // getting the block 1 down from the player
		
		// && binds tighter than ||, so this reads as sand below in either DESERT or DESERT_HILLS.
		if (block.getType() == Material.SAND && p.getLocation().getBlock().getBiome().equals(Biome.DESERT) || block.getType() == Material.SAND && p.getLocation().getBlock().getBiome().equals(Biome.DESERT_HILLS)) { // checks if the block 1 down from player is sand and the player is in desert or desert hills
			
			double randomnumber = getRandom(0, settings.getConfig().getDouble("Max (Chance/Max)")); // gets random double from 0 to max in config
			
			double chance = settings.getConfig().getDouble("Chance (Chance/Max)"); // gets the double from chance in config
			
			
			// With the defaults, the truncated roll passes only at 0.0 or 0.1, which is about 0.2
			// in 100 per move event.
			if (randomnumber <= chance && !insand.contains(p)) { // if random is at most chance and the player isn't already in sand
				
				// This starts at once and repeats every 2 ticks. At most 20 steps of just over
				// 1/16 block sink the player about 1.25 blocks over 40 ticks.
				insand.add(p); // adds them to insand(in sand)
				final BukkitTask[] task = new BukkitTask[1];
				task[0] = Bukkit.getScheduler().runTaskTimer(instance, new Runnable() { // scheduler runs every 2 ticks until cancelled
					
					int i = 20; // i = 20
					
					@Override
					public void run() {
						if (i != 0) { // while i is not 0 it will run
							
							String playerName = p.getName(); 
							
							
							locations.put(p.getName(), p.getLocation()); // add all players who trigger this event to the map locations with there player name and their location
							
							if (locations.containsKey(playerName)) { // if our hash map locations contains the player
								
								final Location loc = p.getLocation().add(0, -0.0625000000001, 0); // teleport location for at player 0.0625000000001 lower than they current are
								
								final Location loc1 = locations.get(playerName); // the player's location that is in the hash map
																
								
								if (loc != loc1) { // compares the two location objects by reference
									p.teleport(loc); // teleports the player to loc (loc is 0.0625000000001 lower than there current location)
									
									i--; // decreases i by 1
								} else {
									task[0].cancel();
								}
							}
						} else {
							task[0].cancel();
							insand.remove(p); // remove the player from insand once they stop sinking
						}
					}
				}, 0, 2L);
			}
		}
	}
	
	/**
	 * Max must be above min, or nextDouble throws. For example, 42.987 is cut to 42.9, not
	 * rounded.
	 */
	public double getRandom(double min, double max){ // returns a random double from min to max cut to 1 decimal place
	    double x = ThreadLocalRandom.current().nextDouble(min, max);
		x = (long) (x * 10) / 10.0; // cut by number, as the text of x can be in E notation
	    return x;
	}
	
}
