// Stand-in for the Bukkit API: static access to the running console server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    static void setServer(Server running) {
        server = running;
    }

    /** The online player of that name, or null. */
    public static Player getPlayer(String name) {
        // Exact, case-sensitive names only here; Bukkit also matches a name prefix.
        return server.getPlayer(name);
    }

    public static Inventory createInventory(Player owner, int size, String title) {
        return new Inventory(size, title);
    }
}
