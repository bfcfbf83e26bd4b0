/*
 * Helpers for classifying and ordering waypoints by time window, scan state and distance.
 * dateStringToMillis turns a time string such as "09 pm" or "1100" into today's epoch millis using
 * one shared Calendar. The late, running-late and closing-soon checks compare that value against
 * the current time. The sort helpers reorder the caller's mutable list in place.
 */
package weldadex.swiftninja.mvvm.utils

import android.content.Context
import android.location.LocationManager
import java.util.Calendar
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList

object WaypointListUtil {
    const val LOG_TAG = "WAYPOINT_LIST_UTIL"

    /**
     * 3600000 ms is one hour: a window ending within the next hour counts as running late.
     */
    const val RUNNING_LATE_WAYPOINT_CUTOFF = 3600000L
    private const val CLOSING_SOON_WAYPOINT_MILLIS = 3600000L
    /**
     * Reused by every dateStringToMillis call, which resets it to now first, so only the date
     * comes from the current time.
     */
    private val calendar: Calendar = Calendar.getInstance()

    fun Waypoint.getCountDownStringForRunningLate(): String {
        // Requires timeWindowEnd to be set, or the !! throws. For a diff of 3725000 ms the result
        // is "01:02:05"; the % 24 drops whole days.
        val diff = dateStringToMillis(timeWindowEnd!!) - getCurrentTimeMillis()
        val seconds = diff / 1000 % 60
        val minutes = diff / 1000 / 60 % 60
        val hours = diff / 1000 / 60 / 60 % 24
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun getNumOfUnscannedParcels(waypoints: List<Waypoint>): Int {
        // Read once per call and false when unset; it decides which jobs isJobSupportedForScan
        // accepts.
        val enableScanning = NVDriverApplication.getPreferences().getBoolean("REQUIRE_SCANNING_FOR_RPU", false)
        return waypoints.map {
            it.jobs.filter { job -> JobUtil.isJobSupportedForScan(job, enableScanning, it.isPudo()) }.sumOf { job ->
                job.parcels.count { parcel -> !parcel.isVanInbounded }
            }
        }.sum()
    }

    fun getPickupSplashScreenType(
        successfulParcels: Set<Parcel>,
        failedParcels: Set<Parcel>,
        waypoint: Waypoint?
    ): SplashViewType = when {
        // Only "failed parcels but no successful ones" skips this branch. Here any job with a
        // failureReasonId still gives PICKUP_FAIL. Both sets non-empty give PICKUP_DONE.
        // Otherwise, for example when both sets are empty, the result is PICKUP_SUCCESS.
        successfulParcels.isNotEmpty() || failedParcels.isEmpty() -> {
            if ((waypoint?.jobs?.any { it.failureReasonId != null }) == true) {
                SplashViewType.PICKUP_FAIL
            } else {
                if (successfulParcels.isNotEmpty() && failedParcels.isNotEmpty()) {
                    SplashViewType.PICKUP_DONE
                } else {
                    SplashViewType.PICKUP_SUCCESS
                }
            }
        }
        else -> SplashViewType.PICKUP_FAIL
    }

    /**
     * Lets Java callers invoke this as a static method on WaypointListUtil.
     */
    @JvmStatic
    fun dateStringToMillis(dateString: String): Long {
        calendar.timeInMillis = getCurrentTimeMillis()
        val windowEndSplit = dateString.trim().split(" ")
        when {
            // Two tokens means the hour-and-period form, for example "09 pm".
            windowEndSplit.count() == 2 -> {
                // 09 pm
                var hour = windowEndSplit[0].toInt()
                val period = windowEndSplit[1]
                // Maps 12 to 0, so "12 am" becomes hour 0 and "12 pm" becomes 0 + 12 = 12, while
                // "09 pm" becomes 21.
                if (hour == 12) hour -= 12
                calendar[Calendar.HOUR_OF_DAY] =
                    if (period.equals("pm", ignoreCase = true)) hour + 12 else hour
                calendar[Calendar.MINUTE] = 0
            }
            // 1100
            dateString.length == 4 -> {
                val hour = dateString.substring(0, 2).toInt()
                val minutes = dateString.substring(2, 4).toInt()
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minutes
            }
            else -> return 0
        }
        // Any other format has already returned 0, which makes computeTimeDifference strongly
        // negative.
        calendar[Calendar.SECOND] = 0
        return calendar.timeInMillis
    }

    fun getSyncPodWaypointsFromList(
        allWaypoints: List<Waypoint>,
        allPods: List<Pod>,
    ): MutableList<Waypoint> {
        // The set collapses repeated waypointIds, and the filter keeps allWaypoints' order.
        val waypointsWithPods = allPods.map { it.waypointId }.toHashSet()
        return allWaypoints.filter { it.id in waypointsWithPods }.toMutableList()
    }

    fun getSyncPopV2Waypoints(
        allWaypoints: List<Waypoint>,
        allPopV2s: List<PopV2>,
    ): List<Waypoint> {
        val waypointsWithPopV2 = allPopV2s.map { it.waypointId }.toHashSet()
        return allWaypoints.filter { it.id in waypointsWithPopV2 }
    }

    private fun computeTimeDifference(time: String): Long {
        // An empty time gives a difference of 0, which isWaypointLate treats as late.
        if (time.isEmpty()) return 0L
        return dateStringToMillis(time) - getCurrentTimeMillis()
    }

    fun isWaypointLate(waypoint: Waypoint): Boolean {
        val slotEnd = waypoint.timeWindowEnd ?: return false
        // Waypoints with operating hours are never reported as late by this check.
        return if (!WaypointListUtilRoom.hasOperatingHours(waypoint)) {
            val diff = computeTimeDifference(slotEnd)
            diff <= 0L
        } else {
            false
        }
    }

    fun isWaypointRunningLate(waypoint: Waypoint): Boolean {
        val slotEnd = waypoint.timeWindowEnd ?: return false
        return if (!WaypointListUtilRoom.hasOperatingHours(waypoint)) {
            val diff = computeTimeDifference(slotEnd)
            // The range runs from 1 ms to just under one hour. A diff of exactly 0 is counted as
            // late instead, so the two checks never both hold.
            diff in 1 until RUNNING_LATE_WAYPOINT_CUTOFF
        } else {
            false
        }
    }

    fun Waypoint.isVanInbounded(): Boolean {
        val enableScanning = NVDriverApplication.getPreferences().getBoolean("REQUIRE_SCANNING_FOR_RPU", false)
        // Only scan-supported transaction jobs are considered; one van-inbounded parcel among them
        // is enough to return true.
        val transactionJobs = jobs.filter {
            JobUtil.isJobSupportedForScan(it, enableScanning, isPudo()) && JobUtil.isTransactionJobType(it.type)
        }
        return transactionJobs.any { job -> job.parcels.any { it.isVanInbounded } }
    }

    fun isLocationClosingSoon(waypoint: Waypoint): Boolean {
        val endTimeString = waypoint.operatingHoursEnd ?: return false
        val diff = computeTimeDifference(endTimeString)
        // The same one-hour window as running late, but measured against operating hours and
        // without the operating-hours guard.
        return diff in 1 until CLOSING_SOON_WAYPOINT_MILLIS
    }

    suspend fun isDuplicatedWaypoint(
        waypointId: Long,
        waypointRepository: WaypointRepository,
    ): Boolean {
        // True when the repository returns more than one row for the same id.
        return waypointRepository.getWaypointsById(waypointId).size > 1
    }

    fun sortByDistance(waypoints: MutableList<Waypoint>, application: NVDriverApplication) {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each distance is computed once per waypoint. sortedBy is stable, so equal distances keep
        // their order.
        val sortedByDistance = waypoints
            .map { it to WaypointListUtilRoom.getDistance(it.latitude, it.longitude, locationManager) }
            .sortedBy { it.second }
        // Clearing and refilling keeps the caller's list instance, so existing references see the
        // new order.
        waypoints.clear()
        waypoints.addAll(sortedByDistance.map { it.first })
    }

    fun sortByLateness(waypoints: MutableList<Waypoint>) {
        val sortedByLateness = waypoints
            .map {
                // Late sorts first (0), then running late (1), then the rest (2). The stable sort
                // keeps the original order within each group.
                val waypointLatenessType = when {
                    isWaypointLate(it) -> 0
                    isWaypointRunningLate(it) -> 1
                    else -> 2
                }
                (it to waypointLatenessType)
            }
            .sortedBy { it.second }
        waypoints.clear()
        waypoints.addAll(sortedByLateness.map { it.first })
    }

    // Orders slots by their length first, then by their end time
    fun List<String>.sortTimeSlots(): ArrayList<String> =
        sortedBy { timeSlot ->
            val first = timeSlot.split(" - ").getOrNull(0)
            val second = timeSlot.split(" - ").getOrNull(1)
            if (first == null || second == null) {
                // A slot without " - " gets key 0 and sorts ahead of any slot with a positive key.
                0
            } else {
                val startTime =
                    WaypointListUtilRoom.dateStringToHHMM(first).toInt()
                val endTime =
                    WaypointListUtilRoom.dateStringToHHMM(second).toInt()
                // Multiplying the duration by 2400 makes it dominate the end-time term while end
                // values stay below 2400. Parsed values 900 and 1100 give 200 * 2400 + 1100 =
                // 481100.
                val timeDiff = (endTime - startTime) * 2400
                timeDiff + endTime
            }
        }.toArrayList()
}
