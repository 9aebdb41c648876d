// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.event;

public interface Listener {
}
