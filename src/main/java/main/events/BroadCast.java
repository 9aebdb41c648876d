/*
 * Executor for /broadcast. A sender holding EssentialsRec.broadcast has all arguments joined and
 * sent to every player behind a fixed Broadcast tag. Without arguments it shows usage, and without
 * the permission it shows the NoPerm text.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadCast implements CommandExecutor{

	private final EssentialsRec plugin;
    public BroadCast(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    			if (sender.hasPermission("EssentialsRec.broadcast")) {
    				if(args.length == 0) {
    					sender.sendMessage(plugin.prefix + "§7Benutze /broadcast <nachricht> oder /bc <nachricht> um eine Rundmeldung zu senden.");
    				} else if (args.length >= 1){
    					// Starts with a space so the text is set off from the tag, and each word
    					// adds a trailing space: /broadcast hi all yields " hi all ".
    					String msg = " ";
    					for(int i = 0; i < args.length; i++) {
    						msg += args[i] + " ";
    					}
    					Bukkit.getServer().broadcastMessage("§8[§cBroadcast§8]§7" + msg);
    					return true;
    				}
    				
    			} else {	
    				sender.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    			}
    	return true;
    }

}
