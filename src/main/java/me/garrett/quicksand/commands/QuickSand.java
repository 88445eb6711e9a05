package me.garrett.quicksand.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class QuickSand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			
		CommandSender p = sender; // a player, the console or a command block
		
		// Each & is turned into § so the text shows Minecraft colour codes.
		p.sendMessage("&7------------------ &fQuickSand &7------------------".replaceAll("&","§"));
		
		p.sendMessage("&fQuickSand Plugin by ExampleDev".replaceAll("&", "§"));
		p.sendMessage("&fDownload here: https://www.spigotmc.org/resources/quicksand.57615/".replaceAll("&", "§"));
		
		p.sendMessage("&7------------------ &fQuickSand &7------------------".replaceAll("&", "§"));
		
		return true;
	}
}
