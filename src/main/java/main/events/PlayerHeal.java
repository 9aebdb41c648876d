/*
 * Restores full health and hunger for the sender when given no arguments, or for a named online
 * player when given one, telling both sides on success.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerHeal implements CommandExecutor {
private final EssentialsRec plugin;
	
	public PlayerHeal(EssentialsRec plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		// Operators pass even without the heal permission. With two or more arguments nothing
		// happens and no message is sent.
		if(p.hasPermission("EssentialsRec.heal") || p.isOp()) {
			if(args.length == 0) {
				// 20 is the default full health and the full food level; the float literal is
				// widened to the double that setHealth takes.
				p.setHealth(20.0f);
				p.setFoodLevel(20);
				p.sendMessage(plugin.prefix + Configs.messagescfg.getString("HealSuccess"));
			}
			else if(args.length == 1) {
				Player target = p.getServer().getPlayer(args[0]);
				// getPlayer returns null when no online player matches the name, which leads to
				// the NotOnline reply.
				if(target != null && target.isOnline()) {
					target.setHealth(20.0f);
					target.setFoodLevel(20);
					target.sendMessage(plugin.prefix + Configs.messagescfg.getString("HealSuccess"));
					p.sendMessage(plugin.prefix + " §bDu hast §9" + target.getDisplayName() + " §berfolgreich geheilt.");
				}
				else {
					p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NotOnline"));
				}
			}
		}
		else {
			p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
		}
		return true;
	}

}
