// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class Inventory {

    private final String title;
    private final List<ItemStack> items = new ArrayList<>();

    public Inventory(String title) {
        this.title = title;
    }

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            this.items.add(item);
            Bukkit.getServer().print("* " + title + " + " + item);
        }
    }

    public void clear() {
        items.clear();
        Bukkit.getServer().print("* " + title + " cleared");
    }

    @Override
    public String toString() {
        return title + " " + items;
    }
}
