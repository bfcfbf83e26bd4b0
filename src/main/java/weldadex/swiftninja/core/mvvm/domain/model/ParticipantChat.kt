/*
 * Stores which sender takes part in which chat, for Room and ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows one row per participant, chat and sender triple, so only one row may
 * keep all three -1 defaults.
 */
@Entity(
    indices = [Index("participant_chat_id", "chat_id", "from_id", unique = true)],
    tableName = "ParticipantChat",
)
@io.objectbox.annotation.Entity
data class ParticipantChat(
    @ColumnInfo(name = "participant_chat_id")
    var participantChatId: Long = -1L,
    @ColumnInfo(name = "chat_id")
    var chatId: Long = -1L,
    @ColumnInfo(name = "from_id")
    var fromId: Long = -1L,
    @ColumnInfo(name = "from_name")
    var fromName: String = "",
    @ColumnInfo(name = "from_id_type")
    var fromIdType: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L
}
