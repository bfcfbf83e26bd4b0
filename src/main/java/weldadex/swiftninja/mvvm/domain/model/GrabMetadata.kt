/*
 * Room row pairing a booking ID with a numeric job ID.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Leaving id at 0 lets Room assign the key on insert, and Gson reads jobId under its property
 * name.
 */
@Entity(tableName = "GrabMetadata")
data class GrabMetadata(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    @SerializedName("booking_id")
    @ColumnInfo(name = "booking_id")
    var bookingId: String,

    @ColumnInfo(name = "job_id")
    var jobId: Long
) {
}
