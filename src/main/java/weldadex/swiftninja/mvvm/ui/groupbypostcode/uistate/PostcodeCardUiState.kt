/*
 * Holds the display state of one postcode card: job IDs grouped by job type, waypoints, timeslot,
 * coordinates, and flags for selection, dragging and blocking. Its helpers only read that state.
 * They derive a Location, check whether a given timeslot fits inside the card's own, check whether
 * any or all waypoints are past pending and scan-needed, and build a postcode and timeslot label.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import android.location.Location
import com.google.gson.JsonElement
import app.progress.JobTag2
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.getFormattedTimeslot
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.timeslotToMillis
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

data class PostcodeCardUiState(
    val postcode: String,
    val address: String,
    val mapTIDByJobType: Map<JobType, List<TidWithJobStatus>>,
    val numOfBulky: Int = 0,
    val seqNumber: Int? = null,
    val waypoints: List<Waypoint>? = null,
    val enabled: Boolean = true,
    val selected: Boolean = false,
    val jobTags: List<JobTag2>?,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val uniqueId: JsonElement? = null,
    val numOfScannedParcels: Int? = null,
    val coldChainTag: List<ColdChainTag>? = null,
    val isCardMoveable: Boolean = true,
    val timeslot: String? = null,
    val isHeaderCard: Boolean = false,
    val isHasAddToTopButton: Boolean = false,
    val isBlockedTimeslot: Boolean = false,
    val isOutOfSlotRange: Boolean = false,
    val isDragging: Boolean = false
) {

    /**
     * Null unless both coordinates are set; each read builds a new Location.
     */
    val location: Location?
        get() = longitude?.let { lng ->
            latitude?.let { lat ->
                Location("").apply {
                    // Inside apply these names mean the Location's fields, not the card's
                    // properties.
                    latitude = lat
                    longitude = lng
                }
            }
        }

    // True when the given timeslot lies within this card's timeslot.
    fun isCardEnabledForTimeslot(timeslot: String): Boolean {
        // A card with no timeslot never matches any timeslot.
        if (this.timeslot == null) return false
        val currentMilliseconds = timeslotToMillis(timeslot)
        // getOrNull yields null when the parsed list has fewer than two entries, which makes the
        // result false.
        val currentStartTime = currentMilliseconds.getOrNull(0)
        val currentEndTime = currentMilliseconds.getOrNull(1)
        val postCodeTimeslot = timeslotToMillis(this.timeslot)
        val postCodeStartTime = postCodeTimeslot.getOrNull(0)
        val postCodeEndTime = postCodeTimeslot.getOrNull(1)
        // Containment is inclusive: a card spanning 100..500 ms accepts 200..400 and 100..500, but
        // rejects 50..400.
        return (currentStartTime != null && currentEndTime != null && postCodeStartTime != null && postCodeEndTime != null && currentStartTime >= postCodeStartTime && currentEndTime <= postCodeEndTime)
    }

    fun isCardHasScannedParcel(): Boolean {
        return (numOfScannedParcels ?: 0) > 0
    }

    fun isPostcodeAttempted(
        waypointsWithStatus: List<WaypointWithStatus>? = null,
        timeslot: String? = null,
    ): Boolean {
        val attemptedWaypoints = waypoints?.filter { waypoint ->
            val status = waypointsWithStatus?.find {
                // A status is found only when timeslot is non-null and equals the waypoint's
                // formatted timeslot, so a null timeslot leaves every status null.
                it.waypoint.id == waypoint.id && timeslot != null && waypoint.getFormattedTimeslot() == timeslot
            }?.status
            status != WaypointStatus.STATUS_PENDING && status != WaypointStatus.STATUS_SCAN_NEEDED && status != null
        }
        // True once at least one waypoint is past pending and scan-needed; false when waypoints is
        // null or empty.
        return !attemptedWaypoints.isNullOrEmpty()
    }

    fun isPostcodeCompleted(
        waypointsWithStatus: List<WaypointWithStatus>? = null,
        timeslot: String? = null,
    ): Boolean {
        val completedWaypoints = waypoints?.filter { waypoint ->
            val status = waypointsWithStatus?.find {
                it.waypoint.id == waypoint.id && timeslot != null && waypoint.getFormattedTimeslot() == timeslot
            }?.status
            status != WaypointStatus.STATUS_PENDING && status != WaypointStatus.STATUS_SCAN_NEEDED && status != null
        }

        // Every waypoint must be attempted; with an empty waypoints list both sizes are 0, so the
        // result is true.
        return (completedWaypoints != null && waypoints != null && completedWaypoints.size == waypoints.size)
    }

    fun postcodeWithTimeslot(isWpSeqWithTimeSlot: Boolean): String {
        val timeslot = if (isWpSeqWithTimeSlot) this.timeslot else ""
        // With the flag off the label ends in " : " and nothing more; with the flag on and
        // timeslot null, the template writes null.
        return "$postcode : $timeslot"
    }
}
