/*
 * Declares chat list operations: loading all chats or a matched subset by id, paging, resetting
 * with a completion callback, and raising a chat's unread count by a given amount.
 */
package contract;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weldadex.swiftninja.core.mvvm.domain.model.Chat;

public interface ChatListContract {

    void loadChats();

    void loadChats(List<Long> matchedChatIds);

    void requestChats(int page);

    void resetChats(Function0<Unit> onComplete);

    void incChatUnreadCount(long chatId, int count, Function0<Unit> onComplete);
}
