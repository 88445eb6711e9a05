// Stand-in of Bukkit's block types.
package org.bukkit;

public enum Material { AIR, SAND }
