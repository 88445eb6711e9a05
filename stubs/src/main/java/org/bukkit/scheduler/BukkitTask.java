// Stand-in of Bukkit's task.
package org.bukkit.scheduler;

/**
 * Has no id or owning plugin, unlike Bukkit's task.
 */
public class BukkitTask {
	final Runnable run;
	final long period;
	long due;
	boolean cancelled;

	BukkitTask(Runnable run, long due, long period) { this.run = run; this.due = due; this.period = period; }
	public void cancel() { cancelled = true; }
}
