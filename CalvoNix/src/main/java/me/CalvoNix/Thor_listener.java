/*
 * Gives a player Thor-style powers through five handlers, and the server calls all of them for
 * every PlayerInteractEvent. Each handler acts only when the player wears a skull item whose lore
 * is exactly the helmet line set in Main and holds an iron axe whose lore is exactly the hammer
 * line. From there the handlers toggle flight, strike lightning, restore health and add speed,
 * start a storm, or cause an explosion, and all but the health handler first check a permission of
 * their own. The only state kept between events is the flight map, which belongs to this listener
 * instance.
 */
package me.CalvoNix;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Thor_listener implements Listener{
	
	
	
	
	
	
	/**
	 * Tracks which players this listener has put into flight; the toggle looks only at whether the
	 * key is present. An entry stays until the player's next qualifying interaction removes it.
	 */
	HashMap<Player, String> fly = new HashMap<Player, String>();
				
	@EventHandler
	public void Fly(PlayerInteractEvent event){
		Player player = event.getPlayer();
		// The helmet slot can be empty, so it is checked for null before its type is read.
		ItemStack Helmet = player.getInventory().getHelmet();
		ItemStack Hand = player.getItemInHand();
		if(Helmet != null){if(Helmet.getType().equals(Material.SKULL_ITEM)){
			List<String> lorea = Arrays.asList(new String[]{"Hero Universe Plugin-Thor"});
			// Lore is compared as a whole list, so the helmet must carry exactly this one line and
			// nothing else.
			if(Helmet.getItemMeta().getLore() != null){if(Helmet.getItemMeta().getLore().equals(lorea)){
				if(Hand != null){if(Hand.getType().equals(Material.IRON_AXE)){
					List<String> lorea2 = Arrays.asList(new String[]{"Mjölnir"});
					if(Hand.getItemMeta().getLore() != null){if(Hand.getItemMeta().getLore().equals(lorea2)){
				
						if(player.hasPermission("thor.fly")){			
							// Every qualifying interaction flips the state. The first turns flight
							// on at speed 0.03, which is slower than the default 0.1, and the next
							// restores 0.1 and turns flight off.
							if(fly.containsKey(player)){
								event.getPlayer().setFlySpeed(0.1F);
								event.getPlayer().setFlying(false);
								event.getPlayer().setAllowFlight(false);
								fly.remove(player);
							}else{
								fly.put(player, "HI");
								event.getPlayer().setAllowFlight(true);
							    event.getPlayer().setFlying(true);
							    event.getPlayer().setFlySpeed(0.03F);
							}
						}
			}}}}}}}}
	}
				
	@EventHandler
	public void Strike(PlayerInteractEvent event){
		Player player = event.getPlayer();
		Action action = event.getAction();
		// Looks up to 20 blocks along the player's line of sight, and this runs on every
		// interaction before any item check. With null passed, only air counts as see-through.
		Block block = player.getTargetBlock(null, 20);
		ItemStack Helmet = player.getInventory().getHelmet();
		ItemStack Hand = player.getItemInHand();
		if(Helmet != null){if(Helmet.getType().equals(Material.SKULL_ITEM)){
			List<String> lorea = Arrays.asList(new String[]{"Hero Universe Plugin-Thor"});
			if(Helmet.getItemMeta().getLore() != null){if(Helmet.getItemMeta().getLore().equals(lorea)){
				if(Hand != null){if(Hand.getType().equals(Material.IRON_AXE)){
					List<String> lorea2 = Arrays.asList(new String[]{"Mjölnir"});
					if(Hand.getItemMeta().getLore() != null){if(Hand.getItemMeta().getLore().equals(lorea2)){
						
			if(player.hasPermission("thor.strike")){
			
			if(action.equals(Action.RIGHT_CLICK_BLOCK) || action.equals(Action.RIGHT_CLICK_AIR)){
				// The lightning lands on that target block, so it reaches at most 20 blocks away.
				player.getWorld().strikeLightning(block.getLocation());
			}	
			}
						}}}}}}}}	
	}
		
	@EventHandler 
	public void Lifespeed(PlayerInteractEvent event){
		Player player = event.getPlayer();
		ItemStack Helmet = player.getInventory().getHelmet();
		ItemStack Hand = player.getItemInHand();
		if(Helmet != null){if(Helmet.getType().equals(Material.SKULL_ITEM)){
			List<String> lorea = Arrays.asList(new String[]{"Hero Universe Plugin-Thor"});
			if(Helmet.getItemMeta().getLore() != null){if(Helmet.getItemMeta().getLore().equals(lorea)){
				if(Hand != null){if(Hand.getType().equals(Material.IRON_AXE)){
					List<String> lorea2 = Arrays.asList(new String[]{"Mjölnir"});
					if(Hand.getItemMeta().getLore() != null){if(Hand.getItemMeta().getLore().equals(lorea2)){
					// Runs on any kind of interaction and checks no permission, so every click
					// while equipped sets health to the maximum.
					player.setHealth(player.getMaxHealth());
					if(player.isSprinting()){
					// 100000000 ticks at 20 ticks a second comes to about 57.9 days, and amplifier
					// 4 means Speed V. The effect is added only if the player is sprinting at the
					// moment of the click.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000000,4 ));
					}
			}}}}}}}}	
	}
	@EventHandler
	public void Weather(PlayerInteractEvent event){
		Player player = event.getPlayer();  
		Action action = event.getAction();
		ItemStack Helmet = player.getInventory().getHelmet();
		ItemStack Hand = player.getItemInHand();
		if(Helmet != null){if(Helmet.getType().equals(Material.SKULL_ITEM)){
			List<String> lorea = Arrays.asList(new String[]{"Hero Universe Plugin-Thor"});
			if(Helmet.getItemMeta().getLore() != null){if(Helmet.getItemMeta().getLore().equals(lorea)){
				if(Hand != null){if(Hand.getType().equals(Material.IRON_AXE)){
					List<String> lorea2 = Arrays.asList(new String[]{"Mjölnir"});
					if(Hand.getItemMeta().getLore() != null){if(Hand.getItemMeta().getLore().equals(lorea2)){
				
			if(player.hasPermission("thor.storm")){	
				if(action.equals(Action.RIGHT_CLICK_BLOCK) || action.equals(Action.RIGHT_CLICK_AIR)){
					// All three conditions must hold: permission, a right click, and sneaking. The
					// code only ever starts a storm in the player's world and never clears one.
					if(player.isSneaking()){
					
					player.getWorld().setStorm(true);
} }
					
						
			}	
						}}}}}}}}
	}	
	
	@EventHandler
	public void Slam(final PlayerInteractEvent event){
		Player player = event.getPlayer();
		final Action action = event.getAction();
		ItemStack Helmet = player.getInventory().getHelmet();
		ItemStack Hand = player.getItemInHand();
		// Power 4 matches the explosion strength of TNT.
		final float boompower = 4F;
		if(Helmet != null){if(Helmet.getType().equals(Material.SKULL_ITEM)){
			List<String> lorea = Arrays.asList(new String[]{"Hero Universe Plugin-Thor"});
			if(Helmet.getItemMeta().getLore() != null){if(Helmet.getItemMeta().getLore().equals(lorea)){
				if(Hand != null){if(Hand.getType().equals(Material.IRON_AXE)){
					List<String> lorea2 = Arrays.asList(new String[]{"Mjölnir"});
					if(Hand.getItemMeta().getLore() != null){if(Hand.getItemMeta().getLore().equals(lorea2)){
				
						if(player.hasPermission("thor.smash")){	
								// A left click on a block never explodes, whatever the fall
								// distance, because the inner check has an empty body. Every other
								// action, including right clicks, left clicks on air, and physical
								// actions, goes to the else branch.
								if(action.equals(Action.LEFT_CLICK_BLOCK)){
								if(player.getFallDistance() == 0F){
									
								}		
								}else{
								// Takes the target block at most 2 blocks away, so the blast is
								// centred close to the player.
								Block centre = player.getTargetBlock(null, 2);
								centre.getWorld().createExplosion(centre.getLocation(), boompower);
								}
								
								
								
							
						
			
						}
			
			}}}}}}}}	
		
	}
	
}
