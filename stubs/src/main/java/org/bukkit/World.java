// Stand-in for Bukkit's World: blocks by position (air until set), thrown entities in flight, and a log of what is done to it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
	public final List<String> log = new ArrayList<>();
	public final List<Entity> thrown = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public void strikeLightning(Location location) {
		log.add("lightning at " + location);
	}

	public void setStorm(boolean storm) {
		log.add("storm " + storm);
	}

	public boolean createExplosion(Location location, float power) {
		return log.add("explosion at " + location + " power " + power);
	}

	public void spawnFallingBlock(Location location, Material material, byte data) {
		log.add("falling " + material + ":" + data + " at " + location);
	}
}
