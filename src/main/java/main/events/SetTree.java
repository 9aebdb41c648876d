package main.events;

import java.util.Set;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /tree grows an ordinary tree on top of the block the sender looks at.
 */
public class SetTree implements CommandExecutor {

	private final EssentialsRec plugin;
    public SetTree(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;
    			if (p.hasPermission("EssentialsRec.tree")) {
    				if (args.length == 0) {
    					// A null set means only air is looked through. The tree stands one block
    					// above the block that is hit.
    					Location loc = p.getTargetBlock((Set<Material>) null, 100).getLocation().add(0, 1, 0);
    					if (p.getWorld().generateTree(loc, TreeType.TREE)) {
    						p.sendMessage(plugin.prefix + "§7Baum erfolgreich gesetzt.");
    					} else {
    						p.sendMessage(plugin.prefix + "§7Hier kann kein Baum wachsen.");
    					}
    				} else {
    					p.sendMessage(plugin.prefix + "§7Benutze /tree um einen Baum zu setzen.");
    				}
    			} else {
    				p.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    			}
    	return true;
    }
}
