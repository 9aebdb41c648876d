/*
 * Stores the calling player's position as the server spawn in the plugin's main config, under the
 * Spawn.loc keys that the spawn teleport handler reads back. The command must have no arguments
 * and the player needs the permission before anything is written. The reply it sends depends on
 * whether the Configs.cfg file existed before this save.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {
	private final EssentialsRec plugin;
	
	public SetSpawn(EssentialsRec plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(final CommandSender sender, Command command, String label, String[] args) {
		
		Player p = (Player) sender;
		if(args.length == 0) {
			if(p.hasPermission("EssentialsRec.setspawn")) {
				
				double x = p.getLocation().getX();
				double y = p.getLocation().getY();
				double z = p.getLocation().getZ();
				String world = p.getWorld().getName();
				
				// Both branches write the same four keys and save. Only the reply differs:
				// SpawnSet when the file was absent, NewSpawn otherwise.
				if(!(Configs.cfg.exists())) {
					
					plugin.getConfig().set("Spawn.loc.x", x);
					plugin.getConfig().set("Spawn.loc.y", y);
					plugin.getConfig().set("Spawn.loc.z", z);
					plugin.getConfig().set("Spawn.loc.world", world);
					plugin.saveConfig();
				
					p.sendMessage(plugin.prefix+Configs.messagescfg.getString("SpawnSet"));
				
				}else {
					
					plugin.getConfig().set("Spawn.loc.x", x);
					plugin.getConfig().set("Spawn.loc.y", y);
					plugin.getConfig().set("Spawn.loc.z", z);
					plugin.getConfig().set("Spawn.loc.world", world);
					plugin.saveConfig();
				
					p.sendMessage(plugin.prefix+Configs.messagescfg.getString("NewSpawn"));
					
				}
				
			}else {
				p.sendMessage(plugin.prefix+Configs.messagescfg.getString("NoPerm"));
			}
			
		}else {
			// Any argument at all, for example "/setspawn here", only prints this usage hint and
			// stores nothing.
			p.sendMessage(plugin.prefix+"§7Verwende §8/setspawn §7um den Spawn zu setzen.");
		}
		
		return true;
	}

}
