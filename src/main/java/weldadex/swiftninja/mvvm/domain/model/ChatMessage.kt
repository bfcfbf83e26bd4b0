/*
 * Room entity for one chat message, linking its text, update time and optional read time to a
 * participant chat id.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * messageId has no autoGenerate, so each insert must supply its own unique id.
 */
@Entity(tableName = "ChatMessage")
data class ChatMessage(
    @PrimaryKey
    @ColumnInfo(name = "message_id")
    var messageId: Long,
    @ColumnInfo(name = "participant_chat_id")
    var participantChatId: Long,
    @ColumnInfo(name = "message")
    var message: String,
    @ColumnInfo(name = "updated_at")
    var updatedAt: Long,
    @ColumnInfo(name = "read_time")
    var readTime: Long?
)
