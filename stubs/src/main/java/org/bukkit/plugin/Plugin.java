// Stand-in of Bukkit's plugin.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	PluginDescriptionFile getDescription();
	File getDataFolder();
}
