package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clearinventory with no arguments clears the sender's inventory. With one name it clears that
 * online player's inventory. One permission covers both forms.
 */
public class ClearInventory implements CommandExecutor {

	private final EssentialsRec plugin;
    public ClearInventory(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    			if (sender.hasPermission("EssentialsRec.clearinv")) {
    				if(args.length == 0 && sender instanceof Player) {
    					((Player) sender).getInventory().clear();
    					sender.sendMessage(plugin.prefix + "§7Inventar erfolgreich gelöscht.");
    				} else if (args.length == 1) {
    					// Bukkit.getPlayer finds only online players and may match a name prefix.
    					// Both messages use display names (the console's name), not args[0].
    					Player target = Bukkit.getPlayer(args[0]);
    					if(target != null) {
        					target.getInventory().clear();
        					sender.sendMessage(plugin.prefix + "§7Inventar von §b" + target.getDisplayName() + " §7erfolgreich gelöscht.");
        					target.sendMessage(plugin.prefix + "§7Dein Inventar wurde von §b" + (sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName()) + " §7erfolgreich gelöscht.");
    					} else {
    						sender.sendMessage(plugin.prefix + Configs.messagescfg.getString("NotOnline"));
    					}
    				} else {
    					// Two or more arguments, or none from the console, land here, so nothing is cleared.
    					sender.sendMessage(plugin.prefix + "§7Benutze /clearinventory <name> oder /ci <name> um dein eigenes oder andere Inventare zu löschen.");
    				}
    				
    			} else {	
    				sender.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    			}
    	return true;
    }

}
