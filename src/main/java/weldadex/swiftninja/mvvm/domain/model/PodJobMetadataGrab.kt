/*
 * Holds one booking id per Room row, and Gson fills it from the JSON key booking_id.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Passing 0 as the key lets Room assign one on insert.
 */
@Entity(tableName = "PodJobMetadataGrab")
data class PodJobMetadataGrab(
        @PrimaryKey(autoGenerate = true)
        var podJobMetadataGrabId: Long = 0,

        @SerializedName("booking_id")
        @ColumnInfo(name = "booking_id")
        var bookingId: String?
)
