// Stand-in for the Bukkit API: a human in the world, such as the one who clicks an inventory.
package org.bukkit.entity;

/**
 * Declares none of Bukkit's HumanEntity methods.
 */
public interface HumanEntity {
}
