// Stand-in for the hotel emulator: loads the plugins, puts users online and runs their chat lines.
package com.eu.habbo;

import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.google.gson.JsonParser;
import org.mariadb.jdbc.MariaDbDataSource;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import javax.sql.DataSource;

public class Emulator {
    public static boolean isReady;
    public static boolean isShuttingDown;
    private static final Texts texts = new Texts();
    private static final PluginManager pluginManager = new PluginManager();
    private static final Map<Integer, Habbo> onlineHabbos = new HashMap<>();

    public static Database getDatabase() {
        // A new MariaDB data source per call here, unlike the emulator, which keeps one pooled
        // source.
        return () -> new MariaDbDataSource(System.getProperty("db.url", "jdbc:mariadb://localhost/hotel?user=hotel&password=hotel"));
    }

    public static Texts getTexts() {
        return texts;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static GameEnvironment getGameEnvironment() {
        // Users come from main's arguments, keyed by position, unlike the emulator, which keys
        // them by user id.
        return () -> () -> onlineHabbos;
    }

    // Runs each plugin that a plugin.json on the class path names, for users name:rank given as arguments
    // and their chat lines "<user> <message>" on standard input.
    public static void main(String[] args) throws Exception {
        List<HabboPlugin> plugins = new ArrayList<>();
        for (URL json : Collections.list(ClassLoader.getSystemResources("plugin.json"))) {
            String main = JsonParser.parseReader(new InputStreamReader(json.openStream())).getAsJsonObject().get("main").getAsString();
            HabboPlugin plugin = (HabboPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
            plugin.onEnable();
            plugins.add(plugin);
        }
        isReady = true;
        pluginManager.fireEvent(new EmulatorLoadedEvent());
        for (int i = 0; i < args.length; i++) {
            String[] nameRank = args[i].split(":");
            onlineHabbos.put(i, new Habbo(nameRank[0], Integer.parseInt(nameRank[1])));
        }
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            String line = input.nextLine();
            for (Habbo habbo : onlineHabbos.values()) {
                if (line.startsWith(habbo.getHabboInfo().getUsername() + " ")) {
                    CommandHandler.handleCommand(() -> habbo, line.substring(line.indexOf(' ') + 1));
                }
            }
        }
        isShuttingDown = true;
        for (HabboPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    public interface Database {
        DataSource getDataSource() throws SQLException;
    }

    public interface GameEnvironment {
        HabboManager getHabboManager();
    }

    public interface HabboManager {
        Map<Integer, Habbo> getOnlineHabbos();
    }

    public static class Texts extends HashMap<String, String> {
        public void register(String key, String value) {
            putIfAbsent(key, value);
        }

        public String getValue(String key, String defaultValue) {
            return getOrDefault(key, defaultValue);
        }
    }

    public static class PluginManager extends ArrayList<EventListener> {
        public void registerEvents(HabboPlugin plugin, EventListener listener) {
            add(listener);
        }

        public void fireEvent(Object event) throws ReflectiveOperationException {
            for (EventListener listener : this) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
