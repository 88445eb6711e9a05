/*
 * Answers the quicksand command with a short framed credit and download notice, swapping each &
 * for the § colour-code sign so the codes render.
 */
package me.garrett.quicksand.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class QuickSand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			
		sender.sendMessage("&7------------------ &fQuickSand &7------------------".replaceAll("&","§"));
		
		sender.sendMessage("&fQuickSand Plugin by ExampleDev".replaceAll("&", "§"));
		sender.sendMessage("&fDownload here: https://www.spigotmc.org/resources/quicksand.57615/".replaceAll("&", "§"));
		
		sender.sendMessage("&7------------------ &fQuickSand &7------------------".replaceAll("&", "§"));
		
		// Returning true stops the server from printing the command's usage text.
		return true;
	}
}
