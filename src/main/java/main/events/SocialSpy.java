/*
 * Toggles whether the calling player's name is on the shared EssentialsRec.socialadmin list, which
 * SpyListener reads to forward /msg commands. Running it once adds the name, and running it again
 * removes it.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SocialSpy implements CommandExecutor {
	private final EssentialsRec plugin;
	
public SocialSpy(EssentialsRec plugin) {
	this.plugin = plugin;
	}

@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
	Player p = (Player) sender;
	
	if (p.hasPermission("EssentialsRec.socialspy")) {
		if(args.length == 0) {
			
			// Names are matched exactly as getName returns them. Because a name is added only when
			// absent, each toggle adds or removes a single entry.
			if (EssentialsRec.socialadmin.contains(p.getName())) {
				EssentialsRec.socialadmin.remove(p.getName());
				p.sendMessage(plugin.prefix + "§7Du kannst nun nicht mehr alle Nachrichten lesen.");
			}else {
				EssentialsRec.socialadmin.add(p.getName());
				p.sendMessage(plugin.prefix + "§7Du kannst nun alle Nachrichten lesen.");
			}
			
		}else {
			p.sendMessage(plugin.prefix+"§7Benutze /socialspy um den privaten Chat Verkehr zu lesen.");
		}
	}else {
		p.sendMessage(plugin.prefix+Configs.messagescfg.getString("NoPerm"));
	}
	
	
	return true;
}

}
