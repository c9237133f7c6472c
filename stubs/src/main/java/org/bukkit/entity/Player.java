// Stand-in for Bukkit's Player: a helmet, an item in hand, flight, health, potion effects and granted permissions.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
	public final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private ItemStack hand;
	private boolean sneaking, sprinting, flying, allowFlight;
	private float flySpeed = 0.1F;
	private double health = 20;

	public Player(Location location) {
		super(location);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		if (flying && !allowFlight) {
			throw new IllegalArgumentException("flight not allowed");
		}
		this.flying = flying;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float speed) {
		if (speed < -1 || speed > 1) {
			throw new IllegalArgumentException("fly speed " + speed);
		}
		flySpeed = speed;
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		// Fixed at 20; Bukkit's max health can be changed.
		return 20;
	}

	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("health " + health);
		}
		this.health = health;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public float getFallDistance() {
		// Always 0, unlike Bukkit, which gives the distance fallen so far.
		return 0;
	}

	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// Ignores the transparent set; Bukkit sees through those materials, or only air when it is
		// null.
		return look(maxDistance, false);
	}

	public Entity throwSnowball() {
		Entity snowball = new Entity(getLocation());
		snowball.facing = facing;
		getWorld().thrown.add(snowball);
		return snowball;
	}

	@Override
	public void sendMessage(String message) {
		// Prints to standard output instead of the player's chat.
		System.out.println("to player: " + message);
	}
}
