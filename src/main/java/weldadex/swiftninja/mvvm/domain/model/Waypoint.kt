/*
 * Waypoint is a Room entity and a Gson-mapped record for one stop on a route. It holds the stop's
 * address, coordinates, time windows, distribution point data and the jobs to be done there.
 * Derived getters turn the coordinates into an Android Location or a Mapbox Point only when both
 * values are present. Helper methods scan the jobs and their parcels for tracking ids, order tags
 * and the proof flow. The route property loads the owning Route from the app database by routeId
 * each time it is read.
 */
package weldadex.swiftninja.mvvm.domain.model

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import app.config.OrderTag
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.enums.ProofFlow
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Route

/**
 * The unique index rejects a second row with the same route_id and id pair, and because route_id
 * is its leading column it also serves lookups by route alone.
 */
@Entity(
    tableName = "Waypoint",
    indices = [Index(value = ["route_id", "id"], unique = true)]
)
@JvmSuppressWildcards
data class Waypoint(
    @PrimaryKey
    var id: Long,
    @ColumnInfo(name = "internal_id")
    @SerializedName("internal_id")
    var internalId: Int,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "contact")
    var contact: String? = null,
    @ColumnInfo(name = "address_1")
    @SerializedName("address_1")
    var address1: String,
    @ColumnInfo(name = "address_2")
    @SerializedName("address_2")
    var address2: String?,
    @ColumnInfo(name = "postal_code")
    @SerializedName("postal_code")
    var postalCode: String? = null,
    @ColumnInfo(name = "city")
    var city: String?,
    @ColumnInfo(name = "country")
    var country: String? = null,
    @ColumnInfo(name = "latitude")
    var latitude: Double? = null,
    @ColumnInfo(name = "longitude")
    var longitude: Double? = null,
    @ColumnInfo(name = "time_window_start")
    @SerializedName("time_window_start")
    var timeWindowStart: String? = null,
    @ColumnInfo(name = "time_window_end")
    @SerializedName("time_window_end")
    var timeWindowEnd: String? = null,
    @ColumnInfo(name = "operating_hours_start")
    @SerializedName("operating_hours_start")
    var operatingHoursStart: String? = null,
    @ColumnInfo(name = "operating_hours_end")
    @SerializedName("operating_hours_end")
    var operatingHoursEnd: String? = null,
    @ColumnInfo(name = "distribution_point_id")
    @SerializedName("distribution_point_id")
    var distributionPointId: Int? = null,
    @ColumnInfo(name = "distribution_point_type")
    @SerializedName("distribution_point_type")
    var distributionPointType: String? = null,
    @ColumnInfo(name = "distribution_point_name")
    @SerializedName("distribution_point_name")
    var distributionPointName: String? = null,
    @ColumnInfo(name = "waypoint_priority_level")
    @SerializedName("waypoint_priority_level")
    var waypointPriorityLevel: Int? = null,
    @ColumnInfo(name = "has_delivery_and_pickup")
    @SerializedName("has_delivery_and_pickup")
    var hasDeliveryAndPickup: Boolean = false,
    @ColumnInfo(name = "route_id")
    @SerializedName("route_id")
    var routeId: Long,
    @ColumnInfo(name = "is_pod")
    @SerializedName("is_pod")
    var isPod: Boolean,
    @ColumnInfo(name = "sequence_id")
    @SerializedName("sequence_id")
    var sequenceId: Int,
    @ColumnInfo(name = "seq_no")
    @SerializedName("seq_no")
    var seqNo: Int? = null,
    @ColumnInfo(name = "unlocked_at")
    @SerializedName("unlocked_at")
    var unlockedAt: String? = null,
    @ColumnInfo(name = "jobs")
    @Expose
    @SerializedName("jobs")
    var jobs: List<Job> = emptyList(),
    @ColumnInfo(name = "pod_syncing_state")
    @SerializedName("pod_syncing_state")
    var podSyncingState: String? = null,
    @ColumnInfo(name = "last_sync_at")
    @SerializedName("last_sync_at")
    var lastSyncAt: Long? = null,
) {
    // A new Location is built on every read, so changes to the object do not alter a Location that
    // a caller already holds.
    val location: Location?
        get() =
            if (longitude != null && latitude != null) {
                Location("").apply {
                    // The outer check has already ruled out null, but these are mutable
                    // properties, so the compiler cannot smart-cast them and the elvis operator
                    // supplies the non-null Double.
                    latitude = this@Waypoint.latitude ?: 0.0
                    longitude = this@Waypoint.longitude ?: 0.0
                }
            } else {
                // A waypoint with only one of the two coordinates set is treated as having no
                // location at all.
                null
            }

    val point: Point?
        get() =
            if (longitude != null && latitude != null) {
                // Mapbox takes longitude first, so a stop at latitude 1.3, longitude 103.8 becomes
                // fromLngLat(103.8, 1.3).
                Point.fromLngLat(longitude ?: 0.0, latitude ?: 0.0)
            } else {
                null
            }

    // The result lists tracking ids in job order, then parcel order within each job; duplicates
    // are kept, and an empty jobs list gives an empty list.
    fun getTrackingIds(): List<String> {
        val tracking = mutableListOf<String>()
        for (job in jobs) {
            tracking.addAll(job.parcels.map { it.trackingId })
        }

        return tracking
    }

    // The method returns true as soon as any parcel in any job carries the tag, and it returns
    // false when there are no jobs.
    fun hasOrderTag(orderTag: OrderTag): Boolean {
        val value = jobs.any { job ->
            job.parcels.any { parcel ->
                parcel.hasOrderTag(orderTag)
            }
        }
        return value
    }

    fun isPopV2Flow(): Boolean {
        // One job whose proofFlow string equals the POP_V2 enum name is enough to put the whole
        // waypoint on that flow.
        return jobs.any {
            it.proofFlow == ProofFlow.POP_V2.name
        }
    }

    fun getParcelGlobalShipperId(): Int? {
        // Only the first parcel of the first job is read, and the result is null when there are no
        // jobs or that job has no parcels.
        return jobs.firstOrNull()?.parcels?.firstOrNull()?.globalShipperId
    }

    fun getParcelShipperId(): Int? {
        return jobs.firstOrNull()?.parcels?.firstOrNull()?.globalShipperId
    }

    val route: Route?
        get() {
            // No value is cached, so every read of this property runs a DAO query by routeId.
            return NVDriverApplication.getDatabase().routeDao().getRouteById(routeId)
        }

    // A waypoint counts as a PUDO stop whenever a distribution point id is set, whatever its type
    // or name fields contain.
    val isPudo: Boolean
        get() = distributionPointId != null
}
