/*
 * Room row of table AppealReason, keyed by id, where each Room column and its Gson JSON key share
 * one name, so a parsed response object can be stored as is.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "AppealReason")
data class AppealReason(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "description")
    @SerializedName("description")
    val description: String,

    @ColumnInfo(name = "active")
    @SerializedName("active")
    val isActive: Boolean
)
