// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final String type;
    private final int amount;
    private String displayName;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type.name();
        this.amount = amount;
    }

    /** An item by its numeric id. */
    @Deprecated
    public ItemStack(int type, int amount) {
        this.type = String.valueOf(type);
        this.amount = amount;
    }

    /** A copy: changes reach the item through setItemMeta. */
    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        displayName = meta.getDisplayName();
    }

    @Override
    public String toString() {
        return amount + " x " + type + (displayName == null ? "" : " " + displayName);
    }
}
