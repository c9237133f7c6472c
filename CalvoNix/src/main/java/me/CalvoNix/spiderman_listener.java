/*
 * Gives players who wear a skull helmet whose lore equals the marker line two powers.
 * Right-clicking throws a snowball that turns the block it hits into cobweb, which is cleared
 * again later. Looking at a nearby block while moving grants slow flight for climbing. The two
 * maps carry state between handlers: web links each thrown snowball to its thrower until it hits,
 * and climb marks players whose flight this listener enabled.
 */
package me.CalvoNix;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class spiderman_listener implements Listener {
	/**
	 * Entries are added only in Web and removed in WebHit, so WebHit ignores other projectiles.
	 */
	HashMap<Entity, Player> web = new HashMap<Entity, Player>();
	 /**
	  * Only the keys matter here; the stored string is never read.
	  */
	 HashMap<Player, String> climb = new HashMap<Player, String>();
	@EventHandler
	public void Web(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		ItemStack Helmet = player.getInventory().getHelmet();
		if(Helmet != null) {
			if (Helmet.getType().equals(Material.SKULL_ITEM)) {
				// the Spiderman helmet is a skull whose lore is a single "  " line
				List<String> lorea = Arrays.asList("  ");
				if (Helmet.getItemMeta().getLore() != null) {
				  if (Helmet.getItemMeta().getLore().equals(lorea)) { 
					  Action action = event.getAction();
					  if(action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)) {
							Entity theProj = player.throwSnowball();
							web.put(theProj, player);
					   }
				  }
				}
			}
		}
	}
	@EventHandler
	public void Climb(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		ItemStack Helmet = player.getInventory().getHelmet();
		List<String> lorea = Arrays.asList("  ");
		// Without the helmet, or facing air, climbing ends. A null set makes only air transparent,
		// and 2 is the maximum reach in blocks.
		if(Helmet != null && Helmet.getType().equals(Material.SKULL_ITEM) && Helmet.getItemMeta().getLore() != null && Helmet.getItemMeta().getLore().equals(lorea)
				&& !event.getPlayer().getTargetBlock(null, 2).getType().equals(Material.AIR)) {
			// facing a block within 2 blocks: slow flight lets the player climb it
			if(!climb.containsKey(player)) {
				climb.put(player, "HI");
			}
			// 0.03 is well under the 0.1 default set again below, so the player drifts slowly up
			// the block.
			event.getPlayer().setAllowFlight(true);
			event.getPlayer().setFlying(true);
			event.getPlayer().setFlySpeed(0.03F);
		} else {
			// Only players this listener put into flight are reset, so flight granted elsewhere is
			// left untouched here.
			if(climb.containsKey(player)) {
				event.getPlayer().setFlySpeed(0.1F);
				event.getPlayer().setFlying(false);
				event.getPlayer().setAllowFlight(false);
				climb.remove(player);
			}
		}
	}
	@EventHandler
	public void WebHit(ProjectileHitEvent event) {
		Entity entity = event.getEntity();
		if(web.containsKey(entity)) { 
			entity.getLocation().getBlock().setType(Material.WEB);
			web.remove(entity);
			entity.remove();
			// clear the web again after 1200 ticks
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getServer().getPluginManager().getPlugin("Spiderman"),
					new Runnable() {
				      public void run() {
				    	  // Resets the same block that was made a web, since the snowball's
				    	  // location was captured at the hit.
				    	  entity.getLocation().getBlock().setType(Material.AIR);
				      }
					}, 1200);
			
		}
	}
}
