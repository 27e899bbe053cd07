// Stand-in for the Bukkit API: the main class of a plug-in, created by the console server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** A command that plugin.yml declares, or null. */
    public Command getCommand(String name) {
        // Returns any plug-in's command; Bukkit returns only this plug-in's.
        return getServer().getCommand(name);
    }
}
