// Stand-in of Bukkit's block: AIR in PLAINS where the server sets nothing.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	final int x, y, z;

	public Block(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public Material getType() { return Bukkit.getServer().blocks.getOrDefault(x + " " + y + " " + z, Material.AIR); }
	public Biome getBiome() { return Bukkit.getServer().biomes.getOrDefault(x + " " + z, Biome.PLAINS); }
	/**
	 * Moves only in height, unlike Bukkit, which also applies the face's x and z offsets.
	 */
	public Block getRelative(BlockFace face) { return new Block(x, y + face.dy, z); }
	public Location getLocation() { return new Location(x, y, z); }
}
