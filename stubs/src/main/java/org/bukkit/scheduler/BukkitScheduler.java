// Stand-in for Bukkit's BukkitScheduler: runs a task once its delay in ticks has passed.
package org.bukkit.scheduler;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long now;
	private int ids;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		if (plugin == null) {
			throw new IllegalArgumentException("a task needs a plugin");
		}
		tasks.add(new SimpleEntry<>(now + delay, task));
		return ++ids;
	}

	/**
	 * Not in Bukkit: advances one tick and runs each task now due.
	 */
	public void tick() {
		now++;
		for (Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
			if (task.getKey() <= now) {
				tasks.remove(task);
				task.getValue().run();
			}
		}
	}
}
