/*
 * Holds session state for one waypoint: the driver's arrival coordinates and time, when a call was
 * attempted, and whether the waypoint is unlocked. The class is stored by Room and ObjectBox and
 * mapped to snake_case JSON by Gson.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "WaypointSessionData")
@io.objectbox.annotation.Entity
data class WaypointSessionData(
    @ColumnInfo(name = "waypoint_id")
    @SerializedName("waypoint_id")
    @PrimaryKey var waypointId: Long = 0,
    @ColumnInfo(name = "driver_arrival_latitude")
    @SerializedName("driver_arrival_latitude") var driverArrivalLatitude: Double? = null,
    @ColumnInfo(name = "driver_arrival_longitude")
    @SerializedName("driver_arrival_longitude") var driverArrivalLongitude: Double? = null,
    @ColumnInfo(name = "driver_arrival_timestamp")
    @SerializedName("driver_arrival_timestamp") var driverArrivalTimestamp: Long? = null,
    @ColumnInfo(name = "call_attempted_at")
    @SerializedName("call_attempted_at") var callAttemptedAt: Long? = null,
    @ColumnInfo(name = "is_waypoint_unlocked")
    @SerializedName("is_waypoint_unlocked") var isWaypointUnlocked: Boolean? = null
)
