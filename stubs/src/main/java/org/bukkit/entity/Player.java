// Stand-in for the Bukkit API: an online player; the console server implements it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends HumanEntity, OfflinePlayer, CommandSender {
    String getName();

    boolean hasPermission(String permission);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    /**
     * Returns nothing here; Bukkit's openInventory returns the opened InventoryView.
     */
    void openInventory(Inventory inventory);

    void closeInventory();
}
