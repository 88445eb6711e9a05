// Stand-in of Bukkit's move event.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	final Player player;
	/**
	 * Fixed once built, unlike Bukkit, whose setFrom and setTo change them.
	 */
	final Location from, to;
	boolean cancelled;

	public PlayerMoveEvent(Player player, Location from, Location to) { this.player = player; this.from = from; this.to = to; }
	public Player getPlayer() { return player; }
	public Location getFrom() { return from; }
	public Location getTo() { return to; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
