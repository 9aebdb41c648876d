// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A player typed a command; the message holds it with its leading slash. */
public class PlayerCommandPreprocessEvent extends PlayerEvent {

    private final String message;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
