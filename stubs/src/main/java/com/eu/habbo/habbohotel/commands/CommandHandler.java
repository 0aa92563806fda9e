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
        String[] args = message.split(" ");
        for (Command command : commands) {
            if (message.startsWith(":") && Arrays.asList(command.keys).contains(args[0].substring(1))) {
                command.handle(gameClient, args);
                return;
            }
        }
    }
}
