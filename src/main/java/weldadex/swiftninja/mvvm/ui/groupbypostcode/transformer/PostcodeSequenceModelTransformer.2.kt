package weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import app.config.FeatureFlag
import app.config.ServiceMode

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ColdChainTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

fun Waypoint.countScannedParcels(isRequireScanForRPU: Boolean): Int {
    var count = 0
    jobs.forEach {
        // Only the first parcel decides whether the job qualifies. After that, each inbounded
        // parcel is counted separately.
        val vanInboundStatus = it.parcels.isNotEmpty() && it.parcels[0].isVanInbounded()
        val deliveryWithVanInboundStatus = it.mode == ServiceMode.DELIVERY.toString() && vanInboundStatus
        val rpuRequiredAndSupportedOnApp =
            JobUtil.isJobsSupportedForScan(listOf(it), isRequireScanForRPU, this.isPudo())
                    && vanInboundStatus
        val isPickupJob = JobUtil.isPickupJobType(it.type)
        if (deliveryWithVanInboundStatus || rpuRequiredAndSupportedOnApp) {
            if (!isPickupJob) {
                if (it.parcels.isNotEmpty()) {
                    count += it.parcels.count { p -> p.isVanInbounded() }
                }
            }
        }
    }
    return count
}

fun Waypoint.countUnScannedParcels(isRequireScanForRPU: Boolean): Int {
    var count = 0
    if (this.jobs.isNotEmpty()) {
        this.jobs.forEach {
            val vanInboundStatus = it.parcels.isNotEmpty() && !it.parcels[0].isVanInbounded()
            val deliveryWithoutVanInboundStatus = it.mode == ServiceMode.DELIVERY.toString() && vanInboundStatus
            val rpuRequiredAndSupportedOnApp =
                JobUtil.isJobsSupportedForScan(listOf(it), isRequireScanForRPU, this.isPudo())
                        && vanInboundStatus
            val isPickupJob = JobUtil.isPickupJobType(it.type)
            // Unlike countScannedParcels, this counts one per qualifying job, not per parcel.
            if (deliveryWithoutVanInboundStatus || rpuRequiredAndSupportedOnApp) {
                if (!isPickupJob) {
                    count += 1
                }
            }
        }
    }
    return count
}

fun List<PostcodeCardUiState>.findHeaderOfCard(card: PostcodeCardUiState): PostcodeCardUiState? {
    try {
        val index = this.indexOfFirst { it.uniqueId == card.uniqueId }

        // An unknown card gives index -1, so the loop is skipped and the result is null. The card
        // itself is checked first, so a header returns itself.
        for (i in index downTo 0) {
            if (this[i].isHeaderCard()) {
                return this[i]
            }
        }
        return null
    } catch (e: Exception) {
        return null
    }
}

fun List<PostcodeCardUiState>.findSlotAbleCardListIndex(card: PostcodeCardUiState): List<Int?> {
    try {
        if (this.isEmpty()) {
            return emptyList()
        }
        val headerList = this.filter {
            it.isHeaderCard()
        }
        val enableHeaderList = this.filter {
            it.isHeaderCard() && it.timeslot?.let { timeSlot ->
                card.isCardEnabledForTimeslot(timeSlot)
            } == true
        }
        // If no header is enabled, first() throws, and the catch returns an empty list. The first
        // index points into this list. lastIndex points into headerList.
        val startIndex =
            this.indexOfFirst { card -> card.uniqueId == enableHeaderList.first().uniqueId }
        val lastIndex =
            headerList.indexOfFirst { card -> card.uniqueId == enableHeaderList.last().uniqueId }

        val nextIndex =
            if (lastIndex + 1 < headerList.size) this.indexOfFirst { card -> card.uniqueId == headerList[lastIndex + 1].uniqueId }
            else null

        // The result is the index of the first enabled header and the index of the header after
        // the last enabled one, or null when none follows.
        return listOf(startIndex, nextIndex)
    } catch (e: Exception) {
        return emptyList()
    }
}

fun Waypoint.getFormattedTimeslot(): String {
    return "$timeWindowStart - $timeWindowEnd"
}

fun WaypointWithStatus.isWaypointAttemptable(): Boolean {
    return when (this.status) {
        WaypointStatus.STATUS_SCAN_NEEDED -> false
        WaypointStatus.STATUS_CANCELLED -> false
        else -> true
    }
}

fun WaypointWithStatus.isWaypointUnlockedByStatus(): Boolean {
    val status = this.status
    val hideIfStatuses = setOf(
        WaypointStatus.STATUS_SCAN_NEEDED,
        WaypointStatus.STATUS_CANCELLED,
        WaypointStatus.STATUS_FAILED,
        WaypointStatus.STATUS_DONE,
        WaypointStatus.STATUS_SYNCING,
        WaypointStatus.STATUS_SYNC_ERROR,
    )
    return !hideIfStatuses.contains(status)
}

fun WaypointWithStatus.isWaypointUnlockedByTimeslot(): Boolean {
    val waypointTimeslot = this.waypoint.getFormattedTimeslot()
    // PENDING and NONE keep the waypoint locked, so a timeslot that cannot be parsed never unlocks
    // by time.
    return when (timeslotToEstimationStatus(waypointTimeslot)) {
        DeliveryEstimationStatus.PENDING -> false
        DeliveryEstimationStatus.URGENT -> true
        DeliveryEstimationStatus.LATE -> true
        DeliveryEstimationStatus.ACTIVE -> true
        DeliveryEstimationStatus.NONE -> false
    }
}

private fun timeslotLeftInMillis(timeslot: String): Long? {
    val timeslotInMillis = timeslotToMillis(timeslot)
    val endTimeInMillis = timeslotInMillis.getOrNull(1)

    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.time = Date(getCurrentTimeMillis())

    // Minutes of the current UTC day, in milliseconds. For 10:30 this is (10*60+30)*60000 =
    // 37800000.
    val currentTimeInMillis =
        ((calendar[Calendar.HOUR_OF_DAY] * 60) + calendar[Calendar.MINUTE]) * 60000

    // This is null when the end time cannot be parsed and negative once it has passed.
    return endTimeInMillis?.minus(currentTimeInMillis)
}

private fun timeslotToEstimationStatus(timeslot: String): DeliveryEstimationStatus {
    val timeslotInMillis = timeslotToMillis(timeslot)
    val startTimeInMillis = timeslotInMillis.getOrNull(0)
    val endTimeInMillis = timeslotInMillis.getOrNull(1)

    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.time = Date(getCurrentTimeMillis())

    val currentTimeInMillis =
        ((calendar[Calendar.HOUR_OF_DAY] * 60) + calendar[Calendar.MINUTE]) * 60000

    if (startTimeInMillis != null && endTimeInMillis != null) {
        val urgentTimeInMillis = endTimeInMillis - 1800000 // 30 mins before end time
        // The order of checks matters. Past the end is LATE, and the last 30 minutes is URGENT
        // even before the start. For "9 AM - 12 PM": at 8:00 it is PENDING, 10:00 ACTIVE, 11:40
        // URGENT and 12:00 LATE.
        return when {
            currentTimeInMillis >= endTimeInMillis -> DeliveryEstimationStatus.LATE
            currentTimeInMillis >= urgentTimeInMillis -> DeliveryEstimationStatus.URGENT
            currentTimeInMillis in startTimeInMillis..endTimeInMillis -> DeliveryEstimationStatus.ACTIVE
            else -> DeliveryEstimationStatus.PENDING
        }
    }

    return DeliveryEstimationStatus.NONE
}

fun timeslotToMillis(timeslot: String): List<Long?> {
    return try {
        // "h a" fills only the hour and AM/PM, so the other fields keep their epoch-date defaults.
        val formatFull: DateFormat = SimpleDateFormat("h a", Locale.getDefault())
        // This expects the "start - end" form built by getFormattedTimeslot. A missing separator
        // or unparseable part gives an empty list, and that yields NONE.
        val splitTimeWindow = timeslot.split(" - ")
        val startTime = splitTimeWindow[0]
        val endTime = splitTimeWindow[1]
        val startTimeInMillis = formatFull.parse(startTime)?.time
        val endTimeInMillis = formatFull.parse(endTime)?.time
        listOf(startTimeInMillis, endTimeInMillis)
    } catch (e: Exception) {
        emptyList()
    }
}

fun Job.populateColdChainTagsFromJob(): List<ColdChainTag> {
    return try {
        val tagsList = mutableListOf<ColdChainTag?>()

        this.parcels.forEach { parcel ->
            val parcelTagList = parcel.tags?.map { jobTagName ->
                ColdChainTag.entries.firstOrNull { tag -> tag.name == jobTagName }
            } ?: emptyList()
            tagsList.addAll(parcelTagList)
        }

        val jobTagsList = this.tags?.map { jobTagName ->
            ColdChainTag.entries.firstOrNull { tag -> tag.name == jobTagName }
        } ?: emptyList()

        (tagsList + jobTagsList).filterNotNull().distinct()
    } catch (e: Exception) {
        emptyList()
    }
}

fun Waypoint.populateColdChainTagsOnWaypoint(): List<ColdChainTag> {
    return try {
        val tagsList = mutableListOf<ColdChainTag>()
        this.jobs.forEach { job ->
            tagsList.addAll(job.populateColdChainTagsFromJob())
        }
        tagsList.distinct().filterNotNull()
    } catch (e: Exception) {
        emptyList()
    }
}

fun List<Waypoint>.populateColdChainTagsOnWaypoints(): List<ColdChainTag> {
    val tagsList = mutableListOf<ColdChainTag>()
    this.forEach { waypoint ->
        tagsList.addAll(waypoint.populateColdChainTagsOnWaypoint())
    }
    return tagsList.distinct()
}

fun Parcel.populateColdChainTagsFromParcel(): ColdChainTag? {
    return try {
        // Only the parcel's first tag counts. If it is not a ColdChainTag, the result is null even
        // when a later tag matches.
        this.tags?.map { parcelTagName ->
            ColdChainTag.entries.firstOrNull { tag -> tag.name == parcelTagName }
        }?.firstOrNull()
    } catch (e: Exception) {
        (null)
    }
}

fun List<WaypointWithStatus>.unlockedWaypoints(
    sharedPref: NVSharedPreferencesRepository,
    isRouteStarted: Boolean
): List<WaypointWithStatus> {
    if (!isRouteStarted) return emptyList()
    // With the flag off, unlocking relies on unlockedAt being set plus the status check.
    return if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.UNLOCKING_WAYPOINT_ON_DA)) {
        this.filter { waypointWithStatus ->
            waypointWithStatus.waypoint.unlockedAt != null && waypointWithStatus.isWaypointUnlockedByStatus()
        }
    } else {
        val waypointLimit = sharedPref
            .getPreference("INITIAL_WAYPOINT_UNLOCK_LIMIT", "0").toInt()
        var unlockedWaypointsWithStatus = this
            .filter { waypointWithStatus ->
                waypointWithStatus.isWaypointUnlockedByStatus()
            }
        // -1 means no limit and skips the timeslot check. A missing preference gives take(0), so
        // nothing unlocks. A non-numeric value throws in toInt.
        if (waypointLimit == -1) {
            unlockedWaypointsWithStatus
        } else {
            unlockedWaypointsWithStatus = unlockedWaypointsWithStatus
                .filter { waypointWithStatus ->
                    waypointWithStatus.isWaypointUnlockedByTimeslot()
                }.take(waypointLimit)
            if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.GROUP_BY_POSTCODE_ENABLED)) {
                unlockedWaypointsWithStatus
            } else {
                if (unlockedWaypointsWithStatus.isEmpty()) {
                    return unlockedWaypointsWithStatus
                }
                // When every input waypoint is already unlocked, there is nothing left to extend
                // by postcode.
                if (unlockedWaypointsWithStatus.size == this.size) {
                    return unlockedWaypointsWithStatus
                }
                val lastWaypoint = unlockedWaypointsWithStatus.lastOrNull()
                var fetchedWaypoints1 = false
                val localWaypoints: MutableList<WaypointWithStatus> = ArrayList()
                // This extends the unlocked set past the limit with the waypoints that follow the
                // last unlocked one and share its postal code, stopping at the first different
                // code. The match uses equality, so the first waypoint equal to lastWaypoint
                // starts the run.
                for (waypoint in this) {
                    if (fetchedWaypoints1) {
                        localWaypoints.add(waypoint)
                    } else if (waypoint == lastWaypoint) {
                        localWaypoints.add(waypoint)
                        fetchedWaypoints1 = true
                    }
                }
                val postalCode = lastWaypoint?.waypoint?.postalCode
                val list: MutableList<WaypointWithStatus> =
                    ArrayList()
                var postCodeChanged = false
                // drop(1) skips lastWaypoint itself, which is already in the unlocked list.
                for (waypoint in localWaypoints.drop(1)) {
                    if (!postCodeChanged && waypoint.waypoint.postalCode == postalCode) {
                        list.add(waypoint)
                    } else {
                        postCodeChanged = true
                    }
                }
                unlockedWaypointsWithStatus + list
            }
        }
    }
}
