package me.garrett.quicksand.events;

import me.garrett.quicksand.Main;
import me.garrett.quicksand.utils.UpdateManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Tells an operator who joins whether a newer version is published.
 */
public class JoinEvent implements Listener {

	UpdateManager update = UpdateManager.getInstance();
	
	Main instance;
	
	public JoinEvent(Main instance) {
	    this.instance = instance;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent ev) {
		Player p = ev.getPlayer();
		
		if (p.isOp()) { // only operators are told about updates
			update.checkUpdateJoin("57615", instance.getDescription().getVersion(), p);
		}
	}
}
