/*
 * Room entity that links a chat participant entry to a chat and a sender, storing the sender's
 * name and id type in each row.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The three ids are unique only as a combination, so inserting a repeated triple conflicts.
 */
@Entity(
        tableName = "ParticipantChat",
        indices = [Index("participant_chat_id", "chat_id", "from_id", unique = true)]
)
data class ParticipantChat(

        @ColumnInfo(name = "participant_chat_id")
        var participantChatId: Long,

        @ColumnInfo(name = "chat_id")
        var chatId: Long,

        @ColumnInfo(name = "from_id")
        var fromId: Long,

        @ColumnInfo(name = "from_name")
        var fromName: String,

        @ColumnInfo(name = "from_id_type")
        var fromIdType: String

){
    /**
     * id is declared in the class body, so it is left out of the generated equals, hashCode, copy
     * and toString.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0L

}
