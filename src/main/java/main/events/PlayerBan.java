/*
 * Bans an online player by marking their userdata YAML file as banned, storing a reason, kicking
 * them and announcing the ban to everyone. onCommand parses the arguments and hands off to
 * banPlayer. The "banned" and "reason" keys it writes are read back by the join listener, which
 * keeps banned players out.
 */
package main.events;

import java.io.File;
import java.io.IOException;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerBan implements CommandExecutor {
	private final EssentialsRec plugin;
	public PlayerBan(EssentialsRec plugin) {
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("EssentialsRec.ban")) {
		if (args.length >= 2) {
			Player player = Bukkit.getPlayer(args[0]);
			if(player != null) {
				// Starts with a space and appends each word plus a space, so args
				// ["Steve","grief","spam"] give " grief spam ". That fits between "wegen§c" and
				// "§7dauerhaft" in the broadcast.
				String reason = " ";
				for (int i = 1; i < args.length; i++) {
					reason += args[i] + " ";
				}
				try {
					banPlayer(player, reason, true);
					Bukkit.getServer().broadcastMessage("§7Der Spieler §c" + player.getName() + " §7wurde wegen§c" + reason + "§7dauerhaft vom Server gebannt.");
				} catch (IOException e) {
					sender.sendMessage(plugin.prefix + "§7Userdata Pfad wurde nicht gefunden.");
				}
			}
			else {
				sender.sendMessage(Configs.messagescfg.getString("NotOnline"));
			}
		}
		else if(args.length == 1) {
			Player player = Bukkit.getPlayer(args[0]);
			if(player != null) {
				try {
				// With no reason, the false flag makes banPlayer store a single space as the
				// reason.
				banPlayer(player, "", false);
				Bukkit.getServer().broadcastMessage("§7Der Spieler §c" + player.getName() + " §7wurde dauerhaft vom Server gebannt.");}
				catch (IOException e) {
					sender.sendMessage(plugin.prefix + "§7Userdata Pfad wurde nicht gefunden.");
				}
			}
			else {
				sender.sendMessage(Configs.messagescfg.getString("NotOnline"));
				}
		}
		else {
			sender.sendMessage(plugin.prefix + "§7Nutze /ban <name> <reason> um einen Spieler zu bannen.");
		}
		}
		// Senders without the ban permission get no reply. True is returned on every path, so
		// Bukkit never shows the command's usage text.
		return true;
	}
	
	/**
	 * Stores "banned" as the string "true", not a boolean. A reason of " " is what the join
	 * listener treats as no reason given.
	 */
	public void banPlayer(Player p, String reason, Boolean checkreason) throws IOException {
		File file = new File("plugins/EssentialsRec/userdata/" + p.getName() + ".yml");
		if(!file.exists()) {
			file.createNewFile();
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("banned", "true");
		if(checkreason) {
			cfg.set("reason", reason);
			cfg.save(file);
			p.kickPlayer("You have been banned for: " + reason);
		}
		else {
			cfg.set("reason", " ");
			cfg.save(file);
			p.kickPlayer("You have been banned from the server");
		}
	}
}
