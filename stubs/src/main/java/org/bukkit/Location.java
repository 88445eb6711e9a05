// Stand-in of Bukkit's location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	public double x, y, z;

	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public Block getBlock() { return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public boolean equals(Object o) { return o instanceof Location && toString().equals(o.toString()); }
	public int hashCode() { return toString().hashCode(); }
	/**
	 * Gives "x y z" with no world, unlike Bukkit, whose text names the world and each field.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
