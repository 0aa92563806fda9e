/*
 * Chat command that parses its arguments the same way as the hotel alert but reaches only online
 * users of rank level 4 or higher. It sends in the FRANK bubble with the shorter "name: " prefix,
 * selected by staffMessage true.
 */
package dome.wtf.habbo.commands;

import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.users.Habbo;

import dome.wtf.habbo.handler.WhisperHandler;

public class WhisperStaffAlertCommand extends Command {
 
    public WhisperStaffAlertCommand(String permission, String[] keys) {
        super(permission, keys);
    }
 
    @Override
    public boolean handle(GameClient gameClient, String[] args) {
        Habbo habbo = gameClient.getHabbo();
 
        if (habbo == null) {
            return false;
        }
 
        // With only the command key in args[0], no broadcast is made; the hint goes to the sender
        // alone.
        if (args.length < 2) {
            habbo.whisper("Bitte gib eine Nachricht an!", RoomChatMessageBubbles.ALERT);
            return true;
        }
 
        StringBuilder globalMessage = new StringBuilder();
 
        for (int i = 1; i < args.length; i++) {
            globalMessage.append(args[i]).append(" ");
        }
 
        // minRank 4 is inclusive, so a user at level 4 receives the message and a user at level 3
        // does not.
        WhisperHandler.handleGlobalWhisper(gameClient, globalMessage.toString(), RoomChatMessageBubbles.FRANK, 4, true);
 
        return true;
    }
}
