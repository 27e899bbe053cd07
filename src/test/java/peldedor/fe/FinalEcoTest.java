/*
 * Runs the plug-in end to end on the console server. Before each test the data file is deleted, a
 * new server printing into a buffer loads the plug-in from the class path, and Alice and Bob join.
 * Tests then type lines and compare the exact printed text: player lines start with the bracketed
 * name and console lines have no prefix. A separate DataSystem seeds and reads stored values, so
 * the tests expect it to see what the commands saved. Only Alice is ever made op, which grants
 * every permission on this server, so Bob stays unprivileged.
 */
package peldedor.fe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import peldedor.fe.systems.DataSystem;

/** Loads FinalEco from its plugin.yml into the console server and types lines as a person would. */
class FinalEcoTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final DataSystem ds = new DataSystem();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Deleting the data file gives every test zero balances and default options; the result of
        // delete is ignored, so an absent file is fine.
        new File("plugins/finaleco/data.yml").delete();
        server = new Server(new PrintStream(printed, true));
        server.load(getClass().getClassLoader());
        type("join Alice", "join Bob");
    }

    /** What the players and the console were sent for these lines. */
    private String type(String... lines) {
        // Reset first, so the result holds only the output of these lines and not the joins or
        // earlier calls.
        printed.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return printed.toString();
    }

    @Test
    void startWritesDefaultOptionsOnceAndCommandsAnswer() throws Exception {
        String data = Files.readString(Path.of("plugins/finaleco/data.yml"));
        assertTrue(data.contains("money_invisible: 0") && data.contains("anonymous_money: 0"), data);
        // From the console, setmoney with no arguments answers with its usage, yet setmoney 3 says
        // not a player, so the argument check comes before the player check; no bare /setmoney
        // line follows, so the executor returned true.
        assertEquals("You are not a player!\nYou are not a player!\n/setmoney <amount> [<player>]\nYou are not a player!\n",
                type("money", "options", "setmoney", "pay Bob 1"));

        ds.saveDataInt("option", "anonymous_money", 1);
        // A second load must keep the stored 1, so defaults are only written where no value exists
        // yet.
        new Server(new PrintStream(printed, true)).load(getClass().getClassLoader());
        assertEquals(1, ds.getDataInt("option", "anonymous_money"));
    }

    @Test
    void moneyShowsBalances() {
        type("op Alice", "Alice /setmoney 7 Bob");
        assertEquals("[Alice] Your Money: 0\n", type("Alice /money"));
        assertEquals("Bob's money: 7\n", type("money Bob"));
        assertEquals("[Alice] The target is not a player or not online!\n", type("Alice /money Carl"));
        assertEquals("The target is not a player or not online!\n", type("money Carl"));
    }

    @Test
    void invisibleMoneyBlocksPlayersLookingUpOthers() {
        type("op Alice");
        assertEquals("[Alice] Bob's money: 0\n", type("Alice /money Bob"));
        // Slot 1 is the pane beside the Invisible money book; clicking it turns money_invisible
        // on.
        type("Alice /options", "Alice click 1");
        assertEquals("[Alice] Usage blocked!\n", type("Alice /money Bob"));
        assertEquals("Bob's money: 0\n", type("money Bob"));
    }

    @Test
    void setMoneyNeedsPermissionAndAnOnlineTarget() {
        assertEquals("[Bob] You don't have the permission!\n", type("Bob /setmoney 5"));
        type("op Alice");
        assertEquals("[Alice] Your money: 40\n", type("Alice /setmoney 40"));
        assertEquals("[Alice] Bob's money: 9\n", type("Alice /setmoney 9 Bob"));
        assertEquals("[Alice] The target is not a player or not online!\n", type("Alice /setmoney 9 Carl"));
        assertEquals("You are not a player!\n", type("setmoney 3"));
        // Only the two successful calls stored anything, Alice 40 and Bob 9; the Carl and console
        // attempts changed nothing.
        assertEquals(40, ds.getDataInt("Alice", "money"));
        assertEquals(9, ds.getDataInt("Bob", "money"));
    }

    @Test
    void payMovesMoneyAndTellsBoth() {
        type("op Alice", "Alice /setmoney 50");
        // 50 - 20 leaves Alice 30, and Bob goes from 0 to 20; both sides are told.
        assertEquals("[Alice] You payed 20$ to Bob\n[Bob] Alice sent you 20$\n", type("Alice /pay Bob 20"));
        assertEquals(30, ds.getDataInt("Alice", "money"));
        assertEquals(20, ds.getDataInt("Bob", "money"));
    }

    @Test
    void payRefusesWithoutMovingMoney() {
        type("op Alice", "Alice /setmoney 50");
        // One refusal per line in this order; 51 is one more than Alice's 50, and the line without
        // an amount gets the usage.
        assertEquals("[Alice] 0$? Really?\n"
                + "[Alice] The amount can't be negative!\n"
                + "[Alice] You can't pay yourself!\n"
                + "[Alice] You don't have enough money!\n"
                + "[Alice] The target is not a player or not online!\n"
                + "[Alice] /pay <player> <amount>\n",
                type("Alice /pay Bob 0", "Alice /pay Bob -5", "Alice /pay Alice 5", "Alice /pay Bob 51",
                        "Alice /pay Carl 5", "Alice /pay Bob"));
        assertEquals(50, ds.getDataInt("Alice", "money"));
        assertEquals(0, ds.getDataInt("Bob", "money"));
    }

    @Test
    void optionsMenuShowsStoredStateToPermittedPlayers() {
        // Stored before the menu opens, so slot 10 shows Enabled while slot 1 shows Disabled: the
        // menu reads stored state when it is built.
        ds.saveDataInt("option", "anonymous_money", 1);
        assertEquals("[Bob] You don't have the permission!\n", type("Bob /options"));
        type("op Alice");
        // Book and skull sit in column 0 of the first two rows (slots 0 and 9), each with its
        // state pane beside it (slots 1 and 10).
        assertEquals("[Alice] opens FinalEco Options\n"
                + "[Alice] slot 0: BOOK \"Invisible money\" [Players cant check other players money]\n"
                + "[Alice] slot 1: RED_STAINED_GLASS_PANE \"Disabled!\"\n"
                + "[Alice] slot 9: SKELETON_SKULL \"Anonymous pay\" [Players can't see who did pay them]\n"
                + "[Alice] slot 10: LIME_STAINED_GLASS_PANE \"Enabled!\"\n", type("Alice /options"));
    }

    @Test
    void clicksToggleAndStoreOptions() {
        type("op Alice", "Alice /setmoney 50", "Alice /options");
        assertEquals("[Alice] sound ENTITY_EXPERIENCE_ORB_PICKUP\n"
                + "[Alice] slot 1: LIME_STAINED_GLASS_PANE \"Enabled!\" (click cancelled)\n", type("Alice click 1"));
        assertEquals(1, ds.getDataInt("option", "money_invisible"));
        assertEquals("[Alice] sound ENTITY_EXPERIENCE_ORB_PICKUP\n"
                + "[Alice] slot 1: RED_STAINED_GLASS_PANE \"Disabled!\" (click cancelled)\n", type("Alice click 1"));
        assertEquals(0, ds.getDataInt("option", "money_invisible"));

        assertTrue(type("Alice click 10").endsWith("slot 10: LIME_STAINED_GLASS_PANE \"Enabled!\" (click cancelled)\n"));
        assertEquals(1, ds.getDataInt("option", "anonymous_money"));
        // With anonymous_money at 1, Bob sees Someone instead of Alice.
        assertEquals("[Alice] You payed 5$ to Bob\n[Bob] Someone sent you 5$\n", type("Alice /pay Bob 5"));

        // Clicking the book leaves it unchanged and changes neither option.
        assertTrue(type("Alice click 0").endsWith("slot 0: BOOK \"Invisible money\" [Players cant check other players money] (click cancelled)\n"));
        assertEquals(0, ds.getDataInt("option", "money_invisible"));
        assertEquals(1, ds.getDataInt("option", "anonymous_money"));
    }

    @Test
    void dataSystemKeepsAndChangesValuesPerPlayer() {
        ds.saveDataInt("Alice", "money", 5);
        ds.saveDataString("Alice", "title", "Rich");
        ds.saveDataArray("Alice", "friends", new ArrayList<>(List.of("Bob")));
        ds.changeDataInt("Alice", "money", 6);
        ds.changeDataString("Alice", "title", "Poor");

        assertEquals(6, ds.getDataInt("Alice", "money"));
        assertEquals("Poor", ds.getDataString("Alice", "title"));
        assertEquals(List.of("Bob"), ds.getDataList("Alice", "friends"));
        // A missing int reads as 0, a missing string as null, and a list read of an int value as
        // null.
        assertEquals(0, ds.getDataInt("Bob", "money"));
        assertNull(ds.getDataString("Bob", "title"));
        assertNull(ds.getDataList("Alice", "money"));
    }
}
