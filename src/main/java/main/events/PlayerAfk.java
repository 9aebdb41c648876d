/*
 * Toggles the sender's away mark for /afk by adding or removing their name in
 * EssentialsRec.afkplayers. Each change is broadcast to the whole server, and no permission is
 * checked.
 */
package main.events;

import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerAfk implements CommandExecutor {

	private final EssentialsRec plugin;
    public PlayerAfk(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;
    	// Any argument leaves the list unchanged and only shows usage.
    	if(args.length == 0) {
    		if(EssentialsRec.afkplayers.contains(p.getName())) {
    			EssentialsRec.afkplayers.remove(p.getName());
    			// Both broadcasts reach all online players and name the player by getName, not by
    			// display name.
    			Bukkit.getServer().broadcastMessage(plugin.prefix + "§7Der Spieler §b" + p.getName() + " §7ist wieder zurück.");
    		} else {
    			EssentialsRec.afkplayers.add(p.getName());
    			Bukkit.getServer().broadcastMessage(plugin.prefix + "§7Der Spieler §b" + p.getName() + " §7ist nun abwesend.");
    		}
    	} else {
    		p.sendMessage(plugin.prefix + "§7Benutze /afk um den Abwesend Status zu setzen.");
    			
    	}
    	
    	return true;
    }


}
