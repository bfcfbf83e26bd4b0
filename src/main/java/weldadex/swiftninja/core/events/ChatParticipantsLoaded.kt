/*
 * Holds the participant list in a var, so the reference can be replaced.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat

data class ChatParticipantsLoaded(var chatParticipants: List<ParticipantChat>)
