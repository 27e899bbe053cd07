// Stand-in for the Bukkit API: a player known to the server.
package org.bukkit;

/**
 * Declares none of Bukkit's OfflinePlayer methods.
 */
public interface OfflinePlayer {
}
