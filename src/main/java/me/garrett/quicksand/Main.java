/*
 * Starts the plugin: binds the quicksand command to QuickSand, registers the sink and join
 * listeners, checks the published version, then loads the settings and writes their defaults.
 */
package me.garrett.quicksand;

import me.garrett.quicksand.commands.QuickSand;
import me.garrett.quicksand.events.JoinEvent;
import me.garrett.quicksand.events.SinkEvent;
import me.garrett.quicksand.utils.SettingsManager;
import me.garrett.quicksand.utils.UpdateManager;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	SinkEvent sinkevent = new SinkEvent(this);
	JoinEvent joinevent = new JoinEvent(this);
	SettingsManager settings = SettingsManager.getInstance();
	private Plugin plugin;
	UpdateManager update = UpdateManager.getInstance();
	
	public void onEnable() {
		
		plugin = this;
		
		getCommand("quicksand").setExecutor(new QuickSand());
		
		Bukkit.getPluginManager().registerEvents(this, this);
		
		registerEvents(this, new SinkEvent(this));
		
		registerEvents(this, new JoinEvent(this));
		
		update.checkUpdate("57615", plugin.getDescription().getVersion());
		
		settings.setup(plugin);
		
		// SinkEvent's roll is truncated to one decimal in [0, Max), so with these defaults only
		// rolls of 0.0 and 0.1 pass, about 0.2% per block step onto desert sand.
		settings.getConfig().addDefault("Chance (Chance/Max)", 0.10);
		settings.getConfig().addDefault("Max (Chance/Max)", 100.0);
		
		// Copies the defaults for any keys the loaded config lacks, keeping values already set.
		settings.getConfig().options().copyDefaults(true);
		settings.saveConfig();
		
	}
	
	public Plugin getPlugin() {
		return plugin;
	}
	
	public static void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}

}
