/*
 * Holds the shared red-coloured error messages that the command executors send, so each text is
 * defined in one place.
 */
package peldedor.fe;

import org.bukkit.ChatColor;

public class Set {

    public static String err_noPermission = ChatColor.RED + "You don't have the permission!";
    public static String err_notPlayer = ChatColor.RED + "You are not a player!";
    public static String err_err = ChatColor.RED + "Error!";
    public static String err_targetNotPlayer = ChatColor.RED + "The target is not a player or not online!";
    public static String err_usageBlocked = ChatColor.RED + "Usage blocked!";

}
