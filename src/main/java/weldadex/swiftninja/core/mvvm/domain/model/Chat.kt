/*
 * Describes one chat row that both Room (table "Chat") and ObjectBox can persist, with chatId as
 * the Room primary key.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column has a default, so Kotlin generates a no-argument constructor: ids start at -1,
 * names and trackingId empty, and updatedAt and unreadCount at zero.
 */
@Entity(tableName = "Chat")
@io.objectbox.annotation.Entity
data class Chat(
    @ColumnInfo(name = "chat_id") @PrimaryKey var chatId: Long = 0,
    @ColumnInfo(name = "to_id") var toId: Long = -1,
    @ColumnInfo(name = "from_id") var fromId: Long = -1,
    @ColumnInfo(name = "from_name") var fromName: String = "",
    @ColumnInfo(name = "from_id_type") var fromIdType: String = "",
    @ColumnInfo(name = "to_name") var toName: String = "",
    @ColumnInfo(name = "tracking_id") var trackingId: String = "",
    @ColumnInfo(name = "updated_at") var updatedAt: Long = 0,
    @ColumnInfo(name = "unread_count") var unreadCount: Long = 0L
)
