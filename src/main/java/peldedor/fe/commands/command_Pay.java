/*
 * Handles /pay for player senders. It parses the amount, checks that the target is online and is
 * not the payer, and rejects amounts of zero or below and balances smaller than the amount. It
 * then writes both new balances through command_SetMoney.setMoney. The anonymous_money option
 * decides whether the target learns the payer's name.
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

public class command_Pay implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {
            Player p = (Player)sender;
            DataSystem ds = new DataSystem();

            String correct = ChatColor.RED + "/pay <player> <amount>";

            int ar = args.length;

            if(ar == 2) {
                // The amount is parsed before the target is looked up, so a non-numeric amount
                // returns the usage line even when the name is also wrong.
                int amount;
                try {
                    amount = Integer.valueOf(args[1]);
                } catch (NumberFormatException e) {
                    p.sendMessage(correct);
                    return true;
                }

                if(Bukkit.getPlayer(args[0]) instanceof Player || Bukkit.getPlayer(args[0]) instanceof OfflinePlayer) {
                    if(amount == 0) {
                        p.sendMessage(ChatColor.RED + "0$? Really?");
                    } else if(amount < 0) {
                        p.sendMessage(ChatColor.RED + "The amount can't be negative!");
                    } else {
                        command_Money cm = new command_Money();
                        command_SetMoney sm = new command_SetMoney();
                        Player t = Bukkit.getPlayer(args[0]);

                        if(t.equals(p)) {
                            p.sendMessage(ChatColor.RED + "You can't pay yourself!");
                            return true;
                        }

                        int playerm = cm.getMoney(p);
                        int targetm = cm.getMoney(t);

                        // Example: payer 50, target 20, /pay Bob 30 leaves the payer with 20 and
                        // the target with 50; an amount of 60 instead stops here with no change.
                        if(playerm >= amount) {
                            playerm-=amount;
                            targetm+=amount;

                            // The payer is debited before the target is credited, each through its
                            // own DataSystem write.
                            sm.setMoney(playerm, p);
                            sm.setMoney(targetm, t);

                            p.sendMessage(ChatColor.GREEN + "You payed " + amount + "$ to " + t.getName());
                            if(ds.getDataInt("option", "anonymous_money") == 0) {
                                t.sendMessage(ChatColor.GREEN + p.getName() + " sent you " + amount + "$");
                            } else if(ds.getDataInt("option", "anonymous_money") == 1) {
                                t.sendMessage(ChatColor.GREEN + "Someone sent you " + amount + "$");
                            } else {
                                // Any stored value other than 0 or 1 leaves the transfer done but
                                // sends the payer the generic error, and the target gets no
                                // message.
                                p.sendMessage(Set.err_err);
                            }
                        } else {
                            p.sendMessage(ChatColor.RED + "You don't have enough money!");
                        }
                    }
                } else {
                    p.sendMessage(Set.err_targetNotPlayer);
                }
            } else {
                p.sendMessage(correct);
            }

        } else {
            sender.sendMessage(Set.err_notPlayer);
        }

        // Returning true on every path means Bukkit never prints the plugin's usage text; every
        // problem is reported through a message instead.
        return true;
    }
}
