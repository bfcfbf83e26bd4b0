/*
 * Room query result pairing a Chat with every ParticipantChat whose chat_id matches; the list is
 * empty when none match.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.Embedded
import androidx.room.Relation

data class ChatWithParticipant(
    @Embedded val chat: Chat,
    @Relation(
        entityColumn = "chat_id",
        parentColumn = "chat_id"
    ) val participants: List<ParticipantChat>
)
