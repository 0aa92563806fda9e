// Stand-in for the emulator's user: a whisper is printed as one line.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;

public class Habbo {
    private final String username;
    private final int rankLevel;

    public Habbo(String username, int rankLevel) {
        this.username = username;
        this.rankLevel = rankLevel;
    }

    public HabboInfo getHabboInfo() {
        // A new HabboInfo per call here, unlike the emulator, which returns its one stored
        // instance.
        return new HabboInfo();
    }

    public void whisper(String message, RoomChatMessageBubbles bubble) {
        System.out.println(username + " [" + bubble + "] " + message);
    }

    public class HabboInfo {
        public String getUsername() {
            return username;
        }

        public Rank getRank() {
            return () -> rankLevel;
        }
    }

    public interface Rank {
        int getLevel();
    }
}
