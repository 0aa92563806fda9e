/*
 * Sends one message as a separate whisper to each online user whose rank level is at least
 * minRank, with the sender's username in front. staffMessage picks the prefix format, and the
 * bubble is passed through unchanged.
 */
package dome.wtf.habbo.handler;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.users.Habbo;

import java.util.Map;

public class WhisperHandler {
    public static void handleGlobalWhisper(GameClient gameClient, String message, RoomChatMessageBubbles roomChatMessageBubble, int minRank, boolean staffMessage) {
        // The name is read once before the loop; gameClient must have a Habbo, which both commands
        // check before calling.
        String habboUsername = gameClient.getHabbo().getHabboInfo().getUsername();
 
        for (Map.Entry<Integer, Habbo> hotelUser : Emulator.getGameEnvironment().getHabboManager().getOnlineHabbos().entrySet()) {
            // Null entries and null users are skipped, so they never reach the rank check.
            if (hotelUser == null || hotelUser.getValue() == null) {
                continue;
            }
 
            if (hotelUser.getValue().getHabboInfo().getRank().getLevel() < minRank) {
                continue;
            }
 
            if (!staffMessage) {
                // For sender "Ann" and message "hi all ", this whispers "Ann sagt: hi all "; the
                // staff branch gives "Ann: hi all ".
                hotelUser.getValue().whisper(habboUsername + " sagt: " + message, roomChatMessageBubble);
            } else {
                hotelUser.getValue().whisper(habboUsername + ": " + message, roomChatMessageBubble);
            }
        }
    }
}
