/*
 * Holds one handover as a Room row that can also be mapped to JSON with Gson. It carries a
 * position and arrival time, the route IDs it covers, and estimated and actual counts. It also
 * holds optional hub and hub-staff details, and upload bookkeeping through a photo count, retry
 * count and upload status.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With id left at 0, Room generates the key on insert. latitude, longitude, arrivalTime and isPoh
 * have no SerializedName, so Gson uses those property names while the other fields use snake_case
 * keys; isPoh is still stored in column is_poh. Data-class equality covers id, so rows that differ
 * only by id compare unequal.
 */
@StabilityInferred(parameters = 0)
@Entity(tableName = "Handover")
data class Handover(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var latitude: Double,
    var longitude: Double,
    var arrivalTime: Long,

    @Expose
    @SerializedName("route_ids")
    @ColumnInfo(name = "route_ids")
    var routeIds: List<Long> = emptyList(),

    @SerializedName("commit_date")
    @ColumnInfo(name = "commit_date")
    var commitDate: Long,

    @SerializedName("estimated_count")
    @ColumnInfo(name = "estimated_count")
    var estimatedCount: Int? = null,

    @SerializedName("actual_count")
    @ColumnInfo(name = "actual_count")
    var actualCount: Int? = null,

    @SerializedName("declaration_mode")
    @ColumnInfo(name = "declaration_mode")
    var declarationMode: String? = null,

    @ColumnInfo(name = "is_poh")
    var isPoh: Boolean = false,

    @SerializedName("hub_id")
    @ColumnInfo(name = "hub_id")
    var hubId: Long? = null,

    @SerializedName("hub_name")
    @ColumnInfo(name = "hub_name")
    var hubName: String? = null,

    @SerializedName("hub_latitude")
    @ColumnInfo(name = "hub_latitude")
    var hubLatitude: Double? = null,

    @SerializedName("hub_longitude")
    @ColumnInfo(name = "hub_longitude")
    var hubLongitude: Double? = null,

    @SerializedName("hub_staff_id")
    @ColumnInfo(name = "hub_staff_id")
    var hubStaffId: Long? = null,

    @SerializedName("hub_staff_username")
    @ColumnInfo(name = "hub_staff_username")
    var hubStaffUsername: String? = null,

    @SerializedName("num_photos")
    @ColumnInfo(name = "num_photos")
    var numPhotos: Int = 0,

    @SerializedName("retry_count")
    @ColumnInfo(name = "retry_count")
    var retryCount: Int = 0,

    @SerializedName("upload_status")
    @ColumnInfo(name = "upload_status")
    var uploadStatus: String? = null

){
}
