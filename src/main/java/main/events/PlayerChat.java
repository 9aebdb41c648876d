/*
 * Handles each chat message in turn: it blocks muted non-operators, clears a player's AFK state
 * with a broadcast, translates & colour codes for permitted players, and sets the line format from
 * the plugin's setname flag. The muted and AFK name sets are static collections on the plugin
 * class, shared with other listeners such as the move listener.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener {

	private final EssentialsRec plugin;

	public PlayerChat(EssentialsRec plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		if (e.getPlayer() instanceof Player) {
			Player p = e.getPlayer();
			if (EssentialsRec.mutedplayers.contains(p.getName())) {
				if (!p.isOp()) {
					// Operators on the mute list can still chat, and a cancelled message still
					// clears AFK below.
					e.setCancelled(true);
					p.sendMessage(plugin.prefix
							+ Configs.messagescfg.getString("MutedMsg"));
				}
			}
			if (EssentialsRec.afkplayers.contains(p.getName())) {
				EssentialsRec.afkplayers.remove(p.getName());
				Bukkit.getServer().broadcastMessage(
						plugin.prefix + "§7Der Spieler §b" + p.getName()
								+ " §7ist wieder zurück.");
			}
			if (e.getPlayer().hasPermission("EssentialsRec.color.chat")) {
				e.setMessage(ChatColor.translateAlternateColorCodes('&',
						e.getMessage()));
			}
			if (plugin.setname == true) {
				// In the format, %1$s is the sender's display name and %2$s the message, giving
				// "Steve: §fhi". The other branch shows only the message.
				e.setFormat("%1$s" + ": §f" + "%2$s");
			} else {
				e.setFormat("%2$s");
			}
		}
	}

}
