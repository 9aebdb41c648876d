package main.events;

import main.EssentialsRec;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerDamage implements Listener {

	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e) {
		// Players in god mode take no damage of any kind.
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (EssentialsRec.godplayers.contains(p.getName())) {
				e.setCancelled(true);
			}
		}
	}

}
