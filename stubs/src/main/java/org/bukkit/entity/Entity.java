// Stand-in for Bukkit's Entity: a position and the direction it faces, one block step along x, y and z.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class Entity {
	public int[] facing = {0, 0, 1};
	private Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void remove() {
		getWorld().thrown.remove(this);
	}

	// Steps block by block the way the entity faces, up to max blocks: the first block that isn't air
	// (or, with lastAir, the air block before it); else the last block reached.
	public Block look(int max, boolean lastAir) {
		Location at = location.getBlock().getLocation();
		Block last = at.getBlock();
		for (int i = 0; i < max; i++) {
			Block next = at.add(facing[0], facing[1], facing[2]).getBlock();
			if (next.getType() != Material.AIR) {
				return lastAir ? last : next;
			}
			last = next;
		}
		return last;
	}
}
