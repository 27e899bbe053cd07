// Stand-in for the Bukkit API: a place in a world; the console server has no world, so it holds nothing.
package org.bukkit;

/**
 * Holds no world or coordinates, unlike Bukkit's Location.
 */
public class Location {
}
