/*
 * Describes an appeal reason that Gson parses from JSON and that both Room and ObjectBox store, so
 * one class serves all three.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "AppealReason")
@io.objectbox.annotation.Entity
data class AppealReason(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Long = 0,

    @ColumnInfo(name = "description")
    @SerializedName("description")
    var description: String = "",

    @ColumnInfo(name = "active")
    @SerializedName("active")
    var isActive: Boolean = false
)
