/*
 * On join, kicks players whose userdata file marks them banned, showing the stored reason. For
 * players seen for the first time, it creates a userdata file with starting values. That file is
 * the one the home and ban commands later read and update.
 */
package main.events;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) throws IOException {
		final Player p = e.getPlayer();
		final Double money = 128.0;
		final ArrayList<String> homes = new ArrayList<String>();

		File file = new File("plugins/EssentialsRec/userdata/" + p.getName()
				+ ".yml");
		if (file.exists()) {
			YamlConfiguration cfg = YamlConfiguration
					.loadConfiguration(file);
			// "banned" and "reason" are compared as strings to match what the ban command writes;
			// a reason of a single space means none was given.
			if (cfg.getString("banned").equals("true")) {
				if (cfg.getString("reason").equals(" ")) {
					p.kickPlayer("You have been banned from the Server");
				} else {
					p.kickPlayer("You have been banned for: "
							+ cfg.getString("reason"));
				}
			} else {
				if(!cfg.isSet("gamemode")) {
					return;
				}
			}

		} else {
			// On a first visit the defaults are a balance of 128.0, an empty homes list and banned
			// "false". Operators get flight and have "CREATIVE" recorded, others "SURVIVAL"; the
			// gamemode and fly values are stored only as strings.
			file.createNewFile();
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			cfg.set("loggedname", p.getName());
			cfg.set("money", money);
			cfg.set("homes", homes);
			cfg.set("homelist", "");
			cfg.set("banned", "false");
			if (p.isOp()) {
				p.setAllowFlight(true);
				p.setFlying(true);
				cfg.set("gamemode", "CREATIVE");
				cfg.set("fly", "true");
			} else {
				p.setAllowFlight(false);
				p.setFlying(false);
				cfg.set("gamemode", "SURVIVAL");
				cfg.set("fly", "false");
			}
			cfg.save(file);
		}

	}
}
