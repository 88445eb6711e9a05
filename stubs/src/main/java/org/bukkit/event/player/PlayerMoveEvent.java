// Stand-in of Bukkit's move event.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	final Player player;
	final Location from;
	boolean cancelled;

	public PlayerMoveEvent(Player player, Location from) { this.player = player; this.from = from; }
	public Player getPlayer() { return player; }
	public Location getFrom() { return from; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
