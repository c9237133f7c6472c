package me.CalvoNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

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
import org.bukkit.plugin.Plugin;
import org.junit.Before;
import org.junit.Test;

// Every test runs through the stand-in server with the plugin loaded from plugin.yml, a player at 0,1,0 facing
// south (+z) and a stone wall two blocks in front.
public class PluginTest {
	Server server = new Server();
	World world = server.world;
	Player player = new Player(new Location(world, 0, 1, 0));
	Plugin plugin;

	@Before
	public void start() throws Exception {
		world.getBlockAt(0, 1, 2).setType(Material.STONE);
		world.log.clear();
		plugin = server.load(getClass().getClassLoader());
	}

	@Test
	public void enableRegistersTheRecipesAndThePluginByName() {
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
		log.setFilter(record -> lines.add(record.getMessage()));
		Server other = new Server();
		other.load(getClass().getClassLoader());
		other.stop();
		log.setFilter(null);
		assertEquals(Arrays.asList("SpidermanVersion1.0Has been enabled", "SpidermanHas been disabled"), lines);
	}

	@Test
	public void thorCommandAddsTheRecipesAgainInAnyCase() {
		server.dispatchCommand(player, "Thor");
		assertEquals(4, server.recipes.size());
		server.dispatchCommand(player, "thor");
		assertEquals(6, server.recipes.size());
		assertFalse(plugin.onCommand(player, new Command("Hero"), "Hero", new String[0]));
	}
}
