/*
 * Chat pagination result that adds a Long-keyed map of ChatViewAdapterDetailsBean to the base
 * PaginationEvent fields.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.beans.ChatViewAdapterDetailsBean
import weldadex.swiftninja.core.mvvm.domain.model.Chat

class ChatPaginationEvent(isSuccess: Boolean,
                          chats: List<Chat>,
                          currentPage: Int,
                          count: Int,
                          passedPage: Int,
                          val chatDetails: Map<Long, ChatViewAdapterDetailsBean>):PaginationEvent<Chat> (
    isSuccess,
    chats,
    currentPage,
    count,
    passedPage) {
    /**
     * No-arg form yields a failed empty page with zero counts and an empty details map.
     */
    constructor(): this(isSuccess = false, chats = emptyList<Chat>() , currentPage = 0, count = 0, passedPage = 0, chatDetails = emptyMap())
}
