// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.event;

/** Something that happens on the server, handed to the listeners' @EventHandler methods. */
public abstract class Event {
}
