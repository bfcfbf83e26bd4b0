/*
 * Data class wrapping a ChatMessage list; equality compares list contents.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage

data class ChatMessagesLoadedEvent(val chatMessages: List<ChatMessage>)
