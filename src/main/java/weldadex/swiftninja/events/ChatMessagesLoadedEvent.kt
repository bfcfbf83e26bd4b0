/*
 * Event that carries a mutable list of chat messages after they are loaded.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.ChatMessage

data class ChatMessagesLoadedEvent(val chatMessages: MutableList<ChatMessage>)
