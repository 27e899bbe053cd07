// Stand-in for the Bukkit API: a player's click on a slot of the inventory that player has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final HumanEntity who;
    private final Inventory inventory;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot) {
        this.who = who;
        this.inventory = inventory;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    public InventoryView getView() {
        return new InventoryView(inventory);
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }

    public void setCurrentItem(ItemStack item) {
        inventory.setItem(slot, item);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Only sets a flag here; in Bukkit a cancelled click also keeps the items from moving.
     */
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
