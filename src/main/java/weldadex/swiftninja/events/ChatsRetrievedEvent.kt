/*
 * Event that pairs the retrieved chats with their adapter detail beans, keyed by Long.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.beans.ChatViewAdapterDetailsBean
import weldadex.swiftninja.mvvm.domain.model.Chat

data class ChatsRetrievedEvent(
    val chats: MutableList<Chat>,
    val chatDetails: Map<Long, ChatViewAdapterDetailsBean>
)
