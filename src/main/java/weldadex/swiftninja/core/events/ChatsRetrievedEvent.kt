/*
 * Chats plus a Long-keyed details map, like ChatPaginationEvent without its paging fields.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.beans.ChatViewAdapterDetailsBean
import weldadex.swiftninja.core.mvvm.domain.model.Chat

data class ChatsRetrievedEvent(val chats: List<Chat>,
                               val chatDetails: Map<Long, ChatViewAdapterDetailsBean>)
