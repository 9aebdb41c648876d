/*
 * Toggles the sender's name in the shared EssentialsRec.godplayers list with /god and tells them
 * the new state. The EssentialsRec.god permission is required, and any argument gives the usage
 * text.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GodMode implements CommandExecutor {

	private final EssentialsRec plugin;
    public GodMode(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;
    			if (p.hasPermission("EssentialsRec.god")) {
    				if(args.length == 0) {
    					// Checking contains before add keeps each name in the list at most once.
    					// remove(Object) deletes that single entry.
    					if (EssentialsRec.godplayers.contains(p.getName())) {
    						EssentialsRec.godplayers.remove(p.getName());
    						p.sendMessage(plugin.prefix + "§7Du bist nicht mehr im God Mode.");
    					} else {
    						EssentialsRec.godplayers.add(p.getName());
    						p.sendMessage(plugin.prefix + "§7Du bist jetzt im God Mode.");
    					}
    				} else {
    					p.sendMessage(plugin.prefix + "§7Benutze /god um unsterblich zu werden.");
    				}
    				
    			} else {	
    				p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    			}
    	return true;
    }

}
