/*
 * Sets a named online player on fire for a sender with the burn permission, replying with success,
 * offline, usage or no-permission text.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerBurn implements CommandExecutor {

	private final EssentialsRec plugin;

	public PlayerBurn(EssentialsRec plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		Player p = (Player) sender;

		if (p.hasPermission("EssentialsRec.burn")) {
			if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {
					// Fire ticks count server ticks, so at 20 ticks per second 5000 lasts 250
					// seconds unless the fire is put out.
					target.setFireTicks(5000);
					p.sendMessage(plugin.prefix
							+ "§7Spieler erfolgreich in Brand gesetzt.");
				} else {
					p.sendMessage(plugin.prefix
							+ Configs.messagescfg.getString("NotOnline"));
				}
			} else {
				p.sendMessage(plugin.prefix
						+ "§7Benutze /burn <name> um einen Spieler anzuzünden.");
			}
		} else {
			p.sendMessage(plugin.prefix
					+ Configs.messagescfg.getString("NoPerm"));
		}
		return true;
	}
}
