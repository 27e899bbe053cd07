/*
 * Answers the options command: a player with the fe.options permission gets the inventory from
 * inven().options, other players get Set.err_noPermission and non-players get Set.err_notPlayer.
 */
package peldedor.fe.commands;

import peldedor.fe.Set;
import peldedor.fe.gui.inven;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class command_option implements CommandExecutor {

    public String permission = "fe.options";

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (p.hasPermission(permission)) {
                p.openInventory(new inven().options(p));
            } else {
                p.sendMessage(Set.err_noPermission);
            }
        } else {
            sender.sendMessage(Set.err_notPlayer);
        }

        // Returns true on every path, refusals included, so the server never adds its usage reply.
        return true;
    }

}
