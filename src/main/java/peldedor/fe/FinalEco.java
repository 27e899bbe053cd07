/*
 * Starts and stops the economy plugin. On enable, it seeds both option flags if no data file
 * exists yet. It then wires the money, options, setmoney and pay commands to their executors and
 * registers the click listener for the options menu. The executors and the listener share state
 * only through DataSystem reads and writes.
 */
package peldedor.fe;

import java.io.File;

import peldedor.fe.commands.command_Money;
import peldedor.fe.commands.command_Pay;
import peldedor.fe.commands.command_SetMoney;
import peldedor.fe.commands.command_option;
import peldedor.fe.gui.onclicks;
import peldedor.fe.systems.DataSystem;

import org.bukkit.plugin.java.JavaPlugin;

public final class FinalEco extends JavaPlugin {

	public static String version = "alpha";

	@Override
	public void onEnable() {

		DataSystem ds = new DataSystem();

		System.out.println(" ");
		System.out.println("FinalEco enabled!");
		System.out.println("Version loaded: " + version);
		System.out.println(" ");

		// The path is relative to the server's working directory, and seeding runs only when the
		// file is absent, so stored option values are not overwritten on later starts.
		File datafile = new File("plugins/finaleco/data.yml");

		if (!datafile.exists()) {
			ds.saveDataInt("option", "money_invisible", 0);
			ds.saveDataInt("option", "anonymous_money", 0);
		}

		getCommand("money").setExecutor(new command_Money());
		getCommand("options").setExecutor(new command_option());
		getCommand("setmoney").setExecutor(new command_SetMoney());
		getCommand("pay").setExecutor(new command_Pay());

		//Listeners
		getServer().getPluginManager().registerEvents(new onclicks(), this);

		}

	@Override
	public void onDisable() {
		System.out.println(" ");
		System.out.println("FinalEco disabled!");
		System.out.println(" ");
	}

}
