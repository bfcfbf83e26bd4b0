/*
 * Keeps the settings for one route. Because route_id is the Room primary key, the table holds at
 * most one row per route.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "RouteSetting")
@io.objectbox.annotation.Entity
data class RouteSetting(
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    @PrimaryKey
    var routeId: Long = 0,

    @SerializedName("route_date")
    @ColumnInfo(name = "route_date")
    var routeDate: Long = 0,

    @SerializedName("customer_notified_at")
    @ColumnInfo(name = "customer_notified_at")
    var customerNotifiedAt: Long? = null,

    @SerializedName("vehicle_number")
    @ColumnInfo(name = "vehicle_number")
    var vehicleNumber: String? = null,

    @SerializedName("accessed_at")
    @ColumnInfo(name = "accessed_at")
    var accessedAt: Long? = null

)
