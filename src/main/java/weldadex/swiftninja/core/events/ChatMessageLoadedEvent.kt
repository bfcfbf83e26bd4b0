/*
 * Pairs one ChatMessage with its ParticipantChat in a single data class.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat

data class ChatMessageLoadedEvent(val chatMessage: ChatMessage, val chatParticipant: ParticipantChat)
