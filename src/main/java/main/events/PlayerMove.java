/*
 * Clears a player's AFK mark the first time they move, turning the head included, and announces
 * their return. The name is removed at once, so later moves send nothing until the player is
 * marked AFK again.
 */
package main.events;

import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {
	private final EssentialsRec plugin;

	public PlayerMove(EssentialsRec plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (EssentialsRec.afkplayers.contains(p.getName())) {
			EssentialsRec.afkplayers.remove(p.getName());
			Bukkit.getServer().broadcastMessage(
					plugin.prefix + "§7Der Spieler §b" + p.getName()
							+ " §7ist wieder zurück.");
		}

	}

}
