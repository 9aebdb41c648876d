/*
 * Flips the plugin-wide setname flag on each permitted call with no arguments and tells the caller
 * the new state. The flag lives on the shared plugin instance, so it keeps its value for all later
 * calls until someone toggles it again.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleChat implements CommandExecutor {
	
	private final EssentialsRec plugin;
	
	public ToggleChat(EssentialsRec plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(p.hasPermission("EssentialsRec.chat.toggle")){
			if(args.length == 0) {
				if(plugin.setname) {
					// Going by the replies, false means chat names are hidden and true means they
					// are shown.
					plugin.setname = false;
					p.sendMessage(plugin.prefix+"§7Die Chat Namen wurden erfolgreich entfernt.");
				}else {
					plugin.setname = true;
					p.sendMessage(plugin.prefix+"§7Die Chat Namen werden nun wieder angezeigt.");
				}
			}else {
				p.sendMessage(plugin.prefix+"§7Benutze /tgchat um die Namen zu entfernen.");
			}
			
		}else {
			p.sendMessage(plugin.prefix+Configs.messagescfg.getString("NoPerm"));
		}
		
		return true;
	}
	
	

}
