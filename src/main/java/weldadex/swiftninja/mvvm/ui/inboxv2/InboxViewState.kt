/*
 * Immutable snapshot of the inbox screen, replaced by copy on every change. Keyword filtering is
 * done on read, so the counts and the filtered list are recomputed from inboxMessages on each
 * call.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

data class InboxViewState(
    val type: InboxMessage.Type = InboxMessage.Type.GENERIC,
    val isLoading: Boolean = false,
    val inboxMessages: List<InboxMessage> = emptyList(),
    val keyword: String = "",
    val lastFetchedPage: Int = 1,
    val lastPageCountFromBackend: Int = 0
) {
    /**
     * An empty keyword matches every message, because contains("") is true.
     */
    fun getFilteredInboxMessages() = inboxMessages.filter {
        it.message.contains(keyword, ignoreCase = true)
                || it.subject.contains(keyword, ignoreCase = true)
                || it.fromName.contains(keyword, ignoreCase = true)
    }

    fun getMessageCount() = getFilteredInboxMessages().size

    /**
     * A message counts as unread when its readTime is null.
     */
    fun getUnreadCount() = getFilteredInboxMessages()
        .filter { it.readTime == null }
        .size
}
