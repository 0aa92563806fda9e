/*
 * Sets up what the global whisper commands need at startup. It registers the two text keys that
 * hold the command aliases, then adds one permission column per command to the permissions table.
 * Plugin calls init before it builds the commands.
 */
package dome.wtf.habbo;

import com.eu.habbo.Emulator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalWhisperManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(GlobalWhisperManager.class);

    /**
     * Texts are registered before the columns so the alias keys exist by the time Plugin reads
     * them; both columns get the default '0', so existing rows start with that value.
     */
    public static void init() {
        registerTexts();
        registerPermission("cmd_global_whisper_ha", "0");
        registerPermission("cmd_global_whisper_sa", "0");
    }

    // Adds the permission as a column of the permissions table; an already existing column only logs an error.
    private static void registerPermission(String column, String defaultValue) {
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
            // The column name and default are built into the SQL text because identifiers cannot
            // be bound as statement parameters; both values come from init.
            try (PreparedStatement statement = connection.prepareStatement("ALTER TABLE  `permissions` ADD  `" + column + "` ENUM(  '0', '1' ) NOT NULL DEFAULT  '" + defaultValue + "'")) {
                statement.execute();
            }
        } catch (SQLException e) {
            LOGGER.error(String.valueOf(e));
        }
    }

    private static void registerTexts() {
        // These give the alias keys their default values "wha" and "wsa", the same fallbacks
        // Plugin passes when it reads them back.
        Emulator.getTexts().register("commands.keys.cmd_wha", "wha");
        Emulator.getTexts().register("commands.keys.cmd_wsa", "wsa");
    }
}
