/*
 * Lists online players for /list. With no arguments the sender gets a header line and then one
 * message per online player's name. Any argument yields the usage text.
 */
package main.events;

import java.util.ArrayList;

import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListOnlinePlayer implements CommandExecutor {

	private final EssentialsRec plugin;
	public ListOnlinePlayer(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
	public ArrayList<String> showPlayer = new ArrayList<String>();
	
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;	
    			if(args.length == 0) {
    				p.sendMessage("§7Online Player: §f");
    				
    				for(Player onlineplayer : Bukkit.getOnlinePlayers())
    				{						
    						// Uses getName rather than getDisplayName, and sends one chat line per
    						// player.
    						p.sendMessage(onlineplayer.getName());		
    				}
        					
    				} else {	
    					p.sendMessage(plugin.prefix + "§7Benutze /list um alle Online Spieler anzuzeigen.");
    				}		
    	return true;
	}
	

}
