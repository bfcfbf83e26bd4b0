/*
 * Room row for a named message template that is tied to a message provider.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * An id of 0 lets Room assign the key. type falls back to ALL for objects built in Kotlin without
 * it and for rows inserted without that column.
 */
@Entity(tableName = "MessageTemplate")
data class MessageTemplate(
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0,
  @ColumnInfo(name = "name")
  var name: String,
  @ColumnInfo(name = "template")
  var template: String,
  @ColumnInfo(name = "message_provider")
  @SerializedName("message_provider")
  var messageProvider: String,
  @ColumnInfo(name = "type", defaultValue = "ALL")
  var type: String = "ALL",
)
