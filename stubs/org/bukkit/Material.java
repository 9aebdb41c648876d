// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit;

public enum Material {
    STONE_SWORD, STONE_PICKAXE, STONE_AXE, STONE_SPADE, STONE_HOE, APPLE
}
