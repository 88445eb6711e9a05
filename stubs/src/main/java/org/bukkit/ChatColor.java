// Stand-in of Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	RED;

	public String toString() { return "§c"; }
}
