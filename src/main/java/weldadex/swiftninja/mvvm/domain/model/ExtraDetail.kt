/*
 * Room entity pairing a tracking id with an optional stamp id; the SerializedName keys let Gson
 * fill the same fields from JSON.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "ExtraDetail")
data class ExtraDetail(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @SerializedName("tracking_id")
    @ColumnInfo(name = "tracking_id")
    var trackingId: String,

    @SerializedName("stamp_id")
    @ColumnInfo(name = "stamp_id")
    var stampId: String?
)
