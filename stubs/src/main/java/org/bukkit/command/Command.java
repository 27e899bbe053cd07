// Stand-in for the Bukkit API: a command declared in a plug-in's plugin.yml.
package org.bukkit.command;

public class Command {
    private final String name;
    private CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Like a server, answers with the usage when the executor returns false. */
    public boolean execute(CommandSender sender, String[] args) {
        // Skips Bukkit's permission test and ignores any usage text in plugin.yml.
        boolean done = executor.onCommand(sender, this, name, args);
        if (!done) {
            sender.sendMessage("/" + name);
        }
        return done;
    }
}
