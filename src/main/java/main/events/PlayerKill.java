/*
 * Kills a named online player for a sender with the kill permission, refusing operators and
 * telling both sides by name. Wrong argument counts get the usage line.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerKill implements CommandExecutor {
	private final EssentialsRec plugin;

	public PlayerKill(EssentialsRec plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = (Player) sender;
		if (p.hasPermission("EssentialsRec.kill")) {
			if (args.length == 0) {
				p.sendMessage(plugin.prefix
						+ "§7Benutze /kill <name> um einen Spieler zu töten.");
			} else if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {
					// Operators are protected from this command whatever the sender's own rank.
					if (target.isOp()) {
						p.sendMessage(plugin.prefix
								+ "§7Du kannst diesen Spieler: §b"
								+ target.getName() + " §7nicht töten.");
					} else {
						// The target is told who killed them before setHealth(0) kills them.
						target.sendMessage(plugin.prefix
								+ "§7Du wurdest von §b" + p.getName()
								+ " §7getötet.");
						target.setHealth(0);
						p.sendMessage(plugin.prefix + "§7Du hast §b"
								+ target.getName() + " §7getötet.");
					}
				} else {
					p.sendMessage(plugin.prefix
							+ Configs.messagescfg.getString("NotOnline"));
				}
			} else {
				p.sendMessage(plugin.prefix
						+ "§7Benutze /kill <name> um einen Spieler zu töten.");
			}
		} else {
			p.sendMessage(plugin.prefix
					+ Configs.messagescfg.getString("NoPerm"));
		}
		return true;
	}

}
