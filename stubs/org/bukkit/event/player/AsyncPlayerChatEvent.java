// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * A player chats. Unless cancelled, the format, with %1$s the display name and %2$s the message,
 * gives the line every online player receives.
 */
public class AsyncPlayerChatEvent extends PlayerEvent {

    private String message;
    private String format = "<%1$s> %2$s";
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
