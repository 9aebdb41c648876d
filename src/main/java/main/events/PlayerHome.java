/*
 * Implements /sethome, /delhome and /home on the player's userdata YAML file, choosing by command
 * name since one executor serves all three. Each home is a section "homes.<name>" holding world,
 * x, y and z, while "homelist" keeps the names for listing. Setting and deleting update both, so
 * they stay in step. The file must already exist, which the join listener ensures on a first
 * visit; otherwise the player is told to reconnect. Missing permissions end the command without a
 * message.
 */
package main.events;

import java.io.File;
import java.io.IOException;
import java.util.List;

import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class PlayerHome implements Listener, CommandExecutor {
	private final EssentialsRec plugin;

	public PlayerHome(EssentialsRec plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = (Player) sender;
		
	
			File file = new File("plugins/EssentialsRec/userdata/"
					+ p.getName() + ".yml");
			// The file is loaded fresh on each command, so changes made to it on disk are seen at
			// once.
			if (file.exists()) {
				YamlConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (cmd.getName().equalsIgnoreCase("sethome")) {
					// A dot would split the name into nested sections, so such a name gets the usage line.
					if (args.length == 1 && !args[0].contains(".")) {
						if (p.hasPermission("EssentialsRec.home.set")
								|| p.hasPermission("EssentialsRec.home.all")) {
							String home = args[0];
							// Existing names are refused rather than overwritten, so a home must
							// be deleted before it can be moved.
							if (!cfg.isSet("homes." + home)) {
								Double x = p.getLocation().getX();
								Double y = p.getLocation().getY();
								Double z = p.getLocation().getZ();
								String world = p.getLocation().getWorld()
										.getName();
								List<String> homes = cfg
										.getStringList("homelist");
								// getStringList yields an empty list when the key is absent or not
								// a list, so the first home starts a new list.
								homes.add(home);
								cfg.set("homelist", homes);
								cfg.set("homes." + home + ".world", world);
								cfg.set("homes." + home + ".x", x);
								cfg.set("homes." + home + ".y", y);
								cfg.set("homes." + home + ".z", z);
								try {
									// A failed save is printed to the server log and the command
									// carries on.
									cfg.save(file);
								} catch (IOException e) {
									e.printStackTrace();
								}
								p.sendMessage(plugin.prefix + "§7Zuhause §b"
										+ home + " §7erfolgreich gesetzt.");
							} else {
								p.sendMessage(plugin.prefix + "§7Zuhause §b"
										+ home + " §7bereits verwendet.");
							}
						}
					} else {
						p.sendMessage(plugin.prefix
								+ "§7Benutze /sethome <name>  um ein Home zu setzen.");
					}
				} else if (cmd.getName().equalsIgnoreCase("delhome")) {
					if (args.length == 1) {
						if (p.hasPermission("EssentialsRec.home.del")
								|| p.hasPermission("EssentialsRec.home.all")) {
							String home = args[0];
							// The dot check keeps names like "a.b" from reaching into nested
							// sections. Only a set section counts as an existing home.
							if (!home.contains(".") && cfg.isSet("homes." + home)) {
								// Setting the path to null removes the whole section, world and
								// coordinates together.
								cfg.set("homes." + home, null);
								List<String> homes = cfg
										.getStringList("homelist");
								// List.remove drops only the first matching name, which matches
								// the single entry that sethome adds.
								homes.remove(home);
								cfg.set("homelist", homes);
								try {
									cfg.save(file);
								} catch (IOException e) {
									e.printStackTrace();
								}
								p.sendMessage(plugin.prefix + "§7Zuhause §b"
										+ home + " §7erfolgreich entfernt.");
							} else {
								p.sendMessage(plugin.prefix
										+ "§7Dieses Zuhause existiert nicht.");
							}
						}
					} else {
						p.sendMessage(plugin.prefix
								+ "§7Benutze /delhome <name> um ein Home zu entfernen.");
					}
				} else if (cmd.getName().equalsIgnoreCase("home")) {
					if (args.length == 1) {
						if (p.hasPermission("EssentialsRec.home.goto")
								|| p.hasPermission("EssentialsRec.home.all")) {
							String home = args[0];
							if (!home.contains(".") && cfg.isSet("homes." + home)) {
								String world = cfg.getString("homes." + home
										+ ".world");
								Double x = cfg.getDouble("homes." + home + ".x");
								Double y = cfg.getDouble("homes." + home + ".y");
								Double z = cfg.getDouble("homes." + home + ".z");
								// The world is looked up by its stored name. The Location gets no
								// yaw or pitch, so both are 0.
								Location loc = new Location(
										Bukkit.getWorld(world), x, y, z);
								p.teleport(loc);
								p.sendMessage(plugin.prefix
										+ "§7Du wurdest zu §b" + home
										+ " §7teleportiert.");
							} else {
								p.sendMessage(plugin.prefix
										+ "§7Dieses Zuhause existiert nicht.");
							}
						}
					} else if (args.length == 0) {
						if (p.hasPermission("EssentialsRec.home.list")
								|| p.hasPermission("EssentialsRec.home.all")) {
							// With no arguments, /home lists the names in the list's toString
							// form, e.g. "[base, farm]".
							if (!cfg.getStringList("homelist").isEmpty()) {
								p.sendMessage(plugin.prefix
										+ "§7Homes: §f"
										+ cfg.getStringList("homelist"));
							} else {
								p.sendMessage(plugin.prefix
										+ "§7Du hast keine Homes");
							}
						}
					}
				}
			} else {
				p.sendMessage(plugin.prefix
						+ "§7Du bist nicht registriert. Melde dich beim Serverbesitzer oder Reconnecte.");
			}
		return true;

	}

}
