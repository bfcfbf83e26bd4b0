/*
 * Event that pairs a loaded chat message with a chat participant.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.mvvm.domain.model.ParticipantChat

data class ChatMessageLoadedEvent(
    val chatMessage: ChatMessage,
    val chatParticipant: ParticipantChat,
)
