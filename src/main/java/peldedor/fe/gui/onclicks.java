/*
 * Reacts to clicks in the options menu built by inven. Any click on an item there is cancelled, so
 * items cannot be taken, and clicks on slot 1 or 10 flip money_invisible or anonymous_money. The
 * pane's current colour, not a fresh read of the stored value, decides the new value, so the
 * display and storage must agree when the menu opens.
 */
package peldedor.fe.gui;

import peldedor.fe.systems.DataSystem;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class onclicks implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        DataSystem ds = new DataSystem();

        Player p = (Player)e.getWhoClicked();

        //Option menu

        if(e.getView().getTitle().equalsIgnoreCase(inven.options_name)) {

            // When the clicked slot is empty, getCurrentItem can return null; the resulting
            // exception skips setCancelled and is swallowed, so such clicks are not cancelled.
            try {
                switch (e.getCurrentItem().getType()) {
                    case BOOK:
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);
                        break;
                    case SKELETON_SKULL:
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);
                        break;
                    default:
                        break;
                }
                e.setCancelled(true);
            } catch(NullPointerException e1) {
                //Dont print err
            }


            // getSlot is the index within the clicked inventory, matching the pane positions 1 and
            // 10 that inven uses.
            int slot = e.getSlot();

            if(slot == 1) {
                //Invisible money toggle
                try {
                    // Example: money_invisible is 1, so slot 1 shows lime. Clicking it writes 0
                    // and swaps in the red pane, and players can again read others' balances with
                    // /money.
                    switch (e.getCurrentItem().getType()) {
                        case LIME_STAINED_GLASS_PANE:
                            ds.saveDataInt("option", "money_invisible", 0);
                            e.setCurrentItem(inven.disabledWindow());

                            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);

                            break;
                        case RED_STAINED_GLASS_PANE:
                            ds.saveDataInt("option", "money_invisible", 1);
                            e.setCurrentItem(inven.enabledWindow());

                            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);

                            break;
                        default:
                            break;
                    }
                    e.setCancelled(true);
                } catch (NullPointerException e1) {
                    //Dont print that
                }
            } else if(slot == 10) {
                //Anonymous pay toggle
                try {
                    // Same flip as above for anonymous_money, which command_Pay reads to decide
                    // whether the target is told the payer's name.
                    switch (e.getCurrentItem().getType()) {
                        case LIME_STAINED_GLASS_PANE:
                            ds.saveDataInt("option", "anonymous_money", 0);
                            e.setCurrentItem(inven.disabledWindow());

                            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);

                            break;
                        case RED_STAINED_GLASS_PANE:
                            ds.saveDataInt("option", "anonymous_money", 1);
                            e.setCurrentItem(inven.enabledWindow());

                            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);

                            break;
                        default:
                            break;
                    }
                    e.setCancelled(true);
                } catch (NullPointerException e1) {
                    //Dont print that
                }
            }
        }

    }

}
