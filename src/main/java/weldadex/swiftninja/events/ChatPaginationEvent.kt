/*
 * Pagination event for chats that also carries adapter detail beans for each chat, keyed by Long.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.beans.ChatViewAdapterDetailsBean
import weldadex.swiftninja.mvvm.domain.model.Chat

class ChatPaginationEvent(
    isSuccess: Boolean,
    chats: List<Chat>,
    currentPage: Int,
    count: Int,
    passedPage: Int,
    val chatDetails: Map<Long, ChatViewAdapterDetailsBean>
)
: PaginationEvent<Chat>(isSuccess, chats, currentPage, count, passedPage) {
    /**
     * Builds a failed, empty event with zero pages and counts and no details.
     */
    constructor() : this(false, emptyList(), 0, 0, 0, emptyMap())
}
