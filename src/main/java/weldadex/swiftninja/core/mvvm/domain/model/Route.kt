/*
 * Holds a route and its waypoints, stored by Room and ObjectBox and read from JSON by Gson. Its
 * nullable fields also serve as state flags.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore

@Entity(tableName = "Route")
@io.objectbox.annotation.Entity
data class Route(
    @PrimaryKey var id: Long = 0,
    var date: Long = 0,

    @SerializedName("route_started_at")
    @ColumnInfo(name = "route_started_at")
    var routeStartedAt: Long? = null,

    @SerializedName("sequenced_at")
    @ColumnInfo(name = "sequenced_at")
    var sequencedAt: String? = null,

    @SerializedName("route_password")
    @ColumnInfo(name = "route_password")
    var routePassword: String? = null,

    @Expose
    @SerializedName("waypoints")
    @ColumnInfo(name = "waypoints")
    var waypoints: List<Waypoint> = ArrayList()
) {
    /**
     * A route counts as sequenced once sequencedAt holds any value, even an empty string.
     */
    fun isSequenced(): Boolean {
        return sequencedAt != null
    }

    fun isStarted(): Boolean {
        return routeStartedAt != null
    }

    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

}
