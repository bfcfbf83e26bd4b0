package weldadex.swiftninja.events

/**
 * Fired when a new chat message is detected.
 */
data class NewChatMessageEvent(
    val chatId: Long,
    val chatMessageId: Long,
    val eventType: String
)
