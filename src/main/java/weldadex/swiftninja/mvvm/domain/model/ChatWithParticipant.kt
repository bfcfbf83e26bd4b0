/*
 * Room relation result pairing one Chat row with every ParticipantChat row that shares its
 * chat_id.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.Embedded
import androidx.room.Relation

data class ChatWithParticipant(
    @Embedded
    val chat: Chat,
    @Relation(
        parentColumn = "chat_id",
        entityColumn = "chat_id")
    val participants: List<ParticipantChat>
)
