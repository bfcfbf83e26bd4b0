/*
 * Pagination result for chat messages; every value passes unchanged to the PaginationEvent base.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage

class ChatMessagePaginationEvent(isSuccess: Boolean,
                                 chatMessages: List<ChatMessage>,
                                 currentPage: Int,
                                 count: Int,
                                 passedPage: Int) : PaginationEvent<ChatMessage> (isSuccess,
    chatMessages,
    currentPage,
    count,
    passedPage) {
    /**
     * No-arg form yields a failed, empty result with every page number and count at zero.
     */
    constructor(): this(isSuccess = false, chatMessages = emptyList<ChatMessage>() , currentPage = 0, count = 0, passedPage = 0)
}
