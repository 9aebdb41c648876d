/*
 * Handles /kit for players with EssentialsRec.kits. No argument lists the kit names stored under
 * Main.Kits in the config. Starter adds named stone tools and 64 apples, and any other name lists
 * the kits again. Whether the config file exists on disk, via Configs.cfg, decides if kits are
 * offered at all.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitManager implements CommandExecutor {
	
	private final EssentialsRec plugin;
	public KitManager(EssentialsRec plugin) {
		  this.plugin = plugin;
    }
	
    @SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	Player p = (Player) sender;
    		// Without the permission the command ends with no reply, as there is no else branch.
    		if(p.hasPermission("EssentialsRec.kits")) {
    			// Checks only the file on disk. getString returns null for a missing Main.Kits
    			// key, which then prints as the text null.
    			if(Configs.cfg.exists()) {
					if(args.length == 0) {
						p.sendMessage(plugin.prefix + "§7Verfügbare Kits: " + plugin.getConfig().getString("Main.Kits"));
					} else if(args.length == 1) {
						if(args[0].equalsIgnoreCase("Starter")) {
							Inventory inv = p.getInventory();
							// getItemMeta returns a copy, so each renamed meta must be stored back
							// with setItemMeta for the display name to stick.
							ItemStack sword = new ItemStack(Material.STONE_SWORD);
							ItemMeta swordmeta = sword.getItemMeta();
		            		swordmeta.setDisplayName("§7[§6Starter - Sword§7]");
		            		sword.setItemMeta(swordmeta);
		            		ItemStack pickaxe = new ItemStack(Material.STONE_PICKAXE);
							ItemMeta pickaxemeta = pickaxe.getItemMeta();
		            		pickaxemeta.setDisplayName("§7[§6Starter - Pickaxe§7]");
		            		pickaxe.setItemMeta(pickaxemeta);
		            		ItemStack axe = new ItemStack(Material.STONE_AXE);
							ItemMeta axemeta = axe.getItemMeta();
		            		axemeta.setDisplayName("§7[§6Starter - Axe§7]");
		            		axe.setItemMeta(axemeta);
		            		// STONE_SPADE is this API's Material name for the stone shovel.
		            		ItemStack shovel = new ItemStack(Material.STONE_SPADE);
							ItemMeta shovelmeta = shovel.getItemMeta();
		            		shovelmeta.setDisplayName("§7[§6Starter - Shovel§7]");
		            		shovel.setItemMeta(shovelmeta);
		            		ItemStack hoe = new ItemStack(Material.STONE_HOE);
							ItemMeta hoemeta = hoe.getItemMeta();
		            		hoemeta.setDisplayName("§7[§6Starter - Hoe§7]");
		            		hoe.setItemMeta(hoemeta);
		            		ItemStack apple = new ItemStack(Material.APPLE, 64);
							ItemMeta applemeta = apple.getItemMeta();
		            		applemeta.setDisplayName("§7[§6Starter - Apple§7]");
		            		apple.setItemMeta(applemeta);
							// Nothing records that the kit was given, so it can be claimed again.
							// Items that do not fit are returned by addItem and not handed out.
							inv.addItem(sword);
							inv.addItem(pickaxe);
							inv.addItem(axe);
							inv.addItem(shovel);
							inv.addItem(hoe);
							inv.addItem(apple);
						} else {
							p.sendMessage(plugin.prefix + "§7Verfügbare Kits: " + plugin.getConfig().getString("Main.Kits"));
						}
						
					}
				} else {
					p.sendMessage(plugin.prefix + "§7Es sind keine Kits Verfügbar.");
				}
    		} 
    			
    	return true;
    }

}
