// Stand-in for a Minecraft server and Bukkit's Server: loads a plugin by its plugin.yml, keeps recipes, dispatches commands and moves time on in ticks.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<ShapedRecipe> recipes = new ArrayList<>();
	public final World world = new World();
	private final PluginManager plugins = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return plugins;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Plugin load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(yml));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		for (Plugin plugin : plugins.getPlugins()) {
			plugin.onDisable();
		}
	}

	/**
	 * Returns nothing, unlike Bukkit's dispatchCommand, which returns whether it found a command.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (Plugin plugin : plugins.getPlugins()) {
			for (String name : plugin.getDescription().getCommands().keySet()) {
				// Names only; Bukkit also accepts aliases from plugin.yml.
				if (name.equalsIgnoreCase(words[0])) {
					if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
						sender.sendMessage("Usage: /" + words[0]);
					}
					return;
				}
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			scheduler.tick();
			List<Entity> landing = new ArrayList<>(world.thrown);
			world.thrown.clear();
			for (Entity thrown : landing) {
				// Lands each throw after one tick, up to 20 blocks ahead, not by Minecraft's
				// flight physics.
				thrown.teleport(thrown.look(20, true).getLocation());
				plugins.callEvent(new ProjectileHitEvent(thrown));
			}
		}
	}
}
