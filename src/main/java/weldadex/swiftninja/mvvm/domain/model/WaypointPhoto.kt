/*
 * One photo tied to a route and waypoint, stored as a Room row in WaypointPhoto, passed between
 * Android components as a Parcelable, and mapped to snake_case JSON by Gson.
 */
package weldadex.swiftninja.mvvm.domain.model

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * id defaults to 0 so Room assigns a new key on insert; routeId, waypointId and commitDate also
 * default to 0, and isPod to false.
 */
@Parcelize
@Entity(tableName = "WaypointPhoto")
data class WaypointPhoto(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var path: String,
    @ColumnInfo(name = "taken_at")
    @SerializedName("taken_at")
    var takenAt: Long,
    @ColumnInfo(name = "photo_type")
    @SerializedName("photo_type")
    var photoType: String,
    @ColumnInfo(name = "route_id")
    @SerializedName("route_id")
    var routeId: Long = 0,
    @ColumnInfo(name = "waypoint_id")
    @SerializedName("waypoint_id")
    var waypointId: Long = 0,
    @ColumnInfo(name = "is_pod")
    var isPod: Boolean = false,
    @ColumnInfo(name = "commit_date")
    @SerializedName("commit_date")
    var commitDate: Long = 0
): Parcelable {
    /**
     * Builds a blank instance with empty path and photoType and zero takenAt.
     */
    constructor() : this(path = "", takenAt = 0, photoType = "")
}
