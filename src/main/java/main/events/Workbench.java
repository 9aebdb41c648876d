package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /workbench opens a crafting table view for the sender, with no block needed.
 */
public class Workbench implements CommandExecutor {

	private final EssentialsRec plugin;
    public Workbench(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;
    			if (p.hasPermission("EssentialsRec.workbench")) {
    				if (args.length == 0) {
    					// No location and force: the view opens without a crafting table block.
    					p.openWorkbench(null, true);
    				} else {
    					p.sendMessage(plugin.prefix + "§7Benutze /workbench um eine Werkbank zu öffnen.");
    				}
    			} else {
    				p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    			}
    	return true;
    }
}
