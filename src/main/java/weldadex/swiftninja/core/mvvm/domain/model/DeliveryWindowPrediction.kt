/*
 * Holds one delivery-window record for a numbered stop on a route. It can be used as a Room table
 * row, an ObjectBox entity, a Gson-parsed JSON object and a Parcelable. JSON keys match the column
 * names exactly, so a parsed response can be stored without renaming any field.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Kotlin also emits a no-argument constructor. An id of 0 lets Room
 * assign a new id on insert. All times except expiredAt are stored as unparsed strings.
 */
@Parcelize
@Entity(tableName = "DeliveryWindowPrediction")
@io.objectbox.annotation.Entity
data class DeliveryWindowPrediction(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Long = 0L,

    @ColumnInfo(name = "route_id")
    @SerializedName("route_id")
    var routeId: Long = 0L,

    @ColumnInfo(name = "postcode")
    @SerializedName("postcode")
    var postcode: String = "",

    @ColumnInfo(name = "sequence_number")
    @SerializedName("sequence_number")
    var seqNumber: Int = 0,

    @ColumnInfo(name = "number_of_waypoints")
    @SerializedName("number_of_waypoints")
    var numberOfWaypoints: Int = 0,

    @ColumnInfo(name = "calculated_start_time")
    @SerializedName("calculated_start_time")
    var calculatedStartTime: String = "",

    @ColumnInfo(name = "calculated_end_time")
    @SerializedName("calculated_end_time")
    var calculatedEndTime: String = "",

    @ColumnInfo(name = "delivery_window_start_time")
    @SerializedName("delivery_window_start_time")
    var deliveryWindowStartTime: String = "",

    @ColumnInfo(name = "delivery_window_end_time")
    @SerializedName("delivery_window_end_time")
    var deliveryWindowEndTime: String = "",

    @ColumnInfo(name = "expired_at")
    @SerializedName("expired_at")
    var expiredAt: Long = 0L
) : Parcelable
