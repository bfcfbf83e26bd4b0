/*
 * Stores a named message template with its provider and type, persisted through Room and
 * ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room assigns id when it is 0, and type defaults to ALL both in Kotlin and as the column default.
 */
@Entity(tableName = "MessageTemplate")
@io.objectbox.annotation.Entity
data class MessageTemplate(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "template")
    var template: String = "",
    @SerializedName("message_provider")
    @ColumnInfo(name = "message_provider")
    var messageProvider: String = "",
    @ColumnInfo(name = "type", defaultValue = "ALL")
    var type: String = "ALL"
)
