/*
 * Immutable value holding a chat id, a message id and an event-type string.
 */
package weldadex.swiftninja.core.events

data class NewChatMessageEvent(val chatId: Long, val chatMessageId: Long, val eventType: String)
