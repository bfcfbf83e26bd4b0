/*
 * Describes one stored message, linked to its chat only through participantChatId, for Room (table
 * "ChatMessage") and ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * readTime is the only nullable column; it defaults to null, while participantChatId defaults to
 * -1.
 */
@Entity(tableName = "ChatMessage")
@io.objectbox.annotation.Entity
data class ChatMessage(
    @ColumnInfo(name = "message_id") @PrimaryKey var messageId : Long = 0,
    @ColumnInfo(name = "participant_chat_id") var participantChatId: Long = -1,
    @ColumnInfo(name = "message") var message : String = "",
    @ColumnInfo(name = "updated_at") var updatedAt: Long = 0,
    @ColumnInfo(name = "read_time") var readTime: Long? = null
)
