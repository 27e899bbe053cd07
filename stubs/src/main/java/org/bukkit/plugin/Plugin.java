// Stand-in for the Bukkit API: a loaded plug-in.
package org.bukkit.plugin;

/**
 * Declares none of Bukkit's Plugin methods.
 */
public interface Plugin {
}
