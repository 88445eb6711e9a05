package me.garrett.quicksand.utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Eagerly created singleton. config.yml in the plugin's data folder; values a server owner wrote
 * there are kept.
 */
public class SettingsManager {
	
	private SettingsManager() {}
	
	static SettingsManager instance = new SettingsManager();
	
	public static SettingsManager getInstance() {
		return instance;
	}
	
	YamlConfiguration config;
	File cfile;
	
	public void setup(Plugin p) {
		p.getDataFolder().mkdirs();
		cfile = new File(p.getDataFolder(), "config.yml");
		config = new YamlConfiguration();
		try {
			if (cfile.exists()) { // on the first start there is nothing to read yet
				config.load(cfile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public YamlConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		try {
			config.save(cfile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
