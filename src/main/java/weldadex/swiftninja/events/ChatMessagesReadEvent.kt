/*
 * Event that lists the chats marked as read; it defaults to an empty collection.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Chat

data class ChatMessagesReadEvent(val readChats: Collection<Chat> = emptyList())
