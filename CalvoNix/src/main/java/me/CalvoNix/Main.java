/*
 * Registers two shaped crafting recipes when the plugin is enabled, one for a skull helmet and one
 * for an enchanted iron axe, each marked with a lore line, and then registers three event
 * listeners. Thor_listener compares items against these same lore lines to decide whether a player
 * wears the helmet and holds the hammer, so the strings must stay identical in both files. The
 * "Thor" command builds and adds the same two recipes again and registers one more Thor_listener.
 */
package me.CalvoNix;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Logs through the shared logger named "Minecraft" rather than through the plugin's own
	 * logger.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	@Override
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + "Has been disabled");	
	}
	@Override
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion() + "Has been enabled");
	
	
		
		//Crafting
		
		
		
		
				ItemStack hat = new ItemStack(Material.SKULL_ITEM, 1);
				ItemMeta hatmeta = hat.getItemMeta();
				// The whole lore list must equal the one Thor_listener checks, so an extra line or
				// a changed character makes the helmet unrecognised.
				List<String> lorea = Arrays.asList(new String[]{"Hero Universe Plugin-Thor"});
				hatmeta.setLore(lorea);
				hat.setItemMeta(hatmeta);
				// Grid: iron blocks in the four corners, diamond blocks at top and bottom middle,
				// and emerald blocks on either side of a centre wool block with data value 15.
				ShapedRecipe recipe = new ShapedRecipe(hat)
				.shape("cdc","bab","cdc")
				.setIngredient('a', Material.WOOL,15)
				.setIngredient('b', Material.EMERALD_BLOCK)
				.setIngredient('c', Material.IRON_BLOCK)		          
				.setIngredient('d', Material.DIAMOND_BLOCK);
				Bukkit.addRecipe(recipe);
		
				ItemStack hammer = new ItemStack(Material.IRON_AXE);
				Enchantment enchantment = new EnchantmentWrapper(34);
				// The unsafe variant accepts level 100 even though it is above the enchantment's
				// normal maximum, where the checked method would reject it.
				hammer.addUnsafeEnchantment(enchantment, 100);
				ItemMeta hammermeta = hammer.getItemMeta();
				List<String> lorea2 = Arrays.asList(new String[]{"Mjölnir"});
				hammermeta.setLore(lorea2);
				hammer.setItemMeta(hammermeta);
				// The top two rows are iron blocks, and the bottom row has a stick in the middle
				// with 'c', mapped to AIR, on either side.
				ShapedRecipe recipe2 = new ShapedRecipe(hammer)
				.shape("aaa","aaa","cbc")
				.setIngredient('a', Material.IRON_BLOCK)
				.setIngredient('b', Material.STICK)
				.setIngredient('c', Material.AIR);
				Bukkit.addRecipe(recipe2);
				// Each listener is registered once here, so its handlers run for every matching
				// event from every player.
				Bukkit.getServer().getPluginManager().registerEvents(new Thor_listener(), this);
				Bukkit.getServer().getPluginManager().registerEvents(new Green_Lantern_Listener(), this);
				Bukkit.getServer().getPluginManager().registerEvents(new spiderman_listener(), this);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// The command name is matched case-insensitively, and any other command returns false,
		// which makes the server show its usage text.
		if(cmd.getName().equalsIgnoreCase("Thor")){
			
			//Crafting
			
			
			
			
			ItemStack hat = new ItemStack(Material.SKULL_ITEM, 1);
			ItemMeta hatmeta = hat.getItemMeta();
			List<String> lorea = Arrays.asList(new String[]{"Hero Universe Plugin-Thor"});
			hatmeta.setLore(lorea);
			hat.setItemMeta(hatmeta);
			ShapedRecipe recipe = new ShapedRecipe(hat)
			.shape("cdc","bab","cdc")
			.setIngredient('a', Material.WOOL,15)
			.setIngredient('b', Material.EMERALD_BLOCK)
			.setIngredient('c', Material.IRON_BLOCK)		          
			.setIngredient('d', Material.DIAMOND_BLOCK);
			Bukkit.addRecipe(recipe);
	
			ItemStack hammer = new ItemStack(Material.IRON_AXE);
			Enchantment enchantment = new EnchantmentWrapper(34);
			hammer.addUnsafeEnchantment(enchantment, 100);
			ItemMeta hammermeta = hammer.getItemMeta();
			List<String> lorea2 = Arrays.asList(new String[]{"Mjölnir"});
			hammermeta.setLore(lorea2);
			hammer.setItemMeta(hammermeta);
			ShapedRecipe recipe2 = new ShapedRecipe(hammer)
			.shape("aaa","aaa","cbc")
			.setIngredient('a', Material.IRON_BLOCK)
			.setIngredient('b', Material.STICK)
			.setIngredient('c', Material.AIR);
			Bukkit.addRecipe(recipe2);
			// Each run of the command registers a new Thor_listener with its own empty fly map.
			Bukkit.getServer().getPluginManager().registerEvents(new Thor_listener(), this);
			return true;
		}
		return false;
	}
}
