/*
 * Grants powers through three handlers of the same player-interact event, each active only while
 * the helmet is a skull item whose lore is exactly the one Green Lantern line. One gives fast
 * flight, one gives brief invisibility on a sneaking right-click, and one drops an emerald block
 * on a left-click. The shared map lets flight be revoked once the helmet stops matching.
 */
package me.CalvoNix;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Green_Lantern_Listener implements Listener {

	/**
	 * Players this listener has given flight; only key presence matters, the value is never read.
	 */
	HashMap<Player, String> fly = new HashMap<>();

	@EventHandler
	public void Fly(PlayerInteractEvent event) {
		//fly code//
		Player player = event.getPlayer();
		ItemStack Helmet = player.getInventory().getHelmet();

		List<String> lorea = Arrays.asList("Hero Universe Plugin-Green Lantern");
		// The lore must equal exactly this one line. Extra or reordered lines, no lore or no
		// skull helmet at all count as a different helmet.
		if (Helmet == null || !Helmet.getType().equals(Material.SKULL_ITEM) || Helmet.getItemMeta().getLore() == null || !Helmet.getItemMeta().getLore().equals(lorea)) {
			// Only players recorded in the map lose flight, so flight granted by other means is
			// left alone.
			if (fly.containsKey(player)) {
				event.getPlayer().setFlySpeed(0.1F);
				event.getPlayer().setFlying(false);
				event.getPlayer().setAllowFlight(false);
				fly.remove(player);
			}
		} else {
			if (!fly.containsKey(player)) {
				fly.put(player, "HI");
			}
			// Re-applied on every interaction while the helmet matches, so the 0.5 speed is set
			// again even if something changed it meanwhile.
			event.getPlayer().setAllowFlight(true);
			event.getPlayer().setFlying(true);
			event.getPlayer().setFlySpeed(0.5F);
		}
	}

	@EventHandler
	public void Invisibility(PlayerInteractEvent event) {
		//invisibility code//
		Player player = event.getPlayer();
		Action action = event.getAction();
		ItemStack Helmet = player.getInventory().getHelmet();

		if (Helmet != null) {
			if (Helmet.getType().equals(Material.SKULL_ITEM)) {
				List<String> lorea = Arrays.asList("Hero Universe Plugin-Green Lantern");
				if (Helmet.getItemMeta().getLore() != null) {
					if (Helmet.getItemMeta().getLore().equals(lorea)) {
						if (player.isSneaking()) {
							if (action.equals(Action.RIGHT_CLICK_AIR)|| action.equals(Action.RIGHT_CLICK_BLOCK)) {
								// The duration is one tick, so each right-click makes the player
								// invisible only momentarily; amplifier 4 means level five.
								player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1, 4));
							} else {
								// Reached for sneaking interactions that are not right-clicks,
								// such as left-clicks.
								player.removePotionEffect(PotionEffectType.INVISIBILITY);
							}

						}
					}
				}
			}
		}
	}

	@EventHandler
	public void Green(PlayerInteractEvent event) {
		//green block code//
		Player player = event.getPlayer();
		Action action = event.getAction();
		ItemStack Helmet = player.getInventory().getHelmet();

		if (Helmet != null) {
			if (Helmet.getType().equals(Material.SKULL_ITEM)) {
				List<String> lorea = Arrays.asList("Hero Universe Plugin-Green Lantern");
				if (Helmet.getItemMeta().getLore() != null) {
					if (Helmet.getItemMeta().getLore().equals(lorea)) {
						if (action.equals(Action.LEFT_CLICK_AIR) || action.equals(Action.LEFT_CLICK_BLOCK)) {
							// The target block is at most 20 blocks away, and the falling block
							// spawns one block above it.
							player.getWorld().spawnFallingBlock(player.getTargetBlock(null, 20).getLocation().add(0, 1, 0), Material.EMERALD_BLOCK, (byte) 0);
						}
					}
				}
			}
		}
	}
}
