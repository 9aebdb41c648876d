/*
 * Handles /invsee: a sender with the EssentialsRec.invsee permission who gives exactly one name
 * has that online player's inventory opened as their own view. Any other case gets a single reply,
 * either a messages.yml text or a fixed usage line, and the method returns true in every branch.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /invsee opens another online player's inventory for the sender.
 */
public class LookInventory implements CommandExecutor {

	private final EssentialsRec plugin;
    public LookInventory(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;
    			if (p.hasPermission("EssentialsRec.invsee")) {
    				if (args.length == 1) {
    					// Bukkit.getPlayer also takes the start of an online player's name, so
    					// "Ste" can find Steve; null means no online match.
    					Player target = Bukkit.getPlayer(args[0]);
    					if (target != null) {
    						// Closes whatever view the sender had open before the target's
    						// inventory replaces it.
    						p.closeInventory();
    						// The view is the target's own inventory, so items the viewer moves
    						// change it directly.
    						p.openInventory(target.getInventory());
    					} else {
    						p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NotOnline"));
    					}
    				} else {
    					p.sendMessage(plugin.prefix + "§7Benutze /invsee <name> um das Inventar eines Spielers zu sehen.");
    				}
    			} else {
    				p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    			}
    	return true;
    }
}
