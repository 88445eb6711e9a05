// Stand-in of Bukkit's scheduler: a timer first runs after delay (at least one tick), then every period.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	final List<BukkitTask> tasks = new ArrayList<>();
	long tick;

	public BukkitTask runTaskTimer(Plugin plugin, Runnable run, long delay, long period) {
		BukkitTask task = new BukkitTask(run, tick + Math.max(delay, 1), period);
		tasks.add(task);
		return task;
	}

	public void tick() {
		tick++;
		for (BukkitTask task : new ArrayList<>(tasks)) {
			if (!task.cancelled && task.due == tick) {
				task.due += task.period;
				task.run.run();
			}
		}
	}
}
