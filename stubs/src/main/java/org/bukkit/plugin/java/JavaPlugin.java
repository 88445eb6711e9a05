// Stand-in of Bukkit's JavaPlugin: its data is in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	final Map<String, Command> commands = new HashMap<>();

	/**
	 * Abstract here, so every plugin must define it, whereas Bukkit's JavaPlugin gives an empty
	 * default.
	 */
	public abstract void onEnable();
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public Command getCommand(String name) { return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null; }
}
