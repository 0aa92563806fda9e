/*
 * Hooks the global whisper commands into the emulator. onEnable always registers this object as an
 * event listener. If the emulator is already ready and not shutting down, setup runs at once;
 * otherwise it runs from the EmulatorLoadedEvent handler. Setup first registers the texts and
 * permission columns through GlobalWhisperManager, then builds both commands from those texts.
 */
package dome.wtf.habbo;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;

import dome.wtf.habbo.commands.WhisperHotelAlertCommand;
import dome.wtf.habbo.commands.WhisperStaffAlertCommand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Plugin extends HabboPlugin implements EventListener {

    private final Logger LOGGER = LoggerFactory.getLogger(Plugin.class);

    @Override
    public void onEnable() {
        initializeEvents();

        // When the emulator is not yet ready, setup is left to onEmulatorLoadedEvent, which
        // repeats the same two steps in the same order.
        if (Emulator.isReady && !Emulator.isShuttingDown) {
            initializeManager();
            initializeCommands();
        }

        LOGGER.info("[Global Whisper] Started Global Whisper Plugin!");
    }

    @Override
    public void onDisable() {
        LOGGER.info("[Global Whisper] Stopped Global Whisper Plugin!");
    }

    @Override
    public boolean hasPermission(Habbo habbo, String s) {
        // Returns false for every user and permission string.
        return false;
    }

    @EventHandler
    public void onEmulatorLoadedEvent(EmulatorLoadedEvent event) {
        initializeManager();
        initializeCommands();
    }

    private void initializeManager() {
        GlobalWhisperManager.init();
    }

    private void initializeEvents() {
        Emulator.getPluginManager().registerEvents(this, this);
    }

    private void initializeCommands() {
        // The alias text is split on ';', so a value "wha;gw" gives the command two keys and the
        // default "wha" gives one. The permission names match the columns that
        // GlobalWhisperManager adds.
        CommandHandler.addCommand(new WhisperHotelAlertCommand("cmd_global_whisper_ha", Emulator.getTexts().getValue("commands.keys.cmd_wha", "wha").split(";")));
        CommandHandler.addCommand(new WhisperStaffAlertCommand("cmd_global_whisper_sa", Emulator.getTexts().getValue("commands.keys.cmd_wsa", "wsa").split(";")));
    }
}
