/*
 * Records a waypoint ordering for a route as a map from an Int position to a nullable waypoint id,
 * kept in one Room column that needs a type converter.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "RouteWaypointsSequence")
data class RouteWaypointsSequence(
        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        @SerializedName("route_id") @ColumnInfo(name = "route_id") var routeId: Long,
        @Expose
        @SerializedName("waypoints")
        @ColumnInfo(name = "waypoints")
        var waypoints: Map<Int, Long?>? = mapOf()
)
