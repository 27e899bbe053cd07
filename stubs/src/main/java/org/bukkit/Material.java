// Stand-in for the Bukkit API: the materials FinalEco uses.
package org.bukkit;

public enum Material {
    /**
     * Only the four materials used exist here.
     */
    BOOK, SKELETON_SKULL, LIME_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE
}
