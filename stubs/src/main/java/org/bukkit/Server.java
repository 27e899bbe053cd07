// Stand-in for a Minecraft server: loads the plug-in jars in plugins/ and lets a person at the console act as players.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PrintStream out;
    private final Map<String, OnlinePlayer> players = new HashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final CommandSender console;

    public Server(PrintStream out) {
        this.out = out;
        this.console = message -> out.println(plain(message));
        // Each new server replaces the static one here; Bukkit refuses to set its server a second
        // time.
        Bukkit.setServer(this);
    }

    /** Started in a server folder: loads plugins/*.jar, then reads console lines until "stop" or the end of input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.handle(line);
        }
        server.stop();
    }

    /** Loads the plug-in whose plugin.yml the loader holds: declares its commands, creates its main class, enables it. */
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            // Command aliases and the other keys of each entry are ignored here.
            for (Object name : ((Map<?, ?>) declared).keySet()) {
                commands.put(name.toString().toLowerCase(), new Command(name.toString()));
            }
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    /** One console line: join NAME, op NAME, NAME /COMMAND ARGS, NAME click SLOT, or a console command. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].isEmpty()) {
                return;
            } else if (words[0].equals("join")) {
                players.putIfAbsent(words[1], new OnlinePlayer(words[1]));
                out.println(words[1] + " joined the game");
            } else if (words[0].equals("op")) {
                ops.add(words[1]);
                out.println("Made " + words[1] + " a server operator");
            } else if (words.length > 1 && words[1].startsWith("/")) {
                run(online(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else if (words.length == 3 && words[1].equals("click")) {
                OnlinePlayer player = online(words[0]);
                if (player.open == null) {
                    throw new IllegalStateException(words[0] + " has no inventory open");
                }
                InventoryClickEvent event = new InventoryClickEvent(player, player.open, Integer.parseInt(words[2]));
                pluginManager.callEvent(event);
                player.send("slot " + words[2] + ": " + event.getCurrentItem() + (event.isCancelled() ? " (click cancelled)" : ""));
            } else {
                run(console, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        } catch (Exception e) {
            out.println("Error: " + e);
        }
    }

    private void run(CommandSender sender, String name, String[] args) {
        Command command = getCommand(name);
        if (command == null) {
            sender.sendMessage("Unknown command: " + name);
        } else {
            command.execute(sender, args);
        }
    }

    private OnlinePlayer online(String name) {
        OnlinePlayer player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    private static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }

    private class OnlinePlayer implements Player {
        private final String name;
        private final Location location = new Location();
        private Inventory open;

        OnlinePlayer(String name) {
            this.name = name;
        }

        private void send(String text) {
            out.println("[" + name + "] " + plain(text));
        }

        public String getName() {
            return name;
        }

        public void sendMessage(String message) {
            send(message);
        }

        public boolean hasPermission(String permission) {
            // Any permission name is granted to every op and refused to everyone else here; Bukkit
            // also applies permission defaults and grants.
            return ops.contains(name);
        }

        public Location getLocation() {
            return location;
        }

        public void playSound(Location where, Sound sound, float volume, float pitch) {
            // Only prints the sound name; location, volume and pitch are ignored.
            send("sound " + sound);
        }

        /**
         * Prints the title and filled slots instead of showing a window, and fires no open event.
         */
        public void openInventory(Inventory inventory) {
            open = inventory;
            send("opens " + inventory.getTitle());
            for (int slot = 0; slot < inventory.getSize(); slot++) {
                if (inventory.getItem(slot) != null) {
                    send("slot " + slot + ": " + inventory.getItem(slot));
                }
            }
        }

        public void closeInventory() {
            // Only forgets the inventory; Bukkit's closeInventory also fires InventoryCloseEvent.
            open = null;
        }
    }
}
