/*
 * Stores, per route, a map of Int keys to Long values in the waypoints column, as both a Room row
 * and an ObjectBox entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "RouteWaypointsSequence")
@io.objectbox.annotation.Entity
data class RouteWaypointsSequence(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    var routeId: Long = 0,

    @Expose
    @SerializedName("waypoints")
    @ColumnInfo(name = "waypoints")
    var waypoints: Map<Int, Long>? = emptyMap()
)
