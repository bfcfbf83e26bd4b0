/*
 * Pagination event specialised for chat messages, passing every argument through to
 * PaginationEvent.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.ChatMessage

class ChatMessagePaginationEvent(
    isSuccess: Boolean,
    chatMessages: List<ChatMessage>,
    currentPage: Int,
    count: Int,
    passedPage: Int,
) : PaginationEvent<ChatMessage>(isSuccess, chatMessages, currentPage, count, passedPage) {
    /**
     * The no-argument form builds a failed, empty page with every counter at zero.
     */
    constructor() : this(false, emptyList(), 0, 0, 0)
}
