// Stand-in for the emulator's command handler: runs ":key words" by the command of that key.
package com.eu.habbo.habbohotel.commands;

import com.eu.habbo.habbohotel.gameclients.GameClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandHandler {
    private static final List<Command> commands = new ArrayList<>();

    public static void addCommand(Command command) {
        commands.add(command);
    }

    public static void handleCommand(GameClient gameClient, String message) {
        if (!message.startsWith(":")) {
            return;
        }
        String[] args = message.split(" ");
        String key = args[0].substring(1);
        // No permission check here, unlike the emulator, which checks the command's permission
        // before running it.
        for (Command command : commands) {
            if (Arrays.asList(command.keys).contains(key)) {
                command.handle(gameClient, args);
                return;
            }
        }
    }
}
