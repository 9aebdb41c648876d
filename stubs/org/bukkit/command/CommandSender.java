// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.command;

/** Who types a command: a player, or the server's console. */
public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
