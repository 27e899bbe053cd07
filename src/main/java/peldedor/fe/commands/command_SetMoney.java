/*
 * Sets balances directly: /setmoney <amount> sets the sender's own balance, and /setmoney <amount>
 * <player> sets an online player's balance, to the given integer. Players need the fe.setmoney
 * permission, but the console is not checked, and the console cannot use the one-argument form
 * because it has no balance. setMoney is also the write path command_Pay uses for transfers.
 */
package peldedor.fe.commands;

import peldedor.fe.Set;
import peldedor.fe.systems.DataSystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class command_SetMoney implements CommandExecutor {

    public String permission = "fe.setmoney";

    /**
     * Overwrites the balance stored under the player's name with no range check, so any int,
     * including a negative one, is kept as given.
     */
    public void setMoney(int amount, Player p) {
        DataSystem ds = new DataSystem();

        ds.saveDataInt(p.getName(), "money", amount);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        int ar = args.length;
        DataSystem ds = new DataSystem();
        String correct = ChatColor.RED + "/setmoney <amount> [<player>]";

        if (sender instanceof Player) {
            Player p = (Player) sender;

            // The permission is checked only in this player branch; the console branch below skips
            // it.
            if (p.hasPermission(permission)) {
                if (ar == 0) {
                    p.sendMessage(correct);
                } else if (ar == 1) {
                    int a;
                    try {
                        a = Integer.valueOf(args[0]);
                    } catch (NumberFormatException e) {
                        p.sendMessage(correct);
                        return true;
                    }
                    setMoney(a, p);
                    p.sendMessage(ChatColor.GREEN + "Your money: " + a);
                } else if (ar == 2) {
                    // The target is resolved before the amount is parsed, so an offline name
                    // reports the target error even when the amount is not a number.
                    if (Bukkit.getPlayer(args[1]) instanceof Player || Bukkit.getPlayer(args[1]) instanceof OfflinePlayer) {
                        Player t = Bukkit.getPlayer(args[1]);
                        int a;
                        try {
                            a = Integer.valueOf(args[0]);
                        } catch (NumberFormatException e) {
                            p.sendMessage(correct);
                            return true;
                        }

                        setMoney(a, t);

                        p.sendMessage(ChatColor.GREEN + "" + t.getName() + "'s money: " + a);
                    } else {
                        p.sendMessage(Set.err_targetNotPlayer);
                    }
                } else {
                    p.sendMessage(correct);
                }
            } else {
                p.sendMessage(Set.err_noPermission);
            }
        } else {
            if (ar == 0) {
                sender.sendMessage(correct);
            } else if (ar == 1) {
                // A console has no balance of its own, so the one-argument form is refused.
                sender.sendMessage(Set.err_notPlayer);
            } else if (ar == 2) {
                if (Bukkit.getPlayer(args[1]) instanceof Player || Bukkit.getPlayer(args[1]) instanceof OfflinePlayer) {
                    Player t = Bukkit.getPlayer(args[1]);
                    int a;
                    try {
                        a = Integer.valueOf(args[0]);
                    } catch (NumberFormatException e) {
                        sender.sendMessage(correct);
                        return true;
                    }

                    setMoney(a, t);

                    sender.sendMessage(ChatColor.GREEN + "" + t.getName() + "'s money: " + a);
                } else {
                    sender.sendMessage(Set.err_targetNotPlayer);
                }
            } else {
                sender.sendMessage(correct);
            }
        }

        // Returns true on every path, so usage is shown only through the correct message, which
        // lists the amount before the optional player.
        return true;
    }

}
