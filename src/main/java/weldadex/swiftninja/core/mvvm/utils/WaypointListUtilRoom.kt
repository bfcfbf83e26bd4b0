/*
 * Classifies, filters, sorts, searches and formats delivery waypoints from the jobs and parcels
 * they hold, and gives the Filter variants add and remove helpers that return new filters. Status
 * comes from getWaypointStatus, which checks POD sync state first, then locks, then a pickup job,
 * then per-job tallies; getWaypointsForPendingTab and pendingWaypointStatuses build on it. The
 * sort functions reorder the MutableList passed in, and sortBySequence first overwrites each
 * waypoint's seqNo. Time strings arrive either as 'HHmm' digits or as 'h AM/PM', and
 * dateStringToHHMM and dateStringTo12H convert between the two for display, sorting and the
 * comparator classes.
 */
package weldadex.swiftninja.core.mvvm.utils

import android.location.Location
import android.location.LocationManager
import androidx.annotation.NonNull
import app.config.AttemptScenarioType
import app.config.DeliveryFlowFlag
import app.config.PodVerificationType
import app.config.PointType
import app.config.ServiceMode
import app.config.AppointmentType
import app.config.OrderTag
import app.config.ParcelDirection
import app.config.SyncStatus
import app.config.VerificationMethod
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import weldadex.swiftninja.core.mvvm.enums.WaypointFilterMode
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import java.math.BigDecimal
import java.text.Normalizer
import java.util.Locale
import me.xdrop.fuzzywuzzy.FuzzySearch

/**
 * Returns a new ByTag with the value added; toMutableSet copies, so the receiver's set is left as
 * it was, and adding a tag already present gives an equal set.
 */
fun Filter.ByTag.copyByAdd(newValue: String): Filter.ByTag {
    val newTags: MutableSet<String> = tags.toMutableSet()
    newTags.add(newValue)
    return Filter.ByTag(newTags)
}

/**
 * Returns null instead of an empty filter, so removing the last tag tells the caller to drop the
 * filter: {a} minus a gives null, {a, b} minus a gives {b}.
 */
fun Filter.ByTag.copyByRemove(newValue: String): Filter.ByTag? {
    val newTags: MutableSet<String> = tags.toMutableSet()
    newTags.remove(newValue)
    return Filter.ByTag(newTags).takeIf { !it.tags.isEmpty() }
}


/**
 * Same copy-and-add pattern as ByTag, applied to jobTags.
 */
fun Filter.ByJobTag.copyByAdd(newValue: String): Filter.ByJobTag {
    val newTags: MutableSet<String> = jobTags.toMutableSet()
    newTags.add(newValue)
    return Filter.ByJobTag(newTags)
}

/**
 * Null when no job tags remain after the removal.
 */
fun Filter.ByJobTag.copyByRemove(newValue: String): Filter.ByJobTag? {
    val newTags: MutableSet<String> = jobTags.toMutableSet()
    newTags.remove(newValue)
    return Filter.ByJobTag(newTags).takeIf { !it.jobTags.isEmpty() }
}

/**
 * Set semantics apply, so adding a job equal to one already present leaves the set size unchanged.
 */
fun Filter.ByJob.copyByAdd(newValue: WaypointJob): Filter.ByJob {
    val newJobs: MutableSet<WaypointJob> = jobs.toMutableSet()
    newJobs.add(newValue)
    return Filter.ByJob(newJobs)
}

/**
 * Null once the last job is removed, matching the other copyByRemove helpers.
 */
fun Filter.ByJob.copyByRemove(newValue: WaypointJob): Filter.ByJob? {
    val newJobs: MutableSet<WaypointJob> = jobs.toMutableSet()
    newJobs.remove(newValue)
    return Filter.ByJob(newJobs).takeIf { !it.jobs.isEmpty() }
}

fun Filter.ByTimeSlot.copyByAdd(newValue: String): Filter.ByTimeSlot {
    val newTimeSlots: MutableSet<String> = timeSlots.toMutableSet()
    newTimeSlots.add(newValue)
    return Filter.ByTimeSlot(newTimeSlots)
}

/**
 * Removing a slot that is not present still returns a new filter with the same slots, or null if
 * that set was empty.
 */
fun Filter.ByTimeSlot.copyByRemove(newValue: String): Filter.ByTimeSlot? {
    val newTimeSlots: MutableSet<String> = timeSlots.toMutableSet()
    newTimeSlots.remove(newValue)
    return Filter.ByTimeSlot(newTimeSlots).takeIf { !it.timeSlots.isEmpty() }
}

object WaypointListUtilRoom {

    /**
     * Statuses that getWaypointsForPendingTab keeps: waypoints still needing a scan, with pending
     * work, or with a locked job.
     */
    val pendingWaypointStatuses: Set<WaypointStatus> = setOf(
        WaypointStatus.STATUS_SCAN_NEEDED, WaypointStatus.STATUS_PENDING,
        WaypointStatus.LOCKED_JOB
    )

    /**
     * Handed out as is by getSyncingPodWaypointStatuses.
     */
    private val syncingPodWaypointStatuses = listOf(
        WaypointStatus.STATUS_SYNCING, WaypointStatus.STATUS_SYNC_ERROR, WaypointStatus.STATUS_OFFLINE
    )

    /**
     * Null when allPodsMap has no entry for this waypoint id; the map is keyed by waypointId, as
     * built by toWaypointIdMap.
     */
    private fun getPodSyncingState(waypointId: Long, allPodsMap: Map<Long, Pod>): String? {
        return allPodsMap[waypointId]?.podSyncingState
    }

    /**
     * Upper bound for formatName output, ellipsis included.
     */
    const val MAX_NAME_LENGTH = 30
    const val DEFAULT_FUZZY_MATCHING_THRESHOLD = 100

    /**
     * Decides the attempt scenario in a fixed order: no PICK_UP-mode job gives DELIVERY; a PICK
     * distribution point gives PUDO_PICK; otherwise the first job in list order that is a pickup
     * job type or a TRANSACTION job decides, and if none is, the result is DELIVERY.
     * getJobModeFromAttemptScenarioType maps every non-DELIVERY result here back to PICK_UP.
     */
    @JvmStatic
    fun getAttemptScenarioType(waypoint: Waypoint): AttemptScenarioType {

        // Whether any job asks for the MY 7-11 flow
        var isForce711WP = false

        if (waypoint.jobs.isNotEmpty()){
            // True when any call-to-action on any job carries the flag name; only read when a
            // pickup-type job sits at a distribution point.
            isForce711WP = waypoint.jobs.any { job ->
                job.callToActions.any { it.name == DeliveryFlowFlag.USE_MY711_FLOW.toString() }
            }
        }

        return if (hasPickup(waypoint)) {
            when {
                isPickLockerWaypoint(waypoint) -> AttemptScenarioType.PUDO_PICK
                else -> {
                    // Returns from inside the loop, so job order matters: with [TRANSACTION,
                    // pickup-type] the result is RETURN_PICKUP even though a pickup-type job
                    // exists. Both the type and subType tests ignore case.
                    for (job in waypoint.jobs) {
                        when {
                            JobUtil.isPickupJobType(job.type) -> {

                                // Subtype is checked before the distribution point, so an implant
                                // manifest job at a distribution point still gives
                                // IMPLANT_MANIFEST.
                                return if(job.subType.equals("IMPLANT_MANIFEST", true)) {
                                    AttemptScenarioType.IMPLANT_MANIFEST
                                }else {
                                    // No distribution point means a plain pickup; otherwise the
                                    // call-to-action flag chooses between the two PUDO pickup
                                    // scenarios.
                                    if (waypoint.distributionPointId == null) {
                                        AttemptScenarioType.PICKUP
                                    } else {
                                        if (isForce711WP) {
                                            AttemptScenarioType.PUDO_711MY_PICKUP
                                        } else {
                                            AttemptScenarioType.PUDO_PICKUP
                                        }
                                    }
                                }
                            }

                            job.type.equals(AppointmentType.TRANSACTION.toString(), true) -> {
                                return AttemptScenarioType.RETURN_PICKUP
                            }
                        }
                    }
                    // Reached when PICK_UP-mode jobs exist but none has a pickup job type or
                    // TRANSACTION type.
                    return AttemptScenarioType.DELIVERY
                }
            }
        } else {
            AttemptScenarioType.DELIVERY
        }

    }

    /**
     * Returns a flow label, checked in order: pickup jobs (first matching job decides, as in
     * getAttemptScenarioType but without the locker and implant branches), then the pre-ATL and
     * age checks, then parcel identity verification, contactless, RTS, and finally plain Delivery.
     * systemId is only used by isContactless.
     */
    @JvmStatic
    fun getDAFlow(waypoint: Waypoint, systemId: String): String {

        // Whether any job asks for the MY 7-11 flow
        var isForce711WP = false

        if (waypoint.jobs.isNotEmpty()){
            isForce711WP = waypoint.jobs.any { job ->
                job.callToActions.any { it.name == DeliveryFlowFlag.USE_MY711_FLOW.toString() }
            }
        }

        // If no job matches below, the waypoint falls through to the delivery checks even though
        // it has a PICK_UP-mode job.
        if (hasPickup(waypoint)) {
            for (job in waypoint.jobs) {
                when {
                    JobUtil.isPickupJobType(job.type) -> {

                        // Same distribution-point and call-to-action split as
                        // getAttemptScenarioType, producing text labels instead of enum values.
                        return if (waypoint.distributionPointId == null) {
                            "RSVN"
                        } else {
                            if (isForce711WP) {
                                "Fail 7-11 RSVN in Waypoint Level"
                            } else {
                                "Fail DP RSVN in Waypoint Level"
                            }
                        }
                    }

                    job.type.equals(AppointmentType.TRANSACTION.toString(), true) -> {
                        return "Return Pickup"
                    }
                }
            }
        }

        // Computed here but consulted only after the verification and contactless branches, so an
        // RTS waypoint that also needs identity verification gets a verification label.
        val hasRts = hasRtsParcel(waypoint)

        // checking if it is Amazon Pre ATL DA flow
        val isPreATL = isPreATL(waypoint.jobs)
        // isPreATL answers false at the first PICK_UP-mode job it meets, so such a job ahead of
        // any match skips this label.
        if (isPreATL) return "Amazon ATL Delivery"

        // checking whether it is Amazon AGE or not
        var isAge = requiresAgeVerification(waypoint.jobs)
        if (isAge) return "Amazon AGE Delivery"

        // Parcels of every job, whatever its mode, feed the verification check below.
        val parcelList = arrayListOf<Parcel>()
        waypoint.jobs.forEach {
            parcelList.addAll(it.parcels)
        }

        when {
            // Verification branch: any parcel in IDENTIFICATION mode, with a non-null identity, or
            // with enforced verification but no mode. Example: one parcel in IDENTIFICATION mode
            // with an identity set, not RTS, and a verificationMethod other than DELIVERY_OTP
            // fails both inner tests and gets the 'by OTP or NRIC' label.
            parcelList.isNotEmpty() &&
                    (parcelList.any {
                        (it.deliveryVerificationMode == VerificationMethod.IDENTIFICATION.toString()) ||
                                it.deliveryVerificationIdentity != null ||
                                ((it.enforceDeliveryVerification == true) && (it.deliveryVerificationMode == null))
                    }) -> {
                // Within this branch any RTS parcel takes precedence over the OTP labels.
                return if (parcelList.any { it.rts }) {
                    "Singtel RTS by OTP"
                } else {
                    // One parcel with DELIVERY_OTP in any case, or with a null or empty identity,
                    // is enough for the OTP-only label.
                    if (parcelList.any {
                            it.verificationMethod.equals(PodVerificationType.DELIVERY_OTP.toString(), true) ||
                                    it.deliveryVerificationIdentity.isNullOrEmpty()
                        }
                    ) {
                        "Singtel Delivery by OTP"
                    } else {
                        "Singtel Delivery by OTP or NRIC"
                    }
                }
            }

            // isContactless only passes waypoints without pickup jobs, RTS parcels or a
            // distribution point, so the hasRts branch below is never skipped by a waypoint it
            // would have caught.
            isContactless(systemId, waypoint) -> {
                return "Contactless Delivery"
            }

            hasRts -> {
                return "Return Delivery/RTS"
            }

            else -> return "Delivery"
        }
    }

    /**
     * Distance in meters from the device's last known position to the given coordinates. With no
     * cached fix, or a null coordinate, that value becomes -1.0, so the distance is measured to or
     * from that point. getLastKnownLocation needs location permission and throws SecurityException
     * without it.
     */
    @JvmStatic
    fun getDistance(waypointLat: Double?, waypointLong: Double?, locationManager: LocationManager): Float {
        // Use the last known location of the first provider that has one
        var lastKnownLocation: Location? = null
        // getProviders(true) lists enabled providers only; the loop keeps the first non-null fix.
        for (provider in locationManager.getProviders(true)) {
            lastKnownLocation = locationManager.getLastKnownLocation(provider)
            if (lastKnownLocation != null) {
                break
            }
        }
        val currentLocation = Location("").apply {
            latitude = lastKnownLocation?.latitude ?: -1.0
            longitude = lastKnownLocation?.longitude ?: -1.0
        }
        val waypointLocation = Location("").apply {
            latitude = waypointLat ?: -1.0
            longitude = waypointLong ?: -1.0
        }
        return currentLocation.distanceTo(waypointLocation)
    }

    // Keeps waypoints that have at least one pending job
    fun filterOutNonPendingWaypoints(waypoints: List<Waypoint>): List<Waypoint> {
        val filteredList = mutableListOf<Waypoint>()
        for (waypoint in waypoints) {
            if (waypoint.jobs.isNotEmpty()) {
                // Case-sensitive match against JobStatus.PENDING.toString(); input order is kept
                // and waypoints without jobs never qualify.
                if (waypoint.jobs.any { job -> job.status == JobStatus.PENDING.toString() }) {
                    filteredList.add(waypoint)
                }
            }
        }
        return filteredList
    }

    /**
     * Keeps waypoints with at least one SUCCESS job, so partly completed waypoints appear here as
     * well; the match is case-sensitive and order is kept.
     */
    fun filterWaypointsByCompleted(waypoints: List<Waypoint>): List<Waypoint> {
        val filteredList = mutableListOf<Waypoint>()
        for (waypoint in waypoints) {
            if (waypoint.jobs.isNotEmpty()) {
                if (waypoint.jobs.any { job -> job.status == JobStatus.SUCCESS.toString() }) {
                    filteredList.add(waypoint)
                }
            }
        }
        return filteredList
    }

    /**
     * Keeps waypoints with at least one FAIL job by the same case-sensitive rule, so a waypoint
     * can appear in both the completed and the failed results.
     */
    fun filterWaypointsByFailed(waypoints: List<Waypoint>): List<Waypoint> {
        val filteredList = mutableListOf<Waypoint>()
        for (waypoint in waypoints) {
            if (waypoint.jobs.isNotEmpty()) {
                if (waypoint.jobs.any { job -> job.status == JobStatus.FAIL.toString() }) {
                    filteredList.add(waypoint)
                }
            }
        }
        return filteredList
    }

    /**
     * A waypoint is kept when its job count differs from each of the complete, failed and pending
     * tallies. Pending only counts DELIVERY-mode jobs whose first parcel is not van-inbounded;
     * other unfinished jobs add to no tally. Example: jobs SUCCESS and FAIL tally 1, 1, 0 against
     * size 2, so the waypoint is kept; a waypoint with no jobs has size 0, equal to every tally,
     * and is dropped.
     */
    fun filterWaypointsByPartial(waypoints: List<Waypoint>): List<Waypoint> {
        val filteredList = mutableListOf<Waypoint>()
        for (waypoint in waypoints) {
            var totalComplete = 0
            var totalFailed = 0
            var totalPending = 0
            for (job in waypoint.jobs) {
                when {
                    job.status == JobStatus.FAIL.toString() -> totalFailed++
                    job.status == JobStatus.SUCCESS.toString() -> totalComplete++
                    else -> {
                        if (job.mode == "DELIVERY") {
                            // Only the first parcel's van-inbound flag is consulted.
                            if (job.parcels.isNotEmpty() && !job.parcels[0].isVanInbounded) {
                                totalPending++
                            }
                        }

                    }
                }
            }

            if (waypoint.jobs.size != totalComplete && waypoint.jobs.size != totalFailed && waypoint.jobs.size != totalPending) {
                filteredList.add(waypoint)
            }
        }
        return filteredList
    }

    /**
     * Compares timeWindowEnd as plain digits; a null end, or one toIntOrNull rejects, uses
     * defaultClosingTimeHHMM. With the 2400 passed by sortByClosingTime, '1800' becomes 1800 and
     * '6 PM' becomes 2400.
     */
    private fun sortByClosingTimeComparator(
        defaultClosingTimeHHMM: Int
    ) = Comparator<Waypoint> { a, b ->
        val closingTimeA = a.timeWindowEnd?.toIntOrNull() ?: defaultClosingTimeHHMM
        val closingTimeB = b.timeWindowEnd?.toIntOrNull() ?: defaultClosingTimeHHMM
        return@Comparator closingTimeA.compareTo(closingTimeB)
    }

    /**
     * Null seqNo counts as 0, so unsequenced waypoints sort with sequence 0, before any positive
     * number.
     */
    private fun sortBySequenceComparator1() = Comparator<Waypoint> { a, b ->
        return@Comparator (a.seqNo ?: 0).compareTo(b.seqNo ?: 0)
    }

    /**
     * Same ordering as sortBySequenceComparator1; used for the second pass in sortBySequence.
     */
    private fun sortBySequenceComparator2() = Comparator<Waypoint> { a, b ->
        return@Comparator (a.seqNo ?: 0).compareTo(b.seqNo ?: 0)
    }

    /**
     * Compares timeWindowStart as text, not as a time; a null start becomes an empty string and
     * sorts first, and '0900' sorts before '1200'.
     */
    private fun sortByTimeslotComparator() = Comparator<Waypoint> { a, b ->
        val timeslotA = a.timeWindowStart.orEmpty()
        val timeslotB = b.timeWindowStart.orEmpty()
        return@Comparator timeslotA.compareTo(timeslotB)
    }

    /**
     * The six pickup-style scenarios map to PICK_UP; DELIVERY and any other value map to DELIVERY.
     */
    fun getJobModeFromAttemptScenarioType(attemptScenarioType: AttemptScenarioType): String {
        return when (attemptScenarioType) {
            AttemptScenarioType.RETURN_PICKUP -> "PICK_UP"
            AttemptScenarioType.PICKUP -> "PICK_UP"
            AttemptScenarioType.PUDO_PICKUP -> "PICK_UP"
            AttemptScenarioType.PUDO_PICK -> "PICK_UP"
            AttemptScenarioType.PUDO_711MY_PICKUP -> "PICK_UP"
            AttemptScenarioType.IMPLANT_MANIFEST -> "PICK_UP"
            else -> "DELIVERY"
        }
    }

    /**
     * True when any job's id is in lockedJobIdSet, whatever the job's mode.
     */
    private fun hasLockedDeliveryJob(
        waypoint: Waypoint, lockedJobIdSet: Set<Long>
    ): Boolean {
        return if (waypoint.jobs.isNotEmpty()) {
            waypoint.jobs.any {
                lockedJobIdSet.contains(it.id)
            }
        } else {
            false
        }
    }

    /**
     * Derives one status, first match wins: OFFLINE or SYNCING POD state gives STATUS_OFFLINE,
     * SYNC_ERROR gives STATUS_SYNC_ERROR, no jobs gives STATUS_PENDING, any locked job gives
     * LOCKED_JOB. Otherwise the first pickup-type job alone decides; without one, jobs are tallied
     * and all SUCCESS gives DONE, all FAIL gives FAILED, all pending gives PENDING, and any mix
     * gives PARTIAL_DONE. The POD state comes from allPodsMap, not from the waypoint.
     */
    fun getWaypointStatus(
        waypoint: Waypoint,
        allPodsMap: Map<Long, Pod>,
        lockedJobIdSet: Set<Long>
    ): WaypointStatus {
        var status: WaypointStatus
        var totalJobs = waypoint.jobs.size
        var successJobCount = 0
        var failJobCount = 0
        var pendingJobCount = 0
        val podSyncingPodState = getPodSyncingState(waypoint.id, allPodsMap)


        when {
            podSyncingPodState == SyncStatus.OFFLINE.toString() || podSyncingPodState == SyncStatus.SYNCING.toString() -> {
                status = WaypointStatus.STATUS_OFFLINE
            }
            podSyncingPodState == SyncStatus.SYNC_ERROR.toString() -> {
                status = WaypointStatus.STATUS_SYNC_ERROR
            }
            totalJobs == 0 -> {
                status = WaypointStatus.STATUS_PENDING
            }
            hasLockedDeliveryJob(
                waypoint, lockedJobIdSet
            ) -> {
                status = WaypointStatus.LOCKED_JOB
            }
            else -> {
                // Only the first pickup-type job counts here; a status other than SUCCESS, FAIL or
                // CANCEL, or null, gives STATUS_PENDING.
                val pickupJob: Job? = waypoint.jobs.firstOrNull { JobUtil.isPickupJobType(it.type) }
                if (pickupJob != null) {
                    val jobState = when {
                        // Both sides are uppercased with the default locale, so the comparison
                        // ignores case.
                        pickupJob.status?.uppercase(Locale.getDefault()) == JobStatus.SUCCESS.toString()
                            .uppercase(Locale.getDefault()) -> {
                            WaypointStatus.STATUS_DONE
                        }

                        pickupJob.status?.uppercase(Locale.getDefault()) == JobStatus.FAIL.toString().uppercase(Locale.getDefault()) -> {
                            WaypointStatus.STATUS_FAILED
                        }

                        pickupJob.status?.uppercase(Locale.getDefault()) == JobStatus.CANCEL.toString()
                            .uppercase(Locale.getDefault()) -> {
                            WaypointStatus.STATUS_CANCELLED
                        }

                        else -> {
                            WaypointStatus.STATUS_PENDING
                        }
                    }
                    status = jobState
                } else {
                    // Example: jobs SUCCESS, FAIL and one pending job whose first parcel is
                    // van-inbounded tally 1, 1, 1 against 3 jobs, giving STATUS_PARTIAL_DONE.
                    waypoint.jobs.forEach { job ->
                        if (job.status != null && job.status.equals(
                                JobStatus.SUCCESS.toString(), true
                            )
                        ) {
                            successJobCount++
                        } else if (job.status != null && job.status.equals(
                                JobStatus.FAIL.toString(), true
                            )
                        ) {
                            failJobCount++
                        } else {
                            // Null, CANCEL or any other status lands here. The return below leaves
                            // getWaypointStatus itself, because forEach is inline, so one
                            // un-inbounded DELIVERY job makes the whole waypoint
                            // STATUS_SCAN_NEEDED and later jobs are not tallied.
                            if (job.mode == "DELIVERY") {
                                if (job.parcels.isNotEmpty() && !job.parcels[0].isVanInbounded) {
                                    return WaypointStatus.STATUS_SCAN_NEEDED
                                }
                            }
                            pendingJobCount++
                        }
                    }
                    when {
                        successJobCount == totalJobs -> {
                            status = WaypointStatus.STATUS_DONE
                        }

                        failJobCount == totalJobs -> {
                            status = WaypointStatus.STATUS_FAILED
                        }

                        pendingJobCount == totalJobs -> {
                            status = WaypointStatus.STATUS_PENDING
                        }

                        else -> {
                            status = WaypointStatus.STATUS_PARTIAL_DONE
                        }
                    }

                }
            }
        }

        return status
    }

    /**
     * Same precedence as the overload above, but reads podSyncingState from the waypoint itself
     * and adds a second scan check driven by isRequireScanForRPU and whether the waypoint is PUDO.
     */
    fun getWaypointStatus(
        waypoint: Waypoint, lockedJobIdSet: Set<Long>, isRequireScanForRPU: Boolean = false
    ): WaypointStatus {
        var status: WaypointStatus
        val totalJobs = waypoint.jobs.size
        var successJobCount = 0
        var failJobCount = 0
        var pendingJobCount = 0
        val podSyncingPodState = waypoint.podSyncingState
        when {
            podSyncingPodState == SyncStatus.OFFLINE.toString() || podSyncingPodState == SyncStatus.SYNCING.toString() -> {
                status = WaypointStatus.STATUS_OFFLINE
            }
            podSyncingPodState == SyncStatus.SYNC_ERROR.toString() -> {
                status = WaypointStatus.STATUS_SYNC_ERROR
            }
            totalJobs == 0 -> {
                status = WaypointStatus.STATUS_PENDING
            }
            hasLockedDeliveryJob(
                waypoint, lockedJobIdSet
            ) -> {
                status = WaypointStatus.LOCKED_JOB
            }
            else -> {
                val pickupJob: Job? = waypoint.jobs.firstOrNull { job -> JobUtil.isPickupJobType(job.type) }
                if (pickupJob != null) {
                    val jobState = when {
                        pickupJob.status?.uppercase(Locale.getDefault()) == JobStatus.SUCCESS.toString()
                            .uppercase(Locale.getDefault()) -> {
                            WaypointStatus.STATUS_DONE
                        }

                        pickupJob.status?.uppercase(Locale.getDefault()) == JobStatus.FAIL.toString().uppercase(Locale.getDefault()) -> {
                            WaypointStatus.STATUS_FAILED
                        }

                        pickupJob.status?.uppercase(Locale.getDefault()) == JobStatus.CANCEL.toString()
                            .uppercase(Locale.getDefault()) -> {
                            WaypointStatus.STATUS_CANCELLED
                        }

                        else -> {
                            WaypointStatus.STATUS_PENDING
                        }
                    }
                    status = jobState
                }else {
                    waypoint.jobs.forEach { job ->
                        if (job.status != null && job.status.equals(
                                JobStatus.SUCCESS.toString(), true
                            )
                        ) {
                            successJobCount++
                        } else if (job.status != null && job.status.equals(
                                JobStatus.FAIL.toString(), true
                            )
                        ) {
                            failJobCount++
                        } else {
                            if (job.mode == "DELIVERY") {
                                if (job.parcels.isNotEmpty() && !job.parcels[0].isVanInbounded) {
                                    return WaypointStatus.STATUS_SCAN_NEEDED
                                }
                            }
                            // Jobs that JobUtil.isJobsSupportedForScan accepts also need their
                            // first parcel van-inbounded, whatever their mode; otherwise the
                            // waypoint is STATUS_SCAN_NEEDED at once.
                            if (JobUtil.isJobsSupportedForScan(
                                    listOf(job),
                                    isRequireScanForRPU,
                                    waypoint.isPudo()
                                )
                            ) {
                                if (job.parcels.isNotEmpty()) {
                                    if (!job.parcels[0].isVanInbounded) {
                                        return WaypointStatus.STATUS_SCAN_NEEDED
                                    }
                                }
                            }

                            pendingJobCount++
                        }
                    }
                    when {
                        successJobCount == totalJobs -> {
                            status = WaypointStatus.STATUS_DONE
                        }

                        failJobCount == totalJobs -> {
                            status = WaypointStatus.STATUS_FAILED
                        }

                        pendingJobCount == totalJobs -> {
                            status = WaypointStatus.STATUS_PENDING
                        }

                        else -> {
                            status = WaypointStatus.STATUS_PARTIAL_DONE
                        }
                    }
                }
            }
        }
        return status
    }

    /**
     * Returns a new list of the waypoints isWaypointMatchesSearch accepts, in input order; a null
     * or non-positive fuzzySearchThreshold turns fuzzy matching off, so only substring matches
     * count.
     */
    fun filterWaypointsByKeyword(
        searchString: String,
        waypoints: List<Waypoint>,
        filterMode: WaypointFilterMode,
        fuzzySearchThreshold: Int? = null
    ): MutableList<Waypoint> {
        return waypoints.filter { waypoint ->
            waypoint.isWaypointMatchesSearch(
                searchString, filterMode, fuzzySearchThreshold
            )
        }.toMutableList()
    }

    /**
     * Checks job type through JobUtil.isPickupJobType, where hasPickup checks the mode string;
     * stops at the first match.
     */
    @JvmStatic
    fun hasReservation(waypoint: Waypoint): Boolean {
        var hasReservation = false
        for (job in waypoint.jobs) {
            if (JobUtil.isPickupJobType(job.type)) {
                hasReservation = true
                break
            }
        }
        return hasReservation
    }

    /**
     * Walks jobs in order and stops with false at the first PICK_UP-mode job: [delivery with PRIOR
     * parcel, pickup] gives true, while [pickup, delivery with PRIOR parcel] gives false.
     */
    fun hasPriorTagOrder(waypoint: Waypoint): Boolean {
        for (job in waypoint.jobs) {
            if (job.mode == "PICK_UP") {
                return false
            }
            if (job.parcels.any { ParcelUtilRoom.hasGivenOrderTag(it, OrderTag.PRIOR) }) {
                return true
            }
        }
        return false
    }

    /**
     * True when any job's mode is exactly DELIVERY; false for no jobs.
     */
    @JvmStatic
    fun Waypoint.hasDelivery(): Boolean {
        var hasDelivery = false
        if (jobs.isNotEmpty()) {
            hasDelivery = jobs.any { job: Job? -> job?.mode == "DELIVERY" }
        }

        return hasDelivery
    }

    /**
     * True when a PICK_UP-mode job has a parcel whose cashPickup is above zero; a null amount
     * counts as zero, and the > operator uses compareTo, so 0.00 and 0 compare equal.
     */
    @JvmStatic
    fun hasCop(waypoint: Waypoint): Boolean {
        val zero = BigDecimal.valueOf(0.00)
        val hasCOP = if (waypoint.jobs.isNotEmpty()) {
            waypoint.jobs.any { job: Job? ->
                if (job?.mode == "PICK_UP") {
                    job.parcels.any { parcel: Parcel? ->
                        val copAmount = parcel?.cashPickup ?: zero
                        copAmount > zero
                    }
                } else {
                    false
                }
            }
        } else {
            false
        }
        return hasCOP
    }

    /**
     * Delivery counterpart of hasCop using cashDelivery on DELIVERY-mode jobs; a null waypoint,
     * null job list or empty job list gives false.
     */
    @JvmStatic
    fun hasCod(waypoint: Waypoint?): Boolean {
        val zero = BigDecimal.valueOf(0.00)
        val hasCOD = if (!waypoint?.jobs.isNullOrEmpty()) {
            waypoint?.jobs?.any { job: Job? ->
                if (job?.mode == "DELIVERY") {
                    job.parcels.any { parcel: Parcel? ->
                        val codAmount = parcel?.cashDelivery ?: zero
                        codAmount > zero
                    }
                } else {
                    false
                }
            }
        } else {
            false
        }
        return hasCOD ?: false
    }

    /**
     * Counts waypoints whose every job is PENDING, ignoring case; all() is true for an empty list,
     * so waypoints with no jobs are counted too. Math.addExact throws ArithmeticException on
     * overflow.
     */
    fun getTotalPendingWaypoints(waypoints: List<Waypoint>): Int {
        var pendingWPCount = 0
        if (waypoints.isEmpty()) return pendingWPCount

        waypoints.forEach {
            if (it.jobs.all { job ->  job.status.equals(JobStatus.PENDING.toString(), true) }){
                pendingWPCount = Math.addExact(pendingWPCount, 1)
            }
        }
        return pendingWPCount
    }

    /**
     * Sums job.totalParcelsCount, but the first job with a null count discards the partial sum and
     * the actual parcel count of the whole waypoint is used instead: counts 3 and null give the
     * size of all parcels. No jobs gives 0.
     */
    fun getTotalParcelsCount(waypoint: Waypoint): Int {
        var count = 0
        for (job in waypoint.jobs) {
            if (job.totalParcelsCount == null) {
                count = getAllParcels(waypoint).size
                break
            } else {
                count += job.totalParcelsCount?:0
            }
        }
        return count
    }

    /**
     * Parcels of all jobs, flattened in job order.
     */
    fun getAllParcels(waypoint: Waypoint): List<Parcel> {
        return waypoint.jobs.flatMap { it.parcels }
    }

    fun getAllParcelsForJobMode(
        waypoint: Waypoint, jobMode: String
    ): List<Parcel> {
        // Mode is matched exactly, case included.
        return waypoint.jobs.filter {
            it.mode == jobMode

        }.flatMap { it.parcels }
    }

    /**
     * Adds getTotalCodAndCop over every parcel of every job, whatever the mode; no parcels gives
     * 0.
     */
    fun getCodTotal(
        waypoint: Waypoint
    ): BigDecimal {
        return getAllParcels(
            waypoint = waypoint,
        ).map {
            it.getTotalCodAndCop()
        }.fold(BigDecimal.valueOf(0)) { acc, bigDec ->
            acc.add(bigDec)
        }
    }

    /**
     * False for a null waypoint, null jobs or no parcels; otherwise true when any parcel has rts
     * set.
     */
    fun hasRtsParcel(waypoint: Waypoint?): Boolean {

        if (waypoint == null) {
            return false
        }
        if (waypoint.jobs == null) {
            return false
        }

        var allParcels = arrayListOf<Parcel>()

        waypoint.jobs.forEach {
            allParcels.addAll(it.parcels)
        }

        if (allParcels.isEmpty()) {
            return false
        }
        return allParcels.any { it.rts }
    }

    /**
     * True when a parcel on any job has doorstep drop-off not enabled (false or null), enforced
     * verification, and a deliveryVerificationMode exactly equal to IDENTIFICATION, case included.
     */
    fun Waypoint.hasSingtelJob(): Boolean {
        return if (jobs.isNotEmpty()) {
            jobs.any { job ->
                job.parcels.any { parcel ->
                    parcel.allowDoorstepDropoff != true &&
                            parcel.enforceDeliveryVerification == true &&
                            parcel.deliveryVerificationMode.equals(
                                VerificationMethod.IDENTIFICATION.toString(), ignoreCase = false
                            )
                }
            }
        } else false
    }

    /**
     * Returns the private list itself.
     */
    fun getSyncingPodWaypointStatuses(): List<WaypointStatus> {
        return syncingPodWaypointStatuses
    }

    /**
     * OFFLINE and SYNCING both count as syncing, the same pair that getWaypointStatus turns into
     * STATUS_OFFLINE.
     */
    fun isSyncPodWaypointSyncing(syncPodWaypoint: Waypoint): Boolean {
        val podState = syncPodWaypoint.podSyncingState
        return podState == SyncStatus.OFFLINE.toString() || podState == SyncStatus.SYNCING.toString()
    }

    fun isSyncPodWaypointSyncError(syncPodWaypoint: Waypoint): Boolean {
        return syncPodWaypoint.podSyncingState == SyncStatus.SYNC_ERROR.toString()
    }

    /**
     * Sorts in place by postal code as text, so '100' comes before '99'. Null codes go last both
     * ways: descending reverses nullsFirst, which moves nulls to the end.
     */
    fun sortByPostcode(waypoints: MutableList<Waypoint>, highToLow : Boolean = false) {
        if (highToLow){
            waypoints.sortWith(
                compareByDescending(nullsFirst(naturalOrder<String>())) { waypoint: Waypoint ->
                    waypoint.postalCode
                }
            )
        }else{
            waypoints.sortWith(
                compareBy(nullsLast(naturalOrder<String>())) { waypoint: Waypoint ->
                    waypoint.postalCode
                }
            )
        }

    }

    /**
     * True when a DELIVERY-mode job whose type is exactly TRANSACTION, case-sensitive, has a
     * parcel that ParcelUtilRoom.has2xStarsOrderTag accepts.
     */
    fun has2xStarsTagOrder(waypoint: Waypoint): Boolean {
        return if (waypoint.jobs.isNotEmpty())
            waypoint.jobs.any { job: Job ->
                job.mode == "DELIVERY" &&
                        job.type == AppointmentType.TRANSACTION.toString() &&
                        job.parcels.any { parcel ->
                            ParcelUtilRoom.has2xStarsOrderTag(parcel)
                        }
            } else false
    }

    /**
     * Checks jobs of every mode, pickup included, for a parcel tagged OPEN_BOX.
     */
    fun hasOpenBoxOrderTag(waypoint: Waypoint): Boolean {
        return if (waypoint.jobs.isNotEmpty())
            waypoint.jobs.any { job ->
                job.parcels.any { parcel ->
                    ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.OPEN_BOX)
                }
            } else false
    }

    /**
     * Same job filter as has2xStarsTagOrder, with ParcelUtilRoom.hasStarsOrderTag as the parcel
     * test.
     */
    fun hasStarsTagOrder(waypoint: Waypoint): Boolean {
        return if (waypoint.jobs.isNotEmpty())
            waypoint.jobs.any { job: Job ->
                job.mode == "DELIVERY" &&
                        job.type == AppointmentType.TRANSACTION.toString() &&
                        job.parcels.any { parcel ->
                            ParcelUtilRoom.hasStarsOrderTag(parcel)
                        }
            } else false
    }

    /**
     * The return false inside any is a non-local return from hasTagOrder, so the first
     * PICK_UP-mode job reached before a match ends the search with false; a tagged parcel in an
     * earlier job still gives true.
     */
    fun hasTagOrder(waypoint: Waypoint, orderTag: OrderTag): Boolean {
        return run {
            if (waypoint.jobs.isNotEmpty()) {
                waypoint.jobs.any { job ->
                    //If it is a PICK_UP job, then return false
                    if (job.mode == "PICK_UP") {
                        return false
                    }
                    job.parcels.any { parcel ->
                        ParcelUtilRoom.hasGivenOrderTag(parcel, orderTag)
                    }
                }
            } else false
        }
    }

    /**
     * String-tag overload with the same early exit at the first PICK_UP-mode job.
     */
    fun hasTagOrder(waypoint: Waypoint, orderTag: String): Boolean {
        return run {
            if (waypoint.jobs.isNotEmpty()) {
                waypoint.jobs.any { job ->
                    //If it is a PICK_UP job, then return false
                    if (job.mode == "PICK_UP") {
                        return false
                    }
                    job.parcels.any { parcel ->
                        ParcelUtilRoom.hasGivenOrderTag(parcel, orderTag)
                    }
                }
            } else false
        }
    }

    /**
     * Compares mode with ServiceMode.PICKUP.toString() ignoring case, where hasPickup compares
     * with the literal PICK_UP exactly; a null mode never matches.
     */
    fun hasPickupJob(waypoint: Waypoint): Boolean {
        var hasPickup = false
        if (waypoint.jobs.isNotEmpty()) {
            hasPickup = waypoint.jobs.any { job: Job ->
                job.mode?.equals(ServiceMode.PICKUP.toString(), ignoreCase = true) == true
            }
        }
        return hasPickup
    }

    /**
     * Both preferred bounds are needed, and each goes through dateStringTo12H, so '0900' and
     * '1200' give '9:00 AM - 12:00 PM'. Either bound missing, or a null waypoint, gives null.
     */
    fun getPreferredTimeslot(
        waypoint: Waypoint?
    ): String? {
        // Prioritize PreferredTimeslot
        return if (waypoint?.preferredTimeslotStart != null && waypoint.preferredTimeslotEnd != null) {
            "${dateStringTo12H(waypoint.preferredTimeslotStart!!)} - ${
                dateStringTo12H(
                    waypoint.preferredTimeslotEnd!!
                )
            }"
        } else null

    }

    /**
     * Tries the preferred timeslot, then operating hours, then the raw time window joined with ' -
     * ' and not converted, and finally an empty string.
     */
    fun getTimeSlot(
        waypoint: Waypoint
    ): String {
        var timeSlot = getPreferredTimeslot(waypoint)
        if (timeSlot == null) {
            timeSlot = getOperatingHours(
                waypoint = waypoint
            )
            if (timeSlot == null) {
                timeSlot =
                    if (waypoint.timeWindowStart != null && waypoint.timeWindowEnd != null) {
                        waypoint.timeWindowStart + " - " + waypoint.timeWindowEnd
                    } else {
                        ""
                    }
            }
        }
        return timeSlot

    }

    /**
     * Same formatting as getPreferredTimeslot, applied to operating hours; getTimeSlot relies on
     * its null to move on to the time window.
     */
    fun getOperatingHours(
        waypoint: Waypoint?
    ): String? {
        // Return not null when operating hours are present
        return if (waypoint?.operatingHoursStart != null && waypoint.operatingHoursEnd != null) {
            "${dateStringTo12H(waypoint.operatingHoursStart!!)} - ${
                dateStringTo12H(
                    waypoint.operatingHoursEnd!!
                )
            }"
        } else {
            null
        }
    }

    /**
     * Sum of deliveryCount over all jobs, as text; an empty job list gives '0'.
     */
    fun Waypoint.getJobDeliveryCount(): String{
        return jobs?.sumOf { it.deliveryCount }.toString()
    }

    /**
     * Pickup counterpart; getTimeslotColorCode parses this string back to an Int.
     */
    fun getJobPickupCount(waypoint: Waypoint): String{
        return (waypoint.jobs?.sumOf { it.pickupCount } ?: 0).toString()
    }

    /**
     * Only the first tag of the first job; null when the waypoint, its jobs or that job's tags are
     * absent or empty.
     */
    fun getFirstJobTag(waypoint: Waypoint?): String?{
        waypoint?.jobs?.firstOrNull()?.tags?.firstOrNull()?.let {
            return it
        }

        return null
    }

    /**
     * Joins address1, address2 and postalCode with single spaces, skipping null or empty parts,
     * without the newline cleanup of formatWaypointAddress.
     */
    fun joinWaypointAddress(waypoint: Waypoint): String {
        return listOf(
            waypoint.address1,
            waypoint.address2,
            waypoint.postalCode
        ).filter { !it.isNullOrEmpty() }.joinToString(" ")
    }

    /**
     * Parse a 24-hour "HHmm" string into 12-hour format with AM/PM
     * @param dateString: "0600" (Required)
     **/
    fun dateStringTo12H(
        dateString: String
    ): String {
        var dateString12H = dateString
        // Only a single token of exactly four characters is converted; anything else, such as '6
        // PM', comes back unchanged. '1830' has hour 18, shown as 6, giving '6:30 PM'; '0600'
        // gives '6:00 AM'. A four-character token whose first two characters are not digits makes
        // toInt throw NumberFormatException.
        if (dateString.split("\\s+".toRegex()).size == 1 && dateString.length == 4) {
            val hrInt24H = dateString.subSequence(0, 2).toString().toInt()
            val hrInt12H = if (hrInt24H > 12) hrInt24H - 12 else hrInt24H
            dateString12H =
                "$hrInt12H:${dateString.subSequence(2, 4)} ${if (hrInt24H >= 12) "PM" else "AM"}"
        }
        return dateString12H;
    }

    fun dateStringTo12HFormat(
        dateString: String
    ): String {
        var dateString12H = dateString
        // There is no length check and minutes are dropped: '1830' gives '6 PM'. A single token
        // shorter than two characters, or without two leading digits, throws.
        if (dateString.split("\\s+".toRegex()).size == 1) {
            val hrInt24H = dateString.subSequence(0, 2).toString().toInt()
            val hrInt12H = if (hrInt24H > 12) hrInt24H - 12 else hrInt24H
            dateString12H = "$hrInt12H ${if (hrInt24H >= 12) "PM" else "AM"}"
        }
        return dateString12H;
    }

    /**
     * Parse the string with AM/PM into 24 HHmm format, otherwise parse it as a plain number
     * @param dateString: "6 AM"
     **/
    fun dateStringToHHMM(
        dateString : String
    ) : Int{
        val parts = dateString.split("\\s+".toRegex())
        // Two tokens are read as hour plus marker: '12 AM' gives 0, '12 PM' 1200, '6 PM' 1800, '6
        // AM' 600; any marker other than pm counts as AM, and a non-numeric hour such as '6:30'
        // gives 0.
        if(parts.size == 2){
            val hrInt12H = parts[0].toIntOrNull() ?: return 0
            val pmam = parts[1]
            var hrInt24H = if(hrInt12H ==12) hrInt12H -12 else hrInt12H
            hrInt24H = if(pmam.equals("pm",ignoreCase = true)) hrInt24H + 12 else hrInt24H
            return (hrInt24H*100)
        }

        // One token is read as digits, so '0930' gives 930; three or more tokens, or non-digits,
        // give 0.
        return try{
            dateString.toInt()
        }catch (ex: NumberFormatException){
            0
        }

    }

    /**
     * Reads the stored position, saved as raw double bits under two preference keys, and sorts in
     * place, nearest first; when nothing is stored the 0L default decodes to 0.0 for both
     * coordinates.
     */
    fun sortByDistance(waypoints: MutableList<Waypoint>, sharedPref: NVSharedPreferencesRepository) {
        val lastKnownLocation = Location("").apply {
            latitude = java.lang.Double.longBitsToDouble(
                sharedPref.getPreference(
                    "LAST_KNOWN_LOCATION_LAT", 0L
                )
            )
            longitude = java.lang.Double.longBitsToDouble(
                sharedPref.getPreference(
                    "LAST_KNOWN_LOCATION_LONG", 0L
                )
            )
        }
        if(waypoints.size > 1) {
            waypoints.sortWith(
                sortByDistanceComparator(
                    lastKnownLocation
                )
            )
        }
    }

    /**
     * Builds fresh Location objects on every comparison; a null latitude or longitude becomes
     * -1.0, and distances are in meters from currentLocation.
     */
    private fun sortByDistanceComparator(
        currentLocation: Location
    ) = Comparator<Waypoint> { a, b ->
        val locationA = Location("").apply {
            latitude = a.latitude?.toDouble() ?: -1.0
            longitude = a.longitude?.toDouble() ?: -1.0
        }
        val locationB = Location("").apply {
            latitude = b.latitude?.toDouble() ?: -1.0
            longitude = b.longitude?.toDouble() ?: -1.0
        }
        val distanceA = currentLocation.distanceTo(locationA)
        val distanceB = currentLocation.distanceTo(locationB)
        return@Comparator distanceA.compareTo(distanceB)
    }

    /**
     * Lists of fewer than two are left untouched; otherwise sorted in place by timeWindowStart
     * text.
     */
    fun sortByTimeslot(waypoints: MutableList<Waypoint>) {
        if (waypoints.size > 1) {
            waypoints.sortWith(sortByTimeslotComparator())
        }
    }

    /**
     * Waypoints whose timeWindowEnd is null or not plain digits sort as 2400, after every closing
     * time up to 2400.
     */
    fun sortByClosingTime(waypoints: MutableList<Waypoint>) {
        if (waypoints.size > 1) {
            waypoints.sortWith(
                sortByClosingTimeComparator(
                    defaultClosingTimeHHMM = 2400
                )
            )
        }
    }

    /**
     * Rewrites seqNo on every waypoint from sequenceToWpIdMap after inverting it to
     * id-to-sequence, so a waypoint missing from the map gets null; if one id appears under two
     * sequences, the later entry in iteration order wins. The list is then sorted in place by
     * seqNo with nulls as 0, and sorted again with the same ordering when any seqNo is set. A null
     * map leaves seqNo as it was.
     */
    fun sortBySequence(
        waypoints: MutableList<Waypoint>, sequenceToWpIdMap: Map<Int, Long>? = null
    ) {

        //Set sequence number if sequenceToWpIdMap is not null
        sequenceToWpIdMap?.map { it.value to it.key }?.toMap()?.let { wpIdToSeqMap ->
            waypoints.forEach { wp ->
                wp.seqNo = wpIdToSeqMap[wp.id]
            }
        }

        //Sorted the first time or don't sort at all
        val hasOnlyOneItem = waypoints.size > 1
        // Sorting runs only for two or more waypoints, which is what hasOnlyOneItem holds.
        if (hasOnlyOneItem) {
            waypoints.sortWith(
                sortBySequenceComparator1()
            )

            //If found a non-null sequence number, sort the second time
            if (waypoints.any { it.seqNo != null }) {
                if (hasOnlyOneItem) {
                    waypoints.sortWith(
                        sortBySequenceComparator2()
                    )
                }
            }
        }

    }

    /**
     * Keyed by waypointId for getWaypointStatus; when two pods share a waypointId the later one in
     * the list wins.
     */
    fun toWaypointIdMap(pods: List<Pod>): MutableMap<Long, Pod> {
        val podMap = hashMapOf<Long, Pod>()
        pods.forEach { pod ->
            podMap[pod.waypointId] = pod
        }
        return podMap
    }

    /**
     * Any non-zero pickup count gives the none colour; otherwise the 'start - end' text,
     * lowercased, must equal one of the listed pairs in either 'HHmm' or 'h am/pm' form. A null
     * bound prints as 'null' and falls to the default.
     */
    fun getTimeslotColorCode(
        waypoint: Waypoint
    ): Int {
        val timeSlotPickup = getJobPickupCount(waypoint)
        return when {
            Integer.parseInt(timeSlotPickup) != 0 ->  R.color.time_slot_none
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "0900 - 1200" -> R.color.time_slot_9_12
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "9 am - 12 pm" -> R.color.time_slot_9_12
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "12 pm - 3 pm" -> R.color.time_slot_12_3
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "1200 - 1500" -> R.color.time_slot_12_3
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "3 pm - 6 pm" -> R.color.time_slot_3_6
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "1500 - 1800" -> R.color.time_slot_3_6
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "6 pm - 10 pm" -> R.color.time_slot_6_10
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "1800 - 2200" -> R.color.time_slot_6_10
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "0900 - 1800" -> R.color.time_slot_9_6
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}".lowercase(Locale.getDefault()) == "9 am - 6 pm" -> R.color.time_slot_9_6
            else -> R.color.time_slot_none
        }
    }

    /**
     * Trims each bound before matching the same pairs as getTimeslotColorCode; an unmatched pair
     * gives the platform's transparent colour resource.
     */
    fun getTimeslotIcon(
        start: String, end: String
    ): Int {
        return when {
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "0900 - 1200" -> R.drawable.day_slot
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "9 am - 12 pm" -> R.drawable.day_slot
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "12 pm - 3 pm" -> R.drawable.timeslot_12to3
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "1200 - 1500" -> R.drawable.timeslot_12to3
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "3 pm - 6 pm" -> R.drawable.clock
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "1500 - 1800" -> R.drawable.clock
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "6 pm - 10 pm" -> R.drawable.moon
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "1800 - 2200" -> R.drawable.moon
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "0900 - 1800" -> R.drawable.timeslot_9to6
            ("${start.trim()} - ${end.trim()}").lowercase(Locale.getDefault()) == "9 am - 6 pm" -> R.drawable.timeslot_9to6
            else -> android.R.color.transparent
        }
    }

    /**
     * Null term or query gives false. A case-sensitive substring hit wins first; otherwise, with a
     * positive threshold, FuzzySearch.partialRatio's 0 to 100 score must reach it, so threshold 80
     * accepts a score of 85. Callers lowercase both sides, which makes the substring test
     * case-insensitive.
     */
    private fun isStringSimilar(term : String?, query: String?, fuzzySearchThreshold: Int?) : Boolean{

        if(term == null || query == null)
            return false

        if(term.contains(query, false))
            return true

        if(fuzzySearchThreshold != null && fuzzySearchThreshold > 0){
            return (FuzzySearch.partialRatio(term, query) >= fuzzySearchThreshold)
        }
        return false
    }

    /**
     * Fields and query are both stripped of diacritics and lowercased. ALL matches when any field
     * is similar or, failing that, any tracking id contains the query. PRIOR matches the same way
     * but also needs a job with at least one PRIOR-tagged parcel. An empty query is a substring of
     * every non-null field, so it matches any waypoint with one; in PRIOR mode, only those with a
     * PRIOR parcel.
     */
    fun Waypoint.isWaypointMatchesSearch(
        searchString: String, filterMode: WaypointFilterMode, fuzzySearchThreshold: Int?
    ) : Boolean{
        val name = this.name
        val address = formatWaypointAddress(this)
        val postalCode = this.postalCode
        val contact = this.contact
        val distributionPointName = this.distributionPointName
        val distributionPointId = this.distributionPointId
        val waypointFields = listOf(
            name, address, postalCode, contact, distributionPointName, distributionPointId?.toString()
        )
        val searchStringNormalized = searchString.removeDiacritics().lowercase()

        return when (filterMode) {
            WaypointFilterMode.PRIOR -> {
                waypointFields.any { field ->
                    val fieldNormalized = field?.removeDiacritics()?.lowercase()
                    val isFieldMatchSearch = isStringSimilar(fieldNormalized, searchStringNormalized, fuzzySearchThreshold)
                    if (isFieldMatchSearch) {
                        return@any jobs.any { job ->
                            ParcelUtilRoom.getNumOfPriorTagOrders(job.parcels) > 0
                        }
                    } else {
                        return@any jobs.any { job ->
                            val parcels = job.parcels
                            parcels.isNotEmpty() && ParcelUtilRoom.getNumOfPriorTagOrders(parcels) > 0 && searchTids(
                                searchStringNormalized
                            )
                        }
                    }
                }
            }

            WaypointFilterMode.ALL -> {
                waypointFields.any { field ->
                    val fieldNormalized = field?.removeDiacritics()?.lowercase()
                    val isFieldMatchSearch = isStringSimilar(fieldNormalized, searchStringNormalized, fuzzySearchThreshold)
                    if(isFieldMatchSearch)
                        return@any true
                    else {
                        return@any searchTids(
                            searchStringNormalized
                        )
                    }
                }
            }
        }
    }

    /**
     * Each job's tracking ids are joined as 'id,id,' and searched case-insensitively with
     * KmpAlgorithmUtil, reusing one prefix table built up front; the first job with a hit returns
     * true, and jobs without parcels are skipped.
     */
    private fun Waypoint.searchTids(searchString: String) : Boolean{
        val kmpAlgorithmUtil = KmpAlgorithmUtil
        val searchKmpLps = kmpAlgorithmUtil.createPrefixPattern(searchString)

        jobs.forEach {
            val stringBuilder = StringBuilder("")
            val parcels = it.parcels
            parcels.forEach { parcel ->
                stringBuilder.append(parcel.trackingId)
                stringBuilder.append(",")
            }
            if (parcels.isNotEmpty()) {
                val isTrackingIdMatched = kmpAlgorithmUtil.isPatternMatching(
                    text = stringBuilder.toString(), pattern = searchString, _prefixTable = searchKmpLps, caseSensitive = false
                )

                if (isTrackingIdMatched) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Null or empty gives ''; names over 30 characters keep the first 27 and gain '...', so a
     * 35-character name becomes 30 characters, while exactly 30 stays whole.
     */
    fun formatName(name: String?): String {

        if (name.isNullOrEmpty()) return ""
        return if (name.length > MAX_NAME_LENGTH) {
            name.substring(0, MAX_NAME_LENGTH - 3) + "..."
        } else {
            name
        }
    }

    /**
     * True when a TRANSACTION-type, pickup-mode job, both compared ignoring case, has a parcel
     * whose type is RETURN ignoring case. return@forEach skips a job with null parcels and moves
     * to the next, while return true leaves the function at the first hit.
     */
    @JvmStatic
    fun hasReturnPickup(waypoint: Waypoint?): Boolean {
        if (waypoint == null) {
            return false
        }
        if (waypoint.jobs == null) {
            return false
        }

        waypoint.jobs.forEach {
            if (it.type.equals(
                    AppointmentType.TRANSACTION.toString(), ignoreCase = true
                )
            ) {
                if (it.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true)) {
                    if (it.parcels == null) {
                        return@forEach
                    }
                    it.parcels.forEach {
                        if (it.type.equals(ParcelDirection.RETURN.toString(), ignoreCase = true)) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Same both-bounds test that getOperatingHours uses before formatting.
     */
    fun hasOperatingHours(waypoint: Waypoint): Boolean {
        return waypoint.operatingHoursStart != null && waypoint.operatingHoursEnd != null
    }

    /**
     * Needs a distribution point id and a type exactly equal to PointType.PICK's string;
     * getAttemptScenarioType checks this before any job.
     */
    @JvmStatic
    fun isPickLockerWaypoint(@NonNull waypoint: Waypoint): Boolean {
        return waypoint.distributionPointId != null && waypoint.distributionPointType != null && waypoint.distributionPointType == PointType.PICK.toString()
    }

    /**
     * Any job whose mode is exactly PICK_UP; a null waypoint, or null or empty jobs, give false.
     */
    @JvmStatic
    fun hasPickup(waypoint: Waypoint?): Boolean {
        return if (waypoint?.jobs.isNullOrEmpty()) false else waypoint?.jobs?.any { job: Job? ->
            job?.mode == "PICK_UP"
        } ?: false
    }

    /**
     * Looks only at the first job's parcels; later jobs are not checked.
     */
    @JvmStatic
    fun jobHasParcels(jobs: List<Job>?): Boolean {
        return !jobs.isNullOrEmpty() && !jobs[0].parcels.isNullOrEmpty()
    }

    /**
     * Defines the waypoint as contactless or not
     *
     * @param systemId
     * @param waypoint
     * @return
     */
    fun isContactless(systemId: String, waypoint: Waypoint?): Boolean {
        // A null waypoint is never contactless.
        if (waypoint == null) return false
        // Verify if running Country supports Driver without photo POD
        // Verify if Waypoint has no pickup job
        // Verify if Waypoint has no "RTS" (Return to sender) tasks

        // Forcing condition here to reduce unnecessary processing
        val enablePOD = systemId == "my" || systemId == "ph"
        // Any other systemId, compared exactly, ends here before the waypoint is inspected; the
        // pickup check below goes through hasPickupJob, so mode is compared ignoring case.
        if (!enablePOD) return false

        // PUDO waypoints are not contactless
        return (!hasPickupJob(waypoint)) && (!hasRtsParcel(waypoint)) && waypoint.distributionPointId == null
    }

    /**
     * Each run of newlines, with spaces around them, becomes ', ' so multi-line addresses fit one
     * line: 'a \n\n b' gives 'a, b'. address2 is appended after ', ' only when non-empty.
     */
    fun formatWaypointAddress(waypoint: Waypoint): String {
        val stringBuilder = StringBuilder("")
        val pattern = "(( )*(\n)( )*)+".toRegex()
        if (!waypoint.address1.isNullOrEmpty() && waypoint.address1!!.length > 0) {
            var line = waypoint.address1!!.replace(pattern, ", ")
            stringBuilder.append(line)
        }
        if (waypoint.address2 != null && (waypoint.address2?.length ?: 0) > 0) {
            stringBuilder.append(", ")
            var line = waypoint.address2?.replace(pattern, ", ")
            stringBuilder.append(line)
        }

        return stringBuilder.toString()
    }

    /**
     * Puts the postal code on its own line below the formatted address, only when it is non-empty.
     */
    fun formatWaypointAddressPostalCode(waypoint: Waypoint): String {
        val stringBuilder = StringBuilder("")
        stringBuilder.append(formatWaypointAddress(waypoint))
        if (!waypoint.postalCode.isNullOrEmpty() && waypoint.postalCode!!.length > 0) {
            stringBuilder.append("\n")
            stringBuilder.append(waypoint.postalCode)
        }

        return stringBuilder.toString()
    }

    // True when the waypoint has no jobs
    fun isWaypointNonReservationAndHasNoTransactions(waypoint: Waypoint): Boolean {
        return waypoint.jobs.isEmpty()
    }

    // Check whether every job in the waypoint is a pickup reservation job
    fun isMergedReservation(waypoint: Waypoint): Boolean {
        // An empty job list gives true, since no job fails the check; any job that is not both
        // PICK_UP mode and a pickup job type gives false at once.
        var isMergedRSVP = true
        waypoint.jobs.forEach {
            if (!(it.mode == "PICK_UP" &&
                        JobUtil.isPickupJobType(it.type))
            )
                return false
        }
        return isMergedRSVP
    }

    /**
     * The return false below is a non-local return from isPreATL, so the first PICK_UP-mode job
     * reached before a match ends the check with false, as in hasTagOrder.
     */
    fun isPreATL(jobs: List<Job>): Boolean {
        return if (jobs.isNotEmpty()) {
            jobs.any { job ->

                //If it is a PICK_UP job, then return false
                if (job.mode == "PICK_UP") {
                    return false
                }

                job.parcels.any { parcel ->
                    /* Doorstep drop-off allowed, no enforced delivery verification,
                    *  deliveryVerificationMode == none and not RTS --> true
                    */
                    (parcel.allowDoorstepDropoff == true) &&
                            (parcel.enforceDeliveryVerification != true) &&
                            (parcel.deliveryVerificationMode == VerificationMethod.NONE.toString()) &&
                            (parcel.rts == false)
                }
            }
        } else false
    }

    /**
     * Same early false at the first PICK_UP-mode job; otherwise true when any parcel disallows
     * doorstep drop-off (false or null), enforces verification, uses AGE mode and is not RTS. A
     * null parcel list counts as no match.
     */
    @JvmStatic
    fun requiresAgeVerification(jobs: List<Job>): Boolean {
        return if (jobs.isNotEmpty()) {
            jobs.any { job: Job? ->

                //If it is a PICK_UP job, then return false
                if (job?.mode == "PICK_UP") {
                    return false
                }

                job?.parcels?.any { parcel ->
                    (parcel.allowDoorstepDropoff != true) &&
                            (parcel.enforceDeliveryVerification == true) &&
                            (parcel.deliveryVerificationMode == VerificationMethod.AGE.toString()) &&
                            (parcel.rts == false)
                }?: false
            }
        } else false
    }

    /*
     * Get POD is required flag from jobs by iterating through each job + parcel.
  */
    fun isDeliveryProofRequired(jobs: List<Job>): Boolean {
        // True when any parcel of any job has enforced verification, is RTS, or has a verification
        // mode other than null and NONE. return@forEach only ends the current parcel's lambda; the
        // loops keep running, but the flag never goes back to false.
        var isAnyPODRequired = false

        jobs.forEach { job: Job? ->

            var isDaPODRequired: Boolean
            var isEnforceDeliveryVerification: Boolean
            var isNextDayFRequired: Boolean
            var isRTS: Boolean
            var isPhotoRequired = false

            job?.parcels?.forEach {

                isEnforceDeliveryVerification = it.enforceDeliveryVerification ?: false

                isRTS = it.rts

                isDaPODRequired = (isEnforceDeliveryVerification || isRTS)

                isNextDayFRequired =
                    (it.deliveryVerificationMode != null && it.deliveryVerificationMode != VerificationMethod.NONE.toString())

                isPhotoRequired = (isDaPODRequired || isNextDayFRequired)

                if (isPhotoRequired) {
                    isAnyPODRequired = true
                    return@forEach
                }
            }
        }
        return isAnyPODRequired
    }

    /**
     * Uses the waypoint-only getWaypointStatus overload with isRequireScanForRPU false and keeps
     * waypoints whose status is in pendingWaypointStatuses, in input order.
     */
    fun getWaypointsForPendingTab(waypoints: List<Waypoint>, lockedJobIdSet: Set<Long>): List<Waypoint> {
        val pendingWaypoints = mutableListOf<Waypoint>()
        waypoints.forEach { waypoint: Waypoint ->
            val status = getWaypointStatus(waypoint, lockedJobIdSet, false)
            if (pendingWaypointStatuses.contains(status)) {
                pendingWaypoints.add(waypoint)
            }
        }
        return pendingWaypoints
    }

    /**
     * True when JobUtil.isJobHasNonPudoReturnPickup accepts any job, given whether this waypoint
     * is PUDO; return@forEach only moves on to the next job, and the flag stays true once set.
     */
    fun Waypoint.hasRpu(): Boolean {
        if (jobs.isEmpty()) {
            return false
        }
        var containsRpuJob = false
        jobs.forEach {
            if (JobUtil.isJobHasNonPudoReturnPickup(it, isPudo())) {
                containsRpuJob = true
                return@forEach
            }
        }
        return containsRpuJob
    }

    /**
     * Same test as hasReservation, as an extension, with the same continue-after-match loop as
     * hasRpu.
     */
    fun Waypoint.hasPickupJobType(): Boolean {
        if (jobs.isEmpty()) {
            return false
        }
        var containsJob = false
        jobs.forEach {
            if (JobUtil.isPickupJobType(it.type)) {
                containsJob = true
                return@forEach
            }
        }
        return containsJob
    }

    /**
     * Null or 0 gives the default card colour; 1 is low, 2 to 89 medium, 90 and up high; negative
     * levels fall to the default.
     */
    fun getPriorityLevelBackgroundColor(waypoint: Waypoint?) : Int{
        val wpPriorityLevel = waypoint?.waypointPriorityLevel
        return if (wpPriorityLevel == null || wpPriorityLevel == 0){
            R.color.white_card_bg
        }else{
            when(wpPriorityLevel){
                1 -> R.color.priority_level_color_low
                in 2..89 -> R.color.priority_level_color_medium
                in 90..Int.MAX_VALUE -> R.color.priority_level_color_high
                else -> R.color.white_card_bg
            }
        }
    }

    /**
     * Both coordinates must be present, with latitude within -90 to 90 and longitude within -180
     * to 180, bounds included.
     */
    fun isValidLatLong(waypoint: Waypoint) : Boolean{
        return (waypoint.latitude != null && waypoint.latitude!!.toDouble() in -90.0..90.0 && waypoint.longitude != null && waypoint.longitude!!.toDouble() in -180.0..180.0)
    }


    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex deletes
     * the marks, so 'é' becomes 'e' before searching.
     */
    private fun String.removeDiacritics(): String {
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
        val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        return normalized.replace(regex, "")
    }
}
