/*
 * Answers /money. With no arguments, a player sees their own balance; with one name, the sender
 * sees that online player's balance unless the money_invisible option is 1. Balances are read by
 * player name through getMoney, which command_Pay also uses.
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

public class command_Money implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if(sender instanceof Player) {
			Player p = (Player)sender;
			DataSystem ds = new DataSystem();

			int al = args.length;

			if(al == 0) {
				p.sendMessage(ChatColor.GREEN + "Your Money: " + getMoney(p));
			} else if(al == 1) {
				// Only player senders are subject to the money_invisible option; the console
				// branch below reads any online player's balance.
				if(ds.getDataInt("option", "money_invisible") != 1) {
					// Bukkit.getPlayer yields null when no online player matches the name, and
					// null fails instanceof, so only online players pass this test.
					if(Bukkit.getPlayer(args[0]) instanceof Player || Bukkit.getPlayer(args[0]) instanceof OfflinePlayer) {
						if(ds.getDataInt("option", "money_invisible") != 1) {
							Player t = Bukkit.getPlayer(args[0]);

							p.sendMessage(ChatColor.GREEN + "" + t.getName() + "'s money: " + getMoney(t));
						} else {
							p.sendMessage(Set.err_usageBlocked);
						}
					} else {
						p.sendMessage(Set.err_targetNotPlayer);
					}
				} else {
					p.sendMessage(Set.err_usageBlocked);
				}
			}

		} else {

			int al = args.length;

			if(al == 0) {
				sender.sendMessage(Set.err_notPlayer);
			} else if(al == 1) {
				if(Bukkit.getPlayer(args[0]) instanceof Player || Bukkit.getPlayer(args[0]) instanceof OfflinePlayer) {
					Player t = Bukkit.getPlayer(args[0]);

					sender.sendMessage(ChatColor.GREEN + "" + t.getName() + "'s money: " + getMoney(t));
				} else {
					sender.sendMessage(Set.err_targetNotPlayer);
				}
			}

		}

		// Returning false for two or more arguments lets Bukkit show the command's usage; those
		// calls send nothing else.
		return args.length <= 1;
	}

	public Integer getMoney(Player p) {
		DataSystem ds = new DataSystem();

		return ds.getDataInt(p.getName(), "money");
	}

}
