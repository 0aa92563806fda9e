// Stand-in for the emulator's chat command.
package com.eu.habbo.habbohotel.commands;

import com.eu.habbo.habbohotel.gameclients.GameClient;

public abstract class Command {
    final String[] keys;

    public Command(String permission, String[] keys) {
        // The permission is dropped here, unlike the emulator's Command, which keeps it in a
        // field.
        this.keys = keys;
    }

    public abstract boolean handle(GameClient gameClient, String[] args);
}
