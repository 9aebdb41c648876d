/*
 * Serves two commands by name. /kick removes one online player, using either the configured
 * KickMsg or a reason built from the remaining words. /kickall removes every online non-operator.
 * Both need the kick permission, checked once before the command name. Each single kick is
 * broadcast, naming the target and the sender, who may be the console.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerKick implements CommandExecutor {

	private final EssentialsRec plugin;

	public PlayerKick(EssentialsRec plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender.hasPermission("EssentialsRec.kick")) {
			if (cmd.getName().equalsIgnoreCase("kick")) {
				if (args.length == 0) {
					sender.sendMessage(plugin.prefix
							+ "§7Benutze /kick <name> <grund> um einen Spieler zu kicken!");
				} else if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						target.kickPlayer(Configs.messagescfg
								.getString("KickMsg"));
						Bukkit.getServer().broadcastMessage(
								"§cDer Spieler " + "§8"
										+ target.getDisplayName()
										+ " §cwurde von §8"
										+ (sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName())
										+ " §cgekickt! Grund:§8"
										+ Configs.messagescfg
												.getString("KickMsg"));
					} else {
						sender.sendMessage(Configs.messagescfg
								.getString("NotOnline"));
					}
				} else if (args.length >= 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						String reason = " ";
						for (int i = 1; i < args.length; i++) {
							reason += args[i] + " ";
						}
						target.kickPlayer(reason);
						Bukkit.getServer().broadcastMessage(
								"§cDer Spieler " + "§8"
										+ target.getDisplayName()
										+ " §cwurde von §8"
										+ (sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName())
										+ " §cgekickt! Grund: §8" + reason);
					} else {
						sender.sendMessage(plugin.prefix
								+ Configs.messagescfg.getString("NotOnline"));
					}
				} else {
					sender.sendMessage(plugin.prefix
							+ "§7Benutze /kick <name> <grund> um einen Spieler zu kicken!");
				}

			} else if (cmd.getName().equalsIgnoreCase("kickall")) {
				if (args.length == 0) {
					for (Player onlineplayer : Bukkit.getOnlinePlayers()) {
						// Operators stay connected, including the sender if they are one. The
						// confirmation is sent whether or not anyone was kicked.
						if (!onlineplayer.isOp()) {
							onlineplayer.kickPlayer("You were kicked from the Server.");
						}
					}
					sender.sendMessage(plugin.prefix
							+ "§7Du hast nun alle Spieler erfolgreich gekickt.");
				} else {
					sender.sendMessage(plugin.prefix
							+ "§7Benutze /kickall um alle Spieler zu kicken.");
				}
			}
		} else {
			sender.sendMessage(Configs.messagescfg.getString("NoPerm"));
		}
		return true;

	}
}
