// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit;

import java.util.HashSet;
import java.util.Set;

/** A world with no terrain: it keeps its time, its storm and the spots where trees stand. */
public class World {

    private final String name;
    private final Set<String> trees = new HashSet<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTime(long time) {
        Bukkit.getServer().print("* " + name + " time " + time);
    }

    public void setStorm(boolean hasStorm) {
        Bukkit.getServer().print("* " + name + " storm " + hasStorm);
    }

    /** Grows a tree at the block of the location; false where a tree stands already. */
    public boolean generateTree(Location location, TreeType type) {
        String spot = (int) Math.floor(location.getX()) + " " + (int) Math.floor(location.getY()) + " "
                + (int) Math.floor(location.getZ());
        if (!trees.add(spot)) {
            return false;
        }
        Bukkit.getServer().print("* " + name + " " + type + " at " + spot);
        return true;
    }

    @Override
    public String toString() {
        return name;
    }
}
