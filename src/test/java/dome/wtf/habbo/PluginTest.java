/*
 * Runs the stub emulator end to end for each case: it seeds the command keys, points standard
 * output at a shared buffer and standard input at the chat lines, then compares the printed
 * whispers with the expected text.
 */
package dome.wtf.habbo;

import com.eu.habbo.Emulator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PluginTest {
    /**
     * Shared by all tests; run resets it before each run, so the result holds only that run's
     * whispers.
     */
    private static final ByteArrayOutputStream whispers = new ByteArrayOutputStream();

    @Test
    void loadingAddsTheCommandsByTheirKeysAndThePermissionColumns() throws Exception {
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
            // The SELECT below throws, failing the test, unless loading the plugin added these
            // columns back.
            connection.createStatement().execute("ALTER TABLE permissions DROP COLUMN IF EXISTS cmd_global_whisper_ha, DROP COLUMN IF EXISTS cmd_global_whisper_sa");
            assertTrue(run("bob :hotelwhisper hi").contains("alice [WIRED] bob sagt: hi"));
            connection.createStatement().execute("SELECT cmd_global_whisper_ha, cmd_global_whisper_sa FROM permissions");
        }
    }

    @Test
    void hotelAlertReachesEveryUserOfRankOneAndUp() throws Exception {
        // Argument positions 0 to 3 key the online map, and its iteration follows that order here;
        // dave at rank 0 is left out.
        assertEquals("alice [WIRED] alice sagt: Hallo \nbob [WIRED] alice sagt: Hallo \ncarol [WIRED] alice sagt: Hallo \n", run("alice :wha Hallo"));
    }

    @Test
    void staffAlertReachesRankFourAndUp() throws Exception {
        assertEquals("alice [FRANK] carol: Treffen \ncarol [FRANK] carol: Treffen \n", run("carol :wsa Treffen"));
    }

    @Test
    void commandWithoutMessageAsksTheSenderAlone() throws Exception {
        assertEquals("bob [ALERT] Bitte gib eine Nachricht an!\ndave [ALERT] Bitte gib eine Nachricht an!\n", run("bob :wha\ndave :wsa"));
    }

    private static String run(String chat) throws Exception {
        // register keeps a value that is already present, so this one wins over a later
        // registration of the same key.
        Emulator.getTexts().register("commands.keys.cmd_wha", "wha;hotelwhisper"); // the hotel's own keys
        System.setOut(new PrintStream(whispers, true));
        whispers.reset();
        System.setIn(new ByteArrayInputStream(chat.getBytes()));
        Emulator.main(new String[]{"alice:7", "bob:1", "carol:4", "dave:0"});
        return whispers.toString();
    }
}
