// Stand-in of Bukkit's static entry: asks the running Server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	/**
	 * Each new Server sets this again, unlike Bukkit, which allows the server to be set only once.
	 */
	static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static CommandSender getConsoleSender() { return server.console; }
}
