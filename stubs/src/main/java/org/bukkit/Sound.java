// Stand-in for the Bukkit API: the sounds FinalEco plays.
package org.bukkit;

public enum Sound {
    /**
     * Only one of Bukkit's sounds exists here.
     */
    ENTITY_EXPERIENCE_ORB_PICKUP
}
