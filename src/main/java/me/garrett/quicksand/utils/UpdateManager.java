/*
 * Compares the running version string with the one published for a resource ID on SpigotMC,
 * reading only the first line of the update endpoint's reply. One eagerly built instance is shared
 * through getInstance. checkUpdate reports a mismatch or failure to the console, and
 * checkUpdateJoin reports it to one player. Both run on the calling thread and wait on the network
 * until a reply or a timeout.
 */
package me.garrett.quicksand.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class UpdateManager {
	
	private UpdateManager() {}
	
	static UpdateManager instance = new UpdateManager();
	
	public static UpdateManager getInstance() {
		return instance;
	}
	
	public void checkUpdate(String resourceID, String version) {
		
		try {
			HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceID).openConnection();
			
			// The connect and read waits are each capped at 1250 ms, so a slow host can hold the
			// caller for about 2.5 seconds before failing.
			int timed_out = 1250;
			connection.setConnectTimeout(timed_out);
			connection.setReadTimeout(timed_out);
			
			
			String spigotPluginVersion = new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine();
			
			
			// Any textual difference counts as outdated, including a newer local build; only an
			// exact match prints nothing.
			if (!spigotPluginVersion.equals(version)) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "You are running an older version of QuickSand (" + version + ") "
			+ "Please download the newest version (" + spigotPluginVersion + ") https://www.spigotmc.org/resources/quicksand.57615/");
			}
			connection.disconnect();
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Failed to check for an update on SpigotMC.org!");
			e.printStackTrace();
		}	
	}
	public void checkUpdateJoin(String resourceID, String version, Player p) {
		
		try {
			HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceID).openConnection();
			
			int timed_out = 1250;
			connection.setConnectTimeout(timed_out);
			connection.setReadTimeout(timed_out);
			
			
			String spigotPluginVersion = new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine();
			
			
			if (!spigotPluginVersion.equals(version)) {
				p.sendMessage(ChatColor.RED + "You are running an older version of QuickSand (" + version + ") "
			+ "Please download the newest version (" + spigotPluginVersion + ") https://www.spigotmc.org/resources/quicksand.57615/");
			}
			connection.disconnect();
		} catch (Exception e) {
			p.sendMessage(ChatColor.RED + "Failed to check for an update on SpigotMC.org!");
			e.printStackTrace();
		}	
	}
}
