// Stand-in of Bukkit's biomes.
package org.bukkit.block;

public enum Biome { PLAINS, DESERT, DESERT_HILLS }
