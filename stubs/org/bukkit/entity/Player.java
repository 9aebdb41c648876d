// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * An online player. Each message it receives is printed as "[NAME] text", each change as one line
 * beginning with "* NAME". Operators hold every permission, other players none.
 */
public class Player implements CommandSender, Entity {

    private final String name;
    private final boolean op;
    private String displayName;
    private Location location;
    private double health = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private final Inventory inventory;
    private final Inventory enderChest;

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.displayName = name;
        this.location = location;
        this.inventory = new Inventory(name + " inventory");
        this.enderChest = new Inventory(name + " ender chest");
    }

    private void print(String change) {
        Bukkit.getServer().print("* " + name + " " + change);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
        print("display name " + name);
    }

    public void sendMessage(String message) {
        Bukkit.getServer().print("[" + name + "] " + message);
    }

    public boolean hasPermission(String name) {
        // The permission name is ignored: operators pass every check and others none, whereas
        // Bukkit decides each permission by its default and grants.
        return op;
    }

    public boolean isOp() {
        return op;
    }

    public boolean isOnline() {
        return getServer().getPlayerExact(name) == this;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Any value is taken, whereas Bukkit throws IllegalArgumentException for health below 0 or
        // above the maximum.
        this.health = health;
        print("health " + health);
    }

    public void setFoodLevel(int value) {
        print("food " + value);
    }

    public void setFireTicks(int ticks) {
        print("fire ticks " + ticks);
    }

    public void setAllowFlight(boolean flight) {
        print("allow flight " + flight);
    }

    public void setFlying(boolean value) {
        // Flying is granted even without allowed flight, whereas Bukkit throws
        // IllegalArgumentException then.
        print("flying " + value);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        print("game mode " + mode);
    }

    public void kickPlayer(String message) {
        getServer().quit(this);
        print("kicked: " + message);
    }

    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void teleport(Location location) {
        this.location = location;
        print("at " + location);
    }

    /** The world has no terrain: the block looked at is the one under the player's feet. */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        return new Block(new Location(getWorld(), Math.floor(location.getX()), Math.floor(location.getY()) - 1,
                Math.floor(location.getZ())));
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public void closeInventory() {
        print("closes the open view");
    }

    public InventoryView openInventory(Inventory inventory) {
        print("opens " + inventory);
        return new InventoryView();
    }

    public InventoryView openWorkbench(Location location, boolean force) {
        // The location is ignored and a view always opens, whereas Bukkit returns null without a
        // workbench there unless forced.
        print("opens a workbench");
        return new InventoryView();
    }
}
