/*
 * Before a command runs, forwards each /msg command a player types to every online name on
 * EssentialsRec.socialadmin.
 */
package main.events;

import main.EssentialsRec;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SpyListener implements Listener{
	
	@EventHandler
	public void onChatSpy(PlayerCommandPreprocessEvent e) {
		
		String cmd = e.getMessage();
		String sender = e.getPlayer().getName();
		
		// the command text includes its leading slash
		if (cmd.startsWith("/msg")) {
			for (int i = 0; i < EssentialsRec.socialadmin.size(); i++ ) {
				
				// Names whose players are offline resolve to null and are skipped.
				Player p = e.getPlayer().getServer().getPlayerExact(EssentialsRec.socialadmin.get(i));
				if (p == null) {
					continue;
				}
				// substring(4) drops the "/msg" prefix, so "/msg Bob hi" shows as " Bob hi".
				p.sendMessage("§7[§b"+sender+"§7] §8"+cmd.substring(4));
			}
			
		}
		
	}

}
