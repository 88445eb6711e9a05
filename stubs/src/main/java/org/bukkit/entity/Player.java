// Stand-in of Bukkit's player: an operator holds every permission, others none.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name;
	final boolean op;
	Location location;

	public Player(String name, boolean op, Location location) { this.name = name; this.op = op; this.location = location; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op; }
	public Location getLocation() { return new Location(location.x, location.y, location.z); }
	/**
	 * Always succeeds without an event, unlike Bukkit, which fires PlayerTeleportEvent and can
	 * refuse.
	 */
	public boolean teleport(Location to) { location = to; return true; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
