/*
 * Forwards /helpop text to every online player holding EssentialsRec.helpop.recieve, tagged with
 * the sender's name. No permission is checked on the sender.
 */
package main.events;

import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Helpop implements CommandExecutor {

	private final EssentialsRec plugin;
    public Helpop(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    			// Begins with a space and adds one after each word: /helpop need help gives " need
    			// help ".
    			String message = " ";
    			if(args.length >= 1) {
    				for(int i = 0; i < args.length; i++) {
    					message += args[i] + " ";
    				}
    				// When nobody online holds the receive permission, the message reaches no one
    				// and the sender is not told.
    				for(Player onlineplayer : Bukkit.getOnlinePlayers()) {
    					if(onlineplayer.hasPermission("EssentialsRec.helpop.recieve")) {
    						onlineplayer.sendMessage("§8" + sender.getName() + " §f-> §7[§cHelpop§7] §f>> §b" + message);
    					}
    				}
    			} else {
    				sender.sendMessage(plugin.prefix + "§7Benutze /helpop <message> um eine Frage an die Admins zu richten.");
    			}
    			
    	return true;
    }

}
