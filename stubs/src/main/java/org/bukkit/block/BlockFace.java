// Stand-in of Bukkit's block faces.
package org.bukkit.block;

public enum BlockFace {
	DOWN(-1);
	final int dy;

	BlockFace(int dy) { this.dy = dy; }
}
