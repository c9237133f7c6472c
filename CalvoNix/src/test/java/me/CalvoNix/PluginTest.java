/*
 * JUnit 4 tests that load the plugin into the stub Server by its plugin.yml and play it as a game
 * would: commands go through dispatchCommand, clicks and moves go as events through the
 * PluginManager, and time moves through Server.tick. A fresh Server, World and Player come with
 * each test object, and start() places the wall before the plugin is loaded. Results are read back
 * from the World's log, the Player's flight, health and potion effects, and the recipe list. Small
 * helpers fit the gear and turn state into one string per assertion.
 */
package me.CalvoNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.junit.Before;
import org.junit.Test;

// The plugin loaded from plugin.yml; a player at 0,1,0 facing south (+z), a wall two blocks in front.
public class PluginTest {
	/**
	 * Lore that a skull helmet must carry for the Green Lantern powers; a helmet with other lore,
	 * or no helmet, loses the flight, as the tests below check.
	 */
	static final String LANTERN = "Hero Universe Plugin-Green Lantern";
	/**
	 * JUnit builds a new test object for each test, so each test gets its own Server, World,
	 * Player and recipe list. The Server constructor also makes this Server the one that
	 * Bukkit.getServer returns.
	 */
	Server server = new Server();
	World world = server.world;
	Player player = new Player(new Location(world, 0, 1, 0));
	Plugin plugin;

	@Before
	public void start() throws Exception {
		// Setting the block logs "block 0,1,2 STONE", so the log is cleared next; the asserts then
		// see only what the plugin records.
		world.getBlockAt(0, 1, 2).setType(Material.STONE);
		world.log.clear();
		plugin = server.load(getClass().getClassLoader());
	}

	@Test
	public void enableRegistersTheRecipesAndThePluginByName() {
		// Enabling adds two recipes: index 0 gives the Thor helmet and index 1 the Mjölnir axe,
		// which thorGear takes.
		assertEquals(2, server.recipes.size());
		assertEquals("1 SKULL_ITEM lore [Hero Universe Plugin-Thor] enchantments {} shape [cdc, bab, cdc]"
				+ " ingredients {a=WOOL:15, b=EMERALD_BLOCK, c=IRON_BLOCK, d=DIAMOND_BLOCK}", server.recipes.get(0).toString());
		assertEquals("1 IRON_AXE lore [Mjölnir] enchantments {34=100} shape [aaa, aaa, cbc]"
				+ " ingredients {a=IRON_BLOCK, b=STICK, c=AIR}", server.recipes.get(1).toString());
		assertSame(plugin, server.getPluginManager().getPlugin("Spiderman"));
	}

	@Test
	public void enableAndDisableLogTheName() throws Exception {
		List<String> lines = new ArrayList<>();
		Logger log = Logger.getLogger("Minecraft");
		// The filter collects each message and returns true from add, so records are still logged.
		// The Logger is shared, so the filter is set back to null below.
		log.setFilter(record -> lines.add(record.getMessage()));
		// A second Server is used, so stop() disables only the plugin loaded here.
		Server other = new Server();
		other.load(getClass().getClassLoader());
		other.stop();
		log.setFilter(null);
		assertEquals(Arrays.asList("SpidermanVersion1.0Has been enabled", "SpidermanHas been disabled"), lines);
	}

	@Test
	public void thorCommandAddsTheRecipesAgainInAnyCase() {
		server.dispatchCommand(player, "Thor");
		// Each dispatch, "Thor" or "thor", adds the two recipes again, taking the count from 2 to
		// 4 to 6; Server.dispatchCommand compares names ignoring case.
		assertEquals(4, server.recipes.size());
		server.dispatchCommand(player, "thor");
		assertEquals(6, server.recipes.size());
		// A command the plugin does not handle makes onCommand return false.
		assertFalse(plugin.onCommand(player, new Command("Hero"), "Hero", new String[0]));
		thorGear("thor.strike");
		interact(Action.RIGHT_CLICK_AIR);
		// Indexes 0 and 1 still hold the enable-time results, so the gear is the usual one; after
		// the two commands, one right click with it leaves three world log records.
		assertEquals(3, world.log.size());
	}

	void thorGear(String permission) {
		// The helmet and the hand hold the recipe result objects themselves.
		player.getInventory().setHelmet(server.recipes.get(0).getResult());
		player.setItemInHand(server.recipes.get(1).getResult());
		player.permissions.add(permission);
	}

	void interact(Action action) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
	}

	String flight() {
		return player.isFlying() + " " + player.getFlySpeed();
	}

	static ItemStack item(Material type, String lore) {
		ItemStack item = new ItemStack(type);
		// The stub's getItemMeta returns the stored meta, so the lore stays without a call to
		// setItemMeta.
		item.getItemMeta().setLore(Arrays.asList(lore));
		return item;
	}

	@Test
	public void thorFlyFlipsFlightOnlyWithPermissionAndGear() {
		thorGear("thor.strike");
		interact(Action.LEFT_CLICK_AIR);
		// With thor.strike only, a left click leaves flight off. With thor.fly, a left click turns
		// flight on at speed 0.03, and the next sets false and 0.1, the Player's default.
		assertFalse(player.isFlying());
		player.permissions.add("thor.fly");
		interact(Action.LEFT_CLICK_AIR);
		assertEquals("true 0.03", flight());
		interact(Action.LEFT_CLICK_AIR);
		assertEquals("false 0.1", flight());
		player.permissions.addAll(Arrays.asList("thor.storm", "thor.smash"));
		// A plain axe with lore "Axe" replaces Mjölnir, so the right click changes nothing,
		// despite all four permissions, sneaking and 5 health.
		player.setItemInHand(item(Material.IRON_AXE, "Axe"));
		player.setHealth(5);
		player.setSneaking(true);
		interact(Action.RIGHT_CLICK_AIR);
		assertEquals("[] false 5.0", world.log + " " + player.isFlying() + " " + player.getHealth());
	}

	@Test
	public void thorStrikeHitsTheTargetOnRightClickOnly() {
		thorGear("thor.strike");
		// The left click on a block strikes nothing. The right click hits the wall at 0,1,2, the
		// first non-air block along +z.
		interact(Action.LEFT_CLICK_BLOCK);
		interact(Action.RIGHT_CLICK_BLOCK);
		assertEquals(Arrays.asList("lightning at 0,1,2"), world.log);
	}

	@Test
	public void thorLifespeedHealsAndSpeedsOnlySprinters() {
		// "none" is a permission that no power checks, so only the gear counts here.
		thorGear("none");
		player.setHealth(5);
		interact(Action.LEFT_CLICK_AIR);
		// One click heals up to getMaxHealth, which is 20; the delta 0 asks for an exact match.
		// The speed effect comes only while sprinting.
		assertEquals(20, player.getHealth(), 0);
		assertTrue(player.getActivePotionEffects().isEmpty());
		player.setSprinting(true);
		interact(Action.LEFT_CLICK_AIR);
		assertEquals("[SPEED 100000000 ticks, amplifier 4]", player.getActivePotionEffects().toString());
	}

	@Test
	public void thorWeatherNeedsASneakingRightClick() {
		thorGear("thor.storm");
		// Without sneaking, the right click logs nothing.
		interact(Action.RIGHT_CLICK_AIR);
		player.setSneaking(true);
		interact(Action.RIGHT_CLICK_AIR);
		assertEquals(Arrays.asList("storm true"), world.log);
	}

	@Test
	public void thorSlamExplodesWithinTwoButNotOnLeftClickOnABlock() {
		thorGear("thor.smash");
		interact(Action.LEFT_CLICK_BLOCK);
		interact(Action.RIGHT_CLICK_AIR);
		// The explosion is centred on the wall block two steps ahead; the left click on a block
		// adds no record.
		assertEquals(Arrays.asList("explosion at 0,1,2 power 4.0"), world.log);
	}

	@Test
	public void greenLanternFlyIsGivenByItsHelmetAndTakenBackWithoutIt() {
		player.getInventory().setHelmet(item(Material.SKULL_ITEM, LANTERN));
		interact(Action.RIGHT_CLICK_AIR);
		// The Lantern helmet gives flight at speed 0.5. Other lore, or no helmet at all, sets
		// false and 0.1 again, so a null helmet must not break the check.
		assertEquals("true 0.5", flight());
		player.getInventory().setHelmet(item(Material.SKULL_ITEM, "Other"));
		interact(Action.RIGHT_CLICK_AIR);
		assertEquals("false 0.1", flight());
		player.getInventory().setHelmet(item(Material.SKULL_ITEM, LANTERN));
		interact(Action.RIGHT_CLICK_AIR);
		player.getInventory().setHelmet(null);
		interact(Action.RIGHT_CLICK_AIR);
		assertEquals("false 0.1", flight());
	}

	@Test
	public void greenLanternInvisibilityOnSneakingRightClickOffOnOtherActions() {
		player.getInventory().setHelmet(item(Material.SKULL_ITEM, LANTERN));
		player.setSneaking(true);
		interact(Action.RIGHT_CLICK_AIR);
		// A sneaking right click adds invisibility for 1 tick at amplifier 4; the left click below
		// removes it.
		assertEquals("[INVISIBILITY 1 ticks, amplifier 4]", player.getActivePotionEffects().toString());
		interact(Action.LEFT_CLICK_AIR);
		assertTrue(player.getActivePotionEffects().isEmpty());
	}

	@Test
	public void greenLanternDropsAnEmeraldBlockAboveTheTargetOnLeftClick() {
		player.getInventory().setHelmet(item(Material.SKULL_ITEM, LANTERN));
		interact(Action.LEFT_CLICK_BLOCK);
		interact(Action.RIGHT_CLICK_BLOCK);
		// Only the right click on a block drops a falling emerald block, one above the wall target
		// at 0,1,2.
		assertEquals(Arrays.asList("falling EMERALD_BLOCK:0 at 0,2,2"), world.log);
	}

	@Test
	public void spidermanWebLandsBeforeTheWallAndClearsAfter1200Ticks() {
		player.getInventory().setHelmet(item(Material.SKULL_ITEM, "  "));
		interact(Action.LEFT_CLICK_AIR);
		interact(Action.RIGHT_CLICK_AIR);
		// The throw lands on the first tick. Server.tick moves the snowball to the last air block
		// before the wall, 0,1,1, and the hit places WEB there.
		server.tick(1);
		assertEquals(Arrays.asList("block 0,1,1 WEB"), world.log);
		// The web is placed on tick 1. After 1200 ticks in all it is still there, and tick 1201
		// turns it back to AIR.
		server.tick(1199);
		assertEquals(Material.WEB, world.getBlockAt(0, 1, 1).getType());
		server.tick(1);
		assertEquals(Material.AIR, world.getBlockAt(0, 1, 1).getType());
	}

	@Test
	public void spidermanClimbsWhileFacingABlockWithinTwoWithItsHelmet() {
		player.getInventory().setHelmet(item(Material.SKULL_ITEM, "  "));
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		assertEquals("true 0.03", flight());
		// Facing north (-z), no block lies ahead in this world, so climbing stops.
		player.facing = new int[] {0, 0, -1};
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		assertEquals("false 0.1", flight());
		player.facing = new int[] {0, 0, 1};
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		// Taking off the helmet while facing the wall also ends climbing.
		player.getInventory().setHelmet(null);
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		assertEquals("false 0.1", flight());
	}
}
