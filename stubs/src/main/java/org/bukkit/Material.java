// Stand-in for Bukkit's Material: the materials this plugin and its start use.
package org.bukkit;

public enum Material {
	AIR, STONE, SKULL_ITEM, WOOL, EMERALD_BLOCK, IRON_BLOCK, DIAMOND_BLOCK, IRON_AXE, STICK, WEB
}
