/*
 * Stores per-route settings in Room, one row per route because route_id is the primary key, so a
 * second insert for the same route collides with the first.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "RouteSetting")
data class RouteSetting(
        @SerializedName("route_id") @ColumnInfo(name = "route_id") @PrimaryKey var routeId: Long,
        @SerializedName("route_date") @ColumnInfo(name = "route_date") var routeDate: Long,
        @SerializedName("customer_notified_at") @ColumnInfo(name = "customer_notified_at") var customerNotifiedAt: Long? = null
)
