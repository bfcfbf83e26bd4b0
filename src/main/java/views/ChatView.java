package views;

import java.util.List;

import weldadex.swiftninja.core.events.ChatMessagePaginationEvent;
import weldadex.swiftninja.core.mvvm.domain.model.Chat;
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage;
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat;

/**
 * Callback contract for chat data: message lists and pagination events, a sent ChatMessage paired
 * with its ParticipantChat sender, single received messages, participant and chat lists, and the
 * opened Chat. Every List parameter is a raw type.
 */
public interface ChatView {
    void onMessagesLoaded(List messages);
    void onMessagePagination(ChatMessagePaginationEvent event);
    void onMessageSent(ChatMessage message, ParticipantChat sender);
    void onParticipantsLoaded(List participants);
    void onChatsRefreshed(List chats);
    void onMessageReceived(ChatMessage message);
    void onChatOpened(Chat chat);
}
