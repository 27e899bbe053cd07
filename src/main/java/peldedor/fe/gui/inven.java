/*
 * Builds the 27-slot options menu. Column 0 holds a labelled item for each option (a book at slot
 * 0, a skull at slot 9), and the slot to its right shows a lime pane when the stored option is 1
 * or a red pane otherwise. onclicks finds this menu by its title, options_name, and toggles slots
 * 1 and 10. It swaps panes using the same factory methods, so the states always look identical.
 */
package peldedor.fe.gui;

import java.util.ArrayList;

import peldedor.fe.systems.DataSystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inven {

    public static String options_name = ChatColor.RED + "FinalEco Options";

    /**
     * Replaces the item's display name and lore in one step; enabledWindow and disabledWindow pass
     * null as the lore.
     */
    public static void setMeta (ItemStack is, String displayname, ArrayList<String> lore) {

        ItemMeta meta = is.getItemMeta();
        meta.setDisplayName(displayname);
        meta.setLore(lore);
        is.setItemMeta(meta);

    }

    public static ItemStack enabledWindow() {
        ItemStack enable_itemstack = new ItemStack(Material.LIME_STAINED_GLASS_PANE);

        setMeta(enable_itemstack, ChatColor.GREEN + "Enabled!", null);

        return enable_itemstack;
    }

    public static ItemStack disabledWindow() {
        ItemStack disable_itemstack = new ItemStack(Material.RED_STAINED_GLASS_PANE);

        setMeta(disable_itemstack, ChatColor.RED + "Disabled!", null);

        return disable_itemstack;

    }

    public Inventory options(Player p) {

        DataSystem ds = new DataSystem();
        ArrayList<String> lore = new ArrayList<>();

        p.closeInventory();

        Inventory optionmenu = Bukkit.createInventory(p, 27, options_name);

        //Invisible money option and its toggle
        ItemStack s1 = new ItemStack(Material.BOOK);
        // Only an exact 1 counts as enabled, and any other value shows the red pane; onclicks
        // later reads the pane colour back as the current state.
        if (ds.getDataInt("option", "money_invisible") == 1) {
            optionmenu.setItem(1, enabledWindow());
        } else {
            optionmenu.setItem(1, disabledWindow());
        }

        //Anonymous pay option and its toggle
        ItemStack s2 = new ItemStack(Material.SKELETON_SKULL);
        if (ds.getDataInt("option", "anonymous_money") == 1) {
            optionmenu.setItem(10, enabledWindow());
        } else {
            optionmenu.setItem(10, disabledWindow());
        }

        lore.clear();

        lore.add(ChatColor.GRAY + "Players cant check other players money");
        setMeta(s1, ChatColor.DARK_GRAY + "Invisible money", lore);

        lore.clear();

        lore.add(ChatColor.GRAY + "Players can't see who did pay them");
        setMeta(s2, ChatColor.DARK_GRAY + "Anonymous pay", lore);

        optionmenu.setItem(0, s1);
        optionmenu.setItem(9, s2);

        return optionmenu;
    }

}
