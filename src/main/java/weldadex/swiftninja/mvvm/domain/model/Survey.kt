/*
 * Row of the Survey table that Gson can also fill from JSON; only trigger_point and web_link need
 * explicit names, the other keys match field names.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * id is the primary key without auto-generation, so rows keep the id they arrive with; dismissible
 * is true unless given.
 */
@Entity(tableName = "Survey")
data class Survey(
    @PrimaryKey
    var id: Long,
    @ColumnInfo(name = "trigger_point")
    @SerializedName("trigger_point")
    val triggerPoint: String,
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "message")
    val message: String?,
    @ColumnInfo(name = "button")
    val button: String,
    @ColumnInfo(name = "web_link")
    @SerializedName("web_link")
    var webLink: String,
    @ColumnInfo(name = "dismissible")
    val dismissible: Boolean = true
)
