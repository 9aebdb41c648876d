/*
 * Teleports the calling player to the spawn stored in the main config under Spawn.loc. The checks
 * run in this order: no arguments, then Spawn.loc.x set, then permission. So a missing spawn is
 * reported even to players who lack the permission.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {
	private final EssentialsRec plugin;
	
		public Spawn(EssentialsRec plugin) {
			this.plugin = plugin;
		}
		
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(args.length == 0) {
			if(plugin.getConfig().isSet("Spawn.loc.x")) {
				
			if(p.hasPermission("essentialsrec.spawn")) {
			double x = plugin.getConfig().getDouble("Spawn.loc.x");
			double y = plugin.getConfig().getDouble("Spawn.loc.y");
			double z = plugin.getConfig().getDouble("Spawn.loc.z");
			String world = plugin.getConfig().getString("Spawn.loc.world");
			
			// The world is looked up by its stored name. Yaw and pitch are not stored, so this
			// Location gives the player a facing of zero.
			Location spawn = new Location(Bukkit.getWorld(world), x, y, z );
			p.teleport(spawn);
			p.sendMessage(plugin.prefix+Configs.messagescfg.getString("Spawn"));
			}else {
				p.sendMessage(plugin.prefix+Configs.messagescfg.getString("NoPerm"));
			}
			
		}else {
			p.sendMessage(plugin.prefix+"§7Es wurde noch kein Spawn gesetzt.");
		}
		}else {
			p.sendMessage(plugin.prefix+"§7Verwende §8/spawn §7um zum Spawn zu gelangen.");
		}
		
		return true;
	}
	
}
