/*
 * Declares the data operations behind a chat screen: loading participants, messages and paginated
 * items, marking messages read, sending, saving and resetting. Only getWaypointById returns a
 * value. The other calls return nothing, so loaded data reaches callers some other way, while save
 * and reset signal that they are done through a Function0 callback.
 */
package contract;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weldadex.swiftninja.core.mvvm.domain.model.Chat;
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;

public interface ChatContract {

    void loadChatParticipantsForChatId(long chatId);

    void loadChatMessage(long chatMessageId);

    void updateRead(List<ChatMessage> chatMessages);

    void onSend(String messageText, Chat chat);

    /**
     * Takes the participant chat ids alongside the current chat id, unlike requestPaginationItems,
     * which takes a page number.
     */
    void loadPaginationItems(List<Long> participantChatIds, long chatId);

    void requestPaginationItems(int page, List<Long> chatIds);

    void saveChatMessage(ChatMessage chatMessage, Function0<Unit> onComplete);

    Waypoint getWaypointById(long waypointId);

    void resetChatMessages(Function0<Unit> onComplete);

}
