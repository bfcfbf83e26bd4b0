/*
 * Holds one route as a Room row keyed by a caller-supplied id, with all its waypoints kept in a
 * single column, and offers two checks that read the route's state off nullable values.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Route")
data class Route(
        @PrimaryKey var id: Long,
        var date: Long,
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
         * True once sequencedAt holds any text, empty or not.
         */
        fun isSequenced(): Boolean {
                return sequencedAt != null
        }

        /**
         * True once routeStartedAt is set to any value, zero included.
         */
        fun isStarted(): Boolean {
                return routeStartedAt != null
        }
}
