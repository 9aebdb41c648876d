/*
 * Gives items by numeric ID. One argument gives the player sender 64 of that ID, two give a chosen
 * amount, and three give that amount to a named online player and confirm it to the sender. IDs
 * and amounts go through Integer.parseInt, and any non-numeric value gets the same reply.
 * giveItembyID uses the deprecated ID-based ItemStack constructor, which is why that warning is
 * suppressed.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ItemGive implements CommandExecutor {

	private final EssentialsRec plugin;
    public ItemGive(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
    @SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    			if(sender.hasPermission("EssentialsRec.give")) {
    				// The console has no inventory of its own: without a name it gets the usage line.
    				if (args.length == 1 && sender instanceof Player) {
    					try	{
    						Inventory inv = ((Player) sender).getInventory();
        					// The amount is fixed at 64, so /give 1 gives 64 of item 1.
        					inv.addItem(giveItembyID(Integer.parseInt(args[0]), 64));
    					} catch(NumberFormatException nfe) {
    	            		sender.sendMessage(plugin.prefix + "§7Bitte nur Zahlen ID's angeben.");
    	            	}
    					
    				} else if (args.length == 2 && sender instanceof Player) {
    					try {
    						Inventory inv = ((Player) sender).getInventory();
        					// The second argument is used as given. addItem spreads it over stacks
        					// and returns whatever did not fit, and that result is ignored.
        					inv.addItem(giveItembyID(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
    					} catch(NumberFormatException nfe) {
    	            		sender.sendMessage(plugin.prefix + "§7Bitte nur Zahlen ID's angeben.");
    	            	}
    					
    				} else if (args.length == 3) {
    					Player target = Bukkit.getPlayer(args[2]);
    					if(target != null) {
    						try {
    							Inventory inv = target.getInventory();
    	            			inv.addItem(giveItembyID(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
    	            			// Echoes the arguments as typed, so /give 1 10 <name> reports 10
    	            			// items of 1.
    	            			sender.sendMessage(plugin.prefix + "§7Du hast dem Spieler §b" + target.getName() + " §b" + args[1] + " §7Items von §b" + args[0] + " §7gegeben.");
    						} catch(NumberFormatException nfe) {
    		            		sender.sendMessage(plugin.prefix + "§7Bitte nur Zahlen ID's angeben.");
    		            	}
    	            		
    					} else {
    						sender.sendMessage(plugin.prefix + Configs.messagescfg.getString("NotOnline"));
    					}
    					
    				} else {
    					sender.sendMessage(plugin.prefix + "§7Benutze /give <id> <amount> <name> um dir Items zu geben.");
    				}
    			} else {
    				sender.sendMessage(plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    			}
    	return true;
    }
    
    /**
     * Callers pass parseInt results, which box to Integer and unbox again for the constructor.
     */
    public ItemStack giveItembyID(Integer id, Integer amount) {
    	return new ItemStack(id, amount);
    }

}
