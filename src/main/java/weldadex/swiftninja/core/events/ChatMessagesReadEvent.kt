/*
 * Carries read chats; omitting the argument gives an empty collection.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Chat

data class ChatMessagesReadEvent(val readChats: Collection<Chat> = emptyList())
