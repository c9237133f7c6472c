// The stand-in server's start: loads the plugin jar named on the command line, builds a small world, creates one player
// and plays that player's actions, one a line, from standard input.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Start {
	static final String DIRECTIONS = "east west up down south north";

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = server.world;
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Start.class.getClassLoader()));
		for (int i = 0; i < server.recipes.size(); i++) {
			System.out.println("recipe " + (i + 1) + ": " + server.recipes.get(i));
		}
		for (int x = -5; x <= 5; x++) {
			for (int z = -5; z <= 5; z++) {
				world.getBlockAt(x, 0, z).setType(Material.STONE);
			}
			world.getBlockAt(x, 1, 2).setType(Material.STONE);
		}
		System.out.println("world: a stone floor at y 0 and a wall at z 2; the player stands at 0,1,0 facing south");
		world.log.clear();
		Player player = new Player(new Location(world, 0, 1, 0));
		player.setHealth(10);
		String state = "";
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			String[] words = line.split(" ", 2);
			try {
				switch (words[0]) {
				case "craft":
					player.setItemInHand(server.recipes.get(Integer.parseInt(words[1]) - 1).getResult());
					break;
				case "skull":
					ItemStack skull = new ItemStack(Material.SKULL_ITEM);
					ItemMeta meta = skull.getItemMeta();
					meta.setLore(Arrays.asList(words[1]));
					skull.setItemMeta(meta);
					player.setItemInHand(skull);
					break;
				case "wear":
					player.getInventory().setHelmet(player.getItemInHand());
					player.setItemInHand(null);
					break;
				case "grant":
					player.permissions.add(words[1]);
					break;
				case "sneak":
					player.setSneaking(!player.isSneaking());
					break;
				case "sprint":
					player.setSprinting(!player.isSprinting());
					break;
				case "face":
					int i = Arrays.asList(DIRECTIONS.split(" ")).indexOf(words[1]);
					player.facing = new int[3];
					player.facing[i / 2] = i % 2 == 0 ? 1 : -1;
					server.getPluginManager().callEvent(new PlayerMoveEvent(player));
					break;
				case "wait":
					server.tick(Long.parseLong(words[1]));
					break;
				default:
					if (line.startsWith("/")) {
						server.dispatchCommand(player, line.substring(1));
					} else {
						server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf(line)));
					}
				}
			} catch (RuntimeException e) {
				System.out.println("not done: " + e);
			}
			String now = "flying " + player.isFlying() + ", fly speed " + player.getFlySpeed() + ", health " + player.getHealth()
					+ ", effects " + player.getActivePotionEffects();
			if (!now.equals(state)) {
				System.out.println("player: " + (state = now));
			}
			for (String record : world.log) {
				System.out.println("world: " + record);
			}
			world.log.clear();
		}
		server.stop();
	}
}
