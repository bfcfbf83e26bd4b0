/*
 * Event that holds a mutable list of chat participants, which can be reassigned.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.ParticipantChat

data class ChatParticipantsLoaded(var chatParticipants: MutableList<ParticipantChat>)
