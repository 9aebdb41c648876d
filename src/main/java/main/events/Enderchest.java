/*
 * Opens an ender chest view for the player running /enderchest. With no argument it opens their
 * own chest, and with one name it opens that online player's chest. Each case is guarded by its
 * own permission.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enderchest implements CommandExecutor {

	private final EssentialsRec plugin;
    public Enderchest(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;
    			if(args.length == 0) {
    				if (p.hasPermission("EssentialsRec.Enderchest")) {
        				// Closes any open view first so the ender chest replaces it.
        				p.closeInventory();
        				p.openInventory(p.getEnderChest());
        			} else {
        				p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
        			}
    			} else if (args.length == 1) {
    				// The .other permission is checked on its own, so holding only
    				// EssentialsRec.Enderchest does not open another player's chest.
    				if (p.hasPermission("EssentialsRec.Enderchest.other")) {
    					Player target = Bukkit.getPlayer(args[0]);
    					if (target != null) {
        					p.closeInventory();
        					// The view shows the target's live ender chest, so items moved here
        					// change that player's stored contents.
        					p.openInventory(target.getEnderChest());
    					} else {
    						p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NotOnline"));
    					}
    					
    				} else {
    					p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    				}
    			} else {
    				// Two or more arguments end here.
    				p.sendMessage(plugin.prefix + "§7Benutze /enderchest <name> oder /echest <name> um deine Enderchest zu öffnen.");
    				  			
    			}	
    	return true;
    }
}
