// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public final class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	/**
	 * Bukkit's toString also shows the id.
	 */
	@Override
	public String toString() {
		return name;
	}
}
