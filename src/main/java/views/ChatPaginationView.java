/*
 * Callback contract for chat paging: it receives pages of chats with a participants map,
 * ChatPaginationEvent notices and a raw collection of items.
 */
package views;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.core.events.ChatPaginationEvent;

public interface ChatPaginationView {
    void showPaginatedChats(List chats, Map participants);
    void onChatPaginated(ChatPaginationEvent event);
    void showChatItems(Collection items);
}
