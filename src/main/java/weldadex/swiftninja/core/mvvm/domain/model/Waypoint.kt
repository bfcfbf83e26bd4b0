/*
 * Describes one stop on a route as a row that Room, ObjectBox and Gson all map, with a unique Room
 * index on route_id plus id. Delivery work hangs off jobs, each holding parcels. Every derived
 * property and predicate below is computed fresh on each call by walking jobs and their parcels,
 * so results follow any reassignment of jobs straight away. Only getRoute and
 * isPopCtaFlowSupported reach outside the object, to a RouteDao and to WaypointListUtilRoom.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import app.config.DeliveryFlowFlag
import app.config.OrderTag
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.objectbox.BoxStore
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteDao
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom

/**
 * Represents a waypoint. Can have multiple [jobs]
 */
@Entity(
    tableName = "Waypoint",
    indices = [Index(value = ["route_id", "id"], unique = true)]
)
@io.objectbox.annotation.Entity
@JvmSuppressWildcards
data class Waypoint(
    @PrimaryKey
    var id: Long = 0,
    @SerializedName("internal_id")
    @ColumnInfo(name = "internal_id")
    var internalId: Int = 0,
    var name: String = "",
    var contact: String? = null,
    @SerializedName("address_1")
    @ColumnInfo(name = "address_1")
    var address1: String = "",
    @SerializedName("address_2")
    @ColumnInfo(name = "address_2")
    var address2: String? = null,
    @SerializedName("postal_code")
    @ColumnInfo(name = "postal_code")
    var postalCode: String? = null,
    var city: String? = null,
    var country: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    @SerializedName("time_window_start")
    @ColumnInfo(name = "time_window_start")
    var timeWindowStart: String? = null,
    @SerializedName("time_window_end")
    @ColumnInfo(name = "time_window_end")
    var timeWindowEnd: String? = null,
    @SerializedName("operating_hours_start")
    @ColumnInfo(name = "operating_hours_start")
    var operatingHoursStart: String? = null,
    @SerializedName("operating_hours_end")
    @ColumnInfo(name = "operating_hours_end")
    var operatingHoursEnd: String? = null,
    @SerializedName("distribution_point_id")
    @ColumnInfo(name = "distribution_point_id")
    var distributionPointId: Int? = null,
    @SerializedName("distribution_point_type")
    @ColumnInfo(name = "distribution_point_type")
    var distributionPointType: String? = null,
    @SerializedName("distribution_point_name")
    @ColumnInfo(name = "distribution_point_name")
    var distributionPointName: String? = null,
    @SerializedName("waypoint_priority_level")
    @ColumnInfo(name = "waypoint_priority_level")
    var waypointPriorityLevel: Int? = null,
    @SerializedName("has_delivery_and_pickup")
    @ColumnInfo(name = "has_delivery_and_pickup")
    var hasDeliveryAndPickup: Boolean = false,
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    var routeId: Long = 0,
    @SerializedName("sequence_id")
    @ColumnInfo(name = "sequence_id")
    var sequenceId: Int = -1,
    @SerializedName("seq_no")
    @ColumnInfo(name = "seq_no")
    var seqNo: Int? = null,
    @SerializedName("updated_address_details")
    @ColumnInfo(name = "updated_address_details")
    var updatedAddressDetails: String? = null,
    @SerializedName("unlocked_at")
    @ColumnInfo(name = "unlocked_at")
    var unlockedAt: String? = null,
    @Expose
    @SerializedName("jobs")
    @ColumnInfo(name = "jobs")
    var jobs: List<Job> = emptyList(),
    @SerializedName("pod_syncing_state")
    @ColumnInfo(name = "pod_syncing_state")
    var podSyncingState: String? = null,
    @SerializedName("last_sync_at")
    @ColumnInfo(name = "last_sync_at")
    var lastSyncAt: Long? = null
) {
    // Marked @Transient so Gson and Java serialization skip it, and @JvmField so it is a plain
    // public field on the JVM rather than a getter and setter pair.
    @JvmField
    @Transient
    internal var __boxStore: BoxStore? = null

    // Declared in the class body with @Ignore, so Room never stores it and only Gson fills it.
    // Being outside the constructor, it is also left out of the data class equals, hashCode, copy
    // and toString.
    @Ignore
    @SerializedName("preferred_timeslot_end")
    var preferredTimeslotEnd: String? = null

    @Ignore
    @SerializedName("preferred_timeslot_start")
    var preferredTimeslotStart: String? = null

    /**
     * Parcels that carry a REQUIRE_PAYNOW call to action.
     */
    private val requiredPaynowParcels: List<Parcel>
        get() = jobs
            .flatMap { it.parcels }
            .filter { p -> p.callToActions.any { it.name == "REQUIRE_PAYNOW" } }

    // Returns null unless both latitude and longitude are set. A new Location object is built on
    // every read, so changes to it are not kept.
    val location: Location?
        get() {
            val long = longitude ?: return null
            val lat = latitude ?: return null

            return Location("").apply {
                latitude = lat
                longitude = long
            }
        }

    // Point.fromLngLat takes longitude first, the reverse of the latitude and longitude field
    // order.
    val point: Point?
        get() {
            val long = longitude ?: return null
            val lat = latitude ?: return null

            return Point.fromLngLat(long, lat)
        }

    // Reads only the first parcel of the first job. It is null when there are no jobs or the first
    // job has no parcels, even if later jobs do have parcels.
    val parcelGlobalShipperId: Int?
        get() = jobs.firstOrNull()?.parcels?.firstOrNull()?.globalShipperId

    // Lists parcels in job order and keeps duplicate tracking ids.
    val trackingIds: List<String>
        get() = jobs.flatMap { it.parcels }.map { it -> it.trackingId }

    // A parcel is kept only if its job is not SUCCESS (case-insensitive, or null), it has COD or
    // COP, it is not paid online, it has a REQUIRE_PAYNOW action, it has no failure reason, and
    // its tracking id is not in failedParcels. For example, if failedParcels holds "A" and an
    // eligible parcel has tracking id "A", that parcel is dropped.
    fun getUnpaidPayNowParcelsToSuccess(failedParcels: List<Parcel> = emptyList()): List<Parcel> = jobs
        .filter { it.status == null || !it.status.equals("SUCCESS", ignoreCase = true) }
        .flatMap { it.parcels }
        .filter { it.hasCodOrCop() }
        .filterNot { it.paidOnline == true }
        .filter {p -> p.callToActions.any { it.name == "REQUIRE_PAYNOW" } }
        .filter { it.failureReason == null }
        .filterNot { it.trackingId in failedParcels.map { parcel -> parcel.trackingId } }

    fun hasOrderTag(orderTag: OrderTag): Boolean =
        jobs.any { job ->
            job.parcels.any { parcel ->
                parcel.hasOrderTag(orderTag)
            }
        }

    // Only parcels carrying REQUIRE_PAYNOW are checked, so a COD parcel paid online without that
    // action does not count.
    fun hasPaidPayNowOrder(): Boolean = requiredPaynowParcels.any { it.hasCodAndPaidOnline() }

    fun isHasMultiPieceShipment(): Boolean =
        jobs.any { job ->
            job.parcels.any { parcel ->
                parcel.mpsId != null
            }
        }

    fun isImplantManifest(): Boolean = jobs.any { it.isImplantManifest() }

    // Matches on job-level call to actions, not parcel-level ones, comparing names to the enum's
    // toString.
    fun isMy711(): Boolean =
        jobs.any {
            it.callToActions.any { cta ->
                cta.name == DeliveryFlowFlag.USE_MY711_FLOW.toString()
            }
        }

    // The flag check depends on PUDO status. For example, with distributionPointId = 5,
    // ctaFeatureFlagEnabled = true and ctaPudoFlagEnabled = false, the first clause is false and
    // the result is false before any reservation check.
    fun isPopCtaFlowSupported(ctaFeatureFlagEnabled: Boolean, ctaPudoFlagEnabled: Boolean): Boolean {
        return ((ctaFeatureFlagEnabled && distributionPointId == null)
            || (ctaPudoFlagEnabled && distributionPointId != null))
            && WaypointListUtilRoom.hasReservation(this)
            && !WaypointListUtilRoom.isPickLockerWaypoint(this)
            && !WaypointListUtilRoom.hasReturnPickup(this)
    }

    fun isPopV2Flow(): Boolean {
        return this.jobs.any { it.proofFlow == "POP_V2" }
    }

    // Uses the same test that picks the PUDO flag in isPopCtaFlowSupported.
    fun isPudo(): Boolean = distributionPointId != null

    fun isRequirePaynow(): Boolean = requiredPaynowParcels.isNotEmpty()

    // Runs a DAO query on every call, with no caching.
    fun getRoute(routeDao: RouteDao): Route = routeDao.getRouteById(routeId)
}
