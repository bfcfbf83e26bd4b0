/*
 * Links a tracking id to an optional stamp id, stored through Room and ObjectBox and parsed by
 * Gson.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room assigns the id when it is 0, and a null stampId is allowed.
 */
@Entity(tableName = "ExtraDetail")
@io.objectbox.annotation.Entity
data class ExtraDetail(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,

    @ColumnInfo(name = "tracking_id")
    @SerializedName("tracking_id")
    var trackingId: String = "",

    @ColumnInfo(name = "stamp_id")
    @SerializedName("stamp_id")
    var stampId: String? = null,
)
