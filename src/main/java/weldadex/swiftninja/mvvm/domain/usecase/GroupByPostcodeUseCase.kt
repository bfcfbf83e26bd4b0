/*
 * Turns a route's waypoints into the groupings the group-by-postcode screens show: lists by
 * status, postcode or timeslot groups split into sequenced and unsequenced, progress-bar segments,
 * and filtered and searched lists. It also manages postcode buckets. It can spread postcodes
 * evenly over a number of buckets, fold newly seen postcodes into saved buckets, save them with a
 * seven-day expiry and find which bucket holds a parcel. Delivery-window predictions are read from
 * the local table when every postcode group matches a stored row; otherwise they are requested
 * from the API and stored for one day. Several methods wrap repository calls in runBlocking, so
 * they block the thread that calls them.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import app.config.FeatureFlag
import java.util.Locale
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.enums.WaypointFilterMode
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.models.request.DeliveryPredictionRequest
import weldadex.swiftninja.core.mvvm.models.response.DeliveryPredictionResponse
import weldadex.swiftninja.core.mvvm.repository.DeliveryWindowPredictionRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository
import weldadex.swiftninja.mvvm.data.repository.PostcodeBucketRepository
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformer
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BarValueUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BucketPostcodesResult
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ColdChainTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.MultiColorProgressBarUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedPostcode
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TidWithJobStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TimeSlotCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointFilterUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import app.audio.SoundCue
import app.progress.JobTag2
import app.progress.WaypointStatus2

/**
 * Holds no mutable state of its own. All persistence goes through the injected repositories, and
 * the bucket feature flag is read through the shared-preferences repository each time it is
 * checked.
 */
class GroupByPostcodeUseCase(
    private val postcodeSequenceModelTransformer: PostcodeSequenceModelTransformer,
    private val dwsApi: DwsApi,
    private val postalCodeRepository: PostalCodeAddressRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val waypointSessionDataRepository: WaypointSessionDataRepository,
    private val deliveryWindowPredictionRepository: DeliveryWindowPredictionRepository,
    private val postcodeBucketsRepository: PostcodeBucketRepository
) {
    /**
     * Group waypoints by status
     */
    fun groupWaypointsByStatus(waypoints: List<WaypointWithStatus>): Map<CurrentWaypointByStatusFilter, List<WaypointWithStatus>> {
        // Keys are added only for statuses that actually occur. A filter with no matching
        // waypoints has no entry, so a lookup gives null rather than an empty list; ALL is the
        // exception.
        val groupedMaps = mutableMapOf<CurrentWaypointByStatusFilter, MutableList<WaypointWithStatus>>()
        waypoints.forEach { item ->
            val filterKey = when (item.status) {
                WaypointStatus.STATUS_PENDING -> CurrentWaypointByStatusFilter.PENDING
                WaypointStatus.STATUS_FAILED -> CurrentWaypointByStatusFilter.FAILED
                WaypointStatus.STATUS_CANCELLED -> CurrentWaypointByStatusFilter.FAILED
                WaypointStatus.STATUS_DONE -> CurrentWaypointByStatusFilter.SUCCESSFUL
                WaypointStatus.STATUS_PARTIAL_DONE -> CurrentWaypointByStatusFilter.PARTIAL
                WaypointStatus.STATUS_SCAN_NEEDED -> CurrentWaypointByStatusFilter.PENDING
                WaypointStatus.LOCKED_JOB -> CurrentWaypointByStatusFilter.PENDING
                else -> null
            }
            filterKey?.let {
                val existingList = groupedMaps.getOrPut(it) { mutableListOf() }
                existingList.add(item)
            }
        }

        // Set after the loop, so ALL is a separate copy holding every input waypoint in input
        // order, including ones whose status matched no branch.
        groupedMaps[CurrentWaypointByStatusFilter.ALL] = waypoints.toMutableList()

        return groupedMaps
    }

    fun transformWaypointsToWaypointsGroupByPostcode(
        waypoints: List<WaypointWithStatus>,
        waypointsSequence: RouteWaypointsSequence?,
        unlockedWaypoints: List<WaypointWithStatus>
    ): Result<Map<SequencedStatus, List<WaypointsGroupByPostcodeUiState>>> {

        // Any exception while building the groups is returned as Result.Failure, with "Error" as
        // the message when the exception has none.
        return try {

            /**
             * Sequenced
             * */
            val sequenceMap = waypointsSequence?.waypoints
                ?.entries
                ?.associate { (seq, id) -> id to seq }

            // The sequence's map is keyed by sequence number with the waypoint id as value, and
            // associate inverts it. For example {1: 42, 2: 17} becomes {42: 1, 17: 2}; if two
            // entries share an id, the later one wins.
            if (sequenceMap != null) {
                waypoints.forEach {
                    // This writes seqNo onto the caller's own waypoint objects. A waypoint missing
                    // from the sequence is set to null and so falls into the unsequenced group.
                    // With no sequence, the existing seqNo values are used as they are.
                    it.waypoint.seqNo = sequenceMap[it.waypoint.id]
                }
            }
            // Sequenced waypoints are ordered by ascending seqNo before the transformer groups
            // them, so group order follows the route sequence.
            val sequencedModel = waypoints.filter { it.waypoint.seqNo != null }
                .sortedBy { it.waypoint.seqNo }
                .let { postcodeSequenceModelTransformer.waypointsToWaypointsGroupByPostcode(it, unlockedWaypoints) }

            /**
             * Unsequenced
             * */
            val unsequencedModel = waypoints.filter { it.waypoint.seqNo == null }
                .sortedBy { it.waypoint.postalCode }
                .let { postcodeSequenceModelTransformer.waypointsToWaypointsGroupByPostcode(it, unlockedWaypoints) }

            // Both keys are always present. The unsequenced side was ordered by postalCode, and
            // sortedBy puts null postcodes first.
            return Result.Success(
                mapOf(
                    Pair(SequencedStatus.SEQUENCED, sequencedModel),
                    Pair(SequencedStatus.UNSEQUENCED, unsequencedModel)
                )
            )
        } catch (e: Exception) {
            // The stack trace is printed before the failure is wrapped, so the error is logged
            // even if the caller ignores the Result.
            e.printStackTrace()
            return Result.Failure(e.message ?: "Error", e)
        }
    }

    fun transformWaypointsToTimeslotGrouped(
        waypoints: List<WaypointWithStatus>,
        waypointsSequence: RouteWaypointsSequence?,
        unlockedWaypoints: List<WaypointWithStatus>,
        waypointTimeslot: List<WaypointTimeslot>
    ): Result<Map<SequencedStatus,List<TimeSlotCardUiState>>> {
        // Same split as transformWaypointsToWaypointsGroupByPostcode, but it builds timeslot cards
        // and leaves the caller's objects unchanged.
        return try {
            /**
             * Sequenced
             * */
            val sequencedWaypoints = waypointsSequence?.waypoints
                ?.entries
                ?.associate { (seq, id) -> id to seq }
                ?.let { sequenceMap ->
                    waypoints
                        .map {
                            // The waypoint is copied with the mapped seqNo instead of being
                            // mutated. A waypoint absent from the sequence gets a null seqNo in
                            // the copy.
                            it
                                .copy(
                                    waypoint = it.waypoint.copy(
                                        seqNo = sequenceMap[it.waypoint.id]
                                    )
                                )
                        }
                } ?: waypoints

            // The partition uses the sequence-mapped seqNo values, or existing ones when there is no sequence.
            val groupedWaypoint = sequencedWaypoints.partition { it.waypoint.seqNo != null }

            // Only the sequenced group is given waypointTimeslot. The unsequenced call below
            // passes two arguments, so the transformer's default for the timeslot parameter
            // applies there.
            val sequencedModel = groupedWaypoint
                .first
                .sortedBy { it.waypoint.seqNo }
                .let { postcodeSequenceModelTransformer.waypointsToTimeslotPostcodes(it, unlockedWaypoints, waypointTimeslot) }
            // Unsequenced waypoints are ordered by postal code, with null postcodes first.
            val unsequencedModel = groupedWaypoint
                .second.sortedBy { it.waypoint.postalCode }
                .let { postcodeSequenceModelTransformer.waypointsToTimeslotPostcodes(it, unlockedWaypoints) }

            return Result.Success(
                mapOf(
                    Pair(SequencedStatus.SEQUENCED, sequencedModel),
                    Pair(SequencedStatus.UNSEQUENCED, unsequencedModel)
                ))
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Failure(e.message ?: "Error", e)
        }

    }


    /**
     * Returns kotlin.Result, not the project Result used by the other transform methods, so
     * callers unwrap it with getOrNull or fold rather than matching Success or Failure.
     */
    fun transformWaypointsWithStatusToProgressBar(waypoints: List<WaypointWithStatus>): kotlin.Result<MultiColorProgressBarUiState> {
        return try {
            val totalWaypoint = waypoints.size

            val completedWaypoint = waypoints.count { it.status == WaypointStatus.STATUS_DONE }
            val partialWaypoint = waypoints.count { it.status == WaypointStatus.STATUS_PARTIAL_DONE }
            // Failed counts cancelled waypoints as well, matching the FAILED group in
            // groupWaypointsByStatus.
            val failedWaypoint = waypoints.count { it.status == WaypointStatus.STATUS_FAILED || it.status == WaypointStatus.STATUS_CANCELLED}

            // Pending uses the shared pendingWaypointStatuses set rather than a list fixed here,
            // so the four counts are not forced to add up to the total.
            val pendingWaypoint = waypoints.count { it.status in WaypointListUtilRoom.pendingWaypointStatuses }
            // Each progress value is a share of all waypoints; for example, 3 done out of 10 gives
            // 0.3. The zero-total guard avoids 0f/0f, which would give NaN.
            val successState = BarValueUiState(
                type = WaypointStatus2.SUCCESS,
                progress = if (totalWaypoint == 0) 0f else completedWaypoint.toFloat() / totalWaypoint.toFloat(),
                numOfWaypoints = completedWaypoint
            )

            val partialState = BarValueUiState(
                type = WaypointStatus2.PARTIAL,
                progress = if (totalWaypoint == 0) 0f else partialWaypoint.toFloat() / totalWaypoint.toFloat(),
                numOfWaypoints = partialWaypoint
            )

            val failedState = BarValueUiState(
                type = WaypointStatus2.FAILED,
                progress = if (totalWaypoint == 0) 0f else failedWaypoint.toFloat() / totalWaypoint.toFloat(),
                numOfWaypoints = failedWaypoint
            )

            val pendingState = BarValueUiState(
                type = WaypointStatus2.PENDING,
                progress = if (totalWaypoint == 0) 0f else pendingWaypoint.toFloat() / totalWaypoint.toFloat(),
                numOfWaypoints = pendingWaypoint
            )

            // NONE stands for the full track: 1f with the total count, or 0f when there are no
            // waypoints.
            val noneState = BarValueUiState(
                type = WaypointStatus2.NONE,
                progress = if (totalWaypoint == 0) 0f else 1f,
                numOfWaypoints = totalWaypoint
            )

            // The segments are listed in the order success, partial, failed, pending, none.
            kotlin.Result.success(
                MultiColorProgressBarUiState(
                    listOf(successState, partialState, failedState, pendingState, noneState)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            kotlin.Result.failure(e)
        }
    }

    fun applyFilterAndSearch(
        filterUiState: WaypointFilterUiState,
        searchUiState: WaypointSearchUiState,
        waypoints: List<WaypointWithStatus>
    ): List<WaypointWithStatus> {
        // Job-type matches and tag matches are computed on the full list and concatenated, giving
        // a union. When no filter is active, both helpers return the whole list, so each waypoint
        // appears twice until the id dedupe below removes the copy.
        val filterJob = filterWaypointByJob(waypoints, filterUiState)
        val filterTag = filterWaypointByTags(waypoints, filterUiState)
        val finalFilter = filterJob + filterTag
        // The search runs on the union, so a waypoint must match a selected type or tag and also
        // the query.
        val waypointAfterSearch = applySearch(finalFilter, searchUiState)

        val set = mutableSetOf<Long>()// distinct by waypoint id
        // set.add returns false for an id already seen, so the first occurrence is kept. For
        // example, a waypoint matching both DELIVERY and PRIOR appears once, where its job-type
        // match put it.
        return waypointAfterSearch.filter { set.add(it.waypoint.id) }
    }

    private fun applySearch(
        waypoints: List<WaypointWithStatus>,
        searchUiState: WaypointSearchUiState,
    ): List<WaypointWithStatus> {
        var searchResult = waypoints
        val searchQuery = searchUiState.searchQuery
        // A null or empty query skips the search and returns the input unchanged.
        if (searchQuery.isNullOrEmpty().not()) {
            // Keyword matching works on the bare Waypoint objects in ALL mode. The result is then
            // mapped back to the WaypointWithStatus entries by id, in their original order.
            val filterSearch = WaypointListUtilRoom.filterWaypointsByKeyword(
                searchString = searchQuery!!,
                waypoints = waypoints.map { it.waypoint }.toMutableList(),
                filterMode = WaypointFilterMode.ALL
            )
            searchResult = waypoints.filter { waypoint ->
                filterSearch.any { it.id == waypoint.waypoint.id }
            }
        }
        return searchResult
    }

    /**
     * Call to filter waypoint only by Job tags
     * Job Type and Tags are combined together using UNION operation
     */
    private fun filterWaypointByTags(
        waypoints: List<WaypointWithStatus>,
        filterUiState: WaypointFilterUiState,
    ): List<WaypointWithStatus> {
        // With no active filter, every waypoint passes; applyFilterAndSearch relies on this.
        if (filterUiState.isHasActiveFilter.not()) {
            return waypoints
        }
        // mutableSetOf keeps insertion order and drops equal entries. Results are therefore
        // ordered by the selected tags' order, and a waypoint matching two tags appears once.
        val set = mutableSetOf<WaypointWithStatus>()

        filterUiState.selectedTags.forEach {
            // The when is used as an expression over JobTag, so it must cover every tag. A new
            // JobTag value will not compile until it gets a branch here.
            val filteredWaypoints = when (it) {
                JobTag.PRIOR -> {
                    waypoints.filter { waypointWithStatus -> WaypointListUtilRoom.hasTagOrder(waypointWithStatus.waypoint, "PRIOR") }
                } JobTag.COD -> {
                    // COD also matches cash-on-pickup waypoints, through hasCop.
                    waypoints.filter { waypointWithStatus -> WaypointListUtilRoom.hasCod(waypointWithStatus.waypoint) || WaypointListUtilRoom.hasCop(waypointWithStatus.waypoint) }
                } JobTag.DOORSTEP -> {
                    waypoints.filter { waypointWithStatus -> WaypointListUtilRoom.isPreATL(waypointWithStatus.waypoint.jobs) }
                } JobTag.ID_CHECK -> {
                    waypoints.filter { waypointWithStatus -> WaypointListUtilRoom.requiresAgeVerification(waypointWithStatus.waypoint.jobs) }
                }
            }
            filteredWaypoints.appendTo(set)
        }

        return set.toList()
    }

    private fun filterWaypointByJob(
        waypoints: List<WaypointWithStatus>,
        filterUiState: WaypointFilterUiState,
    ): List<WaypointWithStatus> {
        // With no active filter, every waypoint passes. With an active filter but no job types
        // selected, the result is empty, and only tag matches survive the union.
        if (filterUiState.isHasActiveFilter.not()) {
            return waypoints
        }

        val set = mutableSetOf<WaypointWithStatus>()

        filterUiState.selectedJobTypes.forEach { type ->
            val filteredWaypoints = when (type) {
                JobType.DELIVERY -> {
                    // DELIVERY matches a waypoint when any of its jobs has a positive
                    // deliveryCount.
                    waypoints.filter { it.waypoint.jobs.any { job -> job.deliveryCount > 0 } }
                }
                JobType.RTS -> {
                    // RTS matches when any parcel in any job has its rts flag set.
                    waypoints.filter { it.waypoint.jobs.any { job -> job.parcels.any { parcel -> parcel.rts } } }
                }
                // RPU passes JobUtil whether the waypoint has a distributionPointId, and that
                // decides which pickups count as non-PUDO returns.
                JobType.RPU -> {
                    waypoints.filter { it.waypoint.jobs.any { job ->
                        JobUtil.isJobHasNonPudoReturnPickup(
                            job,
                            it.waypoint.distributionPointId != null
                        )
                    } }
                }
                JobType.PICKUP -> {
                    // PICKUP is decided by the job's type alone, through JobUtil.isPickupJobType.
                    waypoints.filter { it.waypoint.jobs.any { job -> JobUtil.isPickupJobType(job.type) } }
                }
            }
            filteredWaypoints.appendTo(set)
        }

        return set.toList()

    }

    /**
     * Lets the filters read as list.appendTo(set); equal entries already in the receiver are not
     * added twice when it is a set.
     */
    private fun List<WaypointWithStatus>.appendTo(receiver: MutableCollection<WaypointWithStatus>) {
        receiver.addAll(this)
    }

    fun getSavedBuckets(
        routeId: Long,
        waypoints: List<Waypoint>,
        isRouteStarted: Boolean,
        isExcludeColdChainTagFromBucket: Boolean = false
    ): BucketPostcodesResult? {
        // When the flag to show buckets after route start is off, a started route gets no buckets.
        if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.SHOW_BUCKETS_AFTER_ROUTE_STARTED) && isRouteStarted) return null
        // Blocks the calling thread until the stored bucket rows for the route are loaded.
        val postcodeBuckets = runBlocking {
            postcodeBucketsRepository.getPostcodeBucketsByRouteId(routeId)
        }

        // Buckets are built in the order their numbers first appear in the stored rows, not sorted
        // by number. Postcodes within a bucket keep their stored order.
        val bucketNumbers = postcodeBuckets.map { it.bucketNumber }.distinct()
        val buckets = bucketNumbers.map { bucketNumber ->
            val postcodesInBucket = postcodeBuckets.filter { it.bucketNumber == bucketNumber }
            // Parcel ids are recomputed from the current waypoints rather than stored. A saved
            // postcode with no current waypoints gets an empty parcel list, and cold-chain jobs
            // are left out when the exclude flag is set.
            BucketPostcodesResult.BucketPostcodesData(
                bucketNumber = bucketNumber,
                postcodes = postcodesInBucket.map { pc ->
                    SequencedPostcode(
                        postcode = pc.postcodeNumber,
                        sequenceNumber = pc.postcodeSequence,
                        associatedParcels = waypoints.asSequence()
                            .filter { it.postalCode == pc.postcodeNumber }
                            .flatMap { it.jobs }
                            .filterNot { job -> isExcludeColdChainTagFromBucket && job.isHasColdChainTag() }
                            .flatMap { it.parcels }
                            .map { it.parcelId }
                            .toList()
                    )
                }
            )
        }
        return BucketPostcodesResult(buckets)
    }

    fun distributePostcodesByWaypoints(
        waypoints: List<Waypoint>,
        numBuckets: Int,
        isRouteStarted: Boolean,
        isExcludeColdChainTagFromBucket: Boolean = false
    ): BucketPostcodesResult? {
        // Postcodes are ranked by the lowest-sequenced waypoint carrying them, and sortedBy puts
        // null seqNo first. Indices are assigned after nulls are removed, so they run 0, 1, 2 and
        // so on. For example, waypoints with seqNo 1 "A", 2 "B" and 3 "A" give A=0 and B=1.
        val sequencedPostcodes = waypoints.asSequence()
            .sortedBy { it.seqNo }
            .map { it.postalCode }
            .distinct()
            .filterNotNull()
            .mapIndexed { index, postcode ->
                SequencedPostcode(
                    postcode = postcode,
                    sequenceNumber = index,
                    associatedParcels = waypoints.asSequence()
                        .filter { it.postalCode == postcode }
                        .flatMap { it.jobs }
                        .filterNot { job -> isExcludeColdChainTagFromBucket && job.isHasColdChainTag() }
                        .flatMap { it.parcels }
                        .map { it.parcelId }
                        .toList()
                )
            }.toList()
        // The feature-flag and empty-input checks happen inside distributePostcodes.
        return distributePostcodes(sequencedPostcodes, numBuckets, isRouteStarted)
    }

    fun distributePostcodes(
        postcodes: List<SequencedPostcode>,
        numBuckets: Int,
        isRouteStarted: Boolean
    ): BucketPostcodesResult? {
        if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.SHOW_BUCKETS_AFTER_ROUTE_STARTED) && isRouteStarted) return null
        // Zero buckets or no postcodes give null rather than an empty result.
        if (numBuckets == 0 || postcodes.isEmpty()) return null
        val sortedPostcodes = postcodes.sortedBy { it.sequenceNumber }
        val numPostcodes = sortedPostcodes.size
        // There are never more buckets than postcodes. For example, 2 postcodes and 5 buckets give
        // 2 buckets of one postcode each.
        val actualBuckets = minOf(numBuckets, numPostcodes)
        val postcodesPerBucket = numPostcodes / actualBuckets

        // Integer division can leave a short extra chunk. For example, 10 postcodes in 3 buckets
        // gives 3 per bucket, and chunked returns sizes [3, 3, 3, 1].
        var bucketsList: List<List<SequencedPostcode>> = sortedPostcodes.chunked(postcodesPerBucket)

        // leftover chunks are merged into the last bucket
        if (bucketsList.size > numBuckets) {
            // The merge keeps the first actualBuckets minus 1 chunks and flattens the rest into
            // one. In the 10-postcode example, [3, 3, 3, 1] becomes [3, 3, 4].
            bucketsList = bucketsList.take(actualBuckets - 1) +
                    listOf(bucketsList.takeLast(bucketsList.size - actualBuckets + 1).flatten())
        }

        // Bucket numbers are 1-based in chunk order, so lower-numbered buckets hold
        // earlier-sequenced postcodes.
        val bucketsResult = bucketsList.mapIndexed { index, list ->
            BucketPostcodesResult.BucketPostcodesData(
                bucketNumber = index + 1,
                postcodes = list
            )
        }
        return BucketPostcodesResult(bucketsResult)
    }

    fun insertNewPostcodeToBucket(
        sequencedPostcodes: List<SequencedPostcode>?,
        existingBuckets: BucketPostcodesResult?
    ): BucketPostcodesResult? {

        // Existing postcodes take their sequence number from the new list. A saved postcode
        // missing from that list gets sequenceNumber 0.
        val updatedSequenceNumberOldPostcodes = existingBuckets?.copy(
            buckets = existingBuckets.buckets.map { bucket ->
                bucket.copy(
                    postcodes = bucket.postcodes.map { postcode ->
                        postcode.copy(
                            sequenceNumber = sequencedPostcodes?.find { it.postcode == postcode.postcode }?.sequenceNumber ?: 0
                        )
                    }
                )
            })

        // Returns null when there is no new sequence list, or when there are no saved buckets or
        // none of them is non-empty.
        if (sequencedPostcodes.isNullOrEmpty() || updatedSequenceNumberOldPostcodes?.buckets.isNullOrEmpty()) return null

        val safeBuckets = updatedSequenceNumberOldPostcodes ?: return null
        // New postcodes are the ones not already found in any saved bucket.
        val newPostcodes = sequencedPostcodes.filter { postcode ->
            safeBuckets.buckets.none { it.postcodes.any { it.postcode == postcode.postcode } }
        }

        // With nothing new, the renumbered buckets are returned, so callers still get the updated
        // sequence numbers.
        if (newPostcodes.isEmpty()) return safeBuckets

        // Each bucket decides through isPostcodeShouldAddedToThisBucket whether it takes a new
        // postcode. A postcode accepted by several buckets is appended to each, and one accepted
        // by none is left out.
        val updatedBuckets = safeBuckets.buckets.map { bucket ->
            val postcodesForBucket = newPostcodes.filter { bucket.isPostcodeShouldAddedToThisBucket(it) }
            if (postcodesForBucket.isNotEmpty()) {
                bucket.copy(postcodes = bucket.postcodes + postcodesForBucket)
            } else {
                bucket
            }
        }

        return safeBuckets.copy(buckets = updatedBuckets)
    }

    fun saveBucketsIntoStorage(
        routeId: Long,
        buckets: BucketPostcodesResult
    ) {
        // Holds an expiry rather than the current time: now plus 7 × 24 × 60 × 60 × 1000 =
        // 604,800,000 ms, which fits in an Int.
        val currentTime = getCurrentTimeMillis() + (7 * 24 * 60 * 60 * 1000) // 7 days expired

        // Flattens buckets into one row per postcode, each carrying its bucket number and
        // sequence.
        val postcodeBuckets = buckets.buckets.flatMap { bucket ->
            bucket.postcodes.map { postcode ->
                PostcodeBucket(
                    routeId = routeId,
                    postcodeNumber = postcode.postcode,
                    postcodeSequence = postcode.sequenceNumber,
                    bucketNumber = bucket.bucketNumber,
                    expiredAt = currentTime
                )
            }
        }

        // The route's existing rows are deleted before the insert, so postcodes from an earlier
        // layout do not remain. The thread is blocked until both calls finish.
        runBlocking {
            postcodeBucketsRepository.deletePostcodeBucketsByRouteId(routeId)
            postcodeBucketsRepository.insertAll(postcodeBuckets)
        }
    }

    fun updateBucketsVanInboundStatus(routeId: Long, postcodes: List<String>) {
        runBlocking {
            // Only sets the van-inbound flag to true for the given postcodes on this route;
            // nothing here sets it back to false.
            postcodeBucketsRepository.updateVanInboundStatusForPostcodeWithRouteIdAndPostcodes(routeId, postcodes, true)
        }
    }

    fun getBucketNumberByParcelId(
        routeId: Long,
        parcelId: Long,
        waypoints: List<Waypoint>,
        numBuckets: Int,
        isRouteStarted: Boolean,
        isExcludeColdChainTagFromBucket: Boolean = false
    ): Int? {
        // numBuckets is only checked for zero; the lookup then uses the saved buckets rather than
        // recomputing them.
        if (numBuckets == 0) return null

        val bucketsResult = getSavedBuckets(routeId, waypoints, isRouteStarted, isExcludeColdChainTagFromBucket)

        // The first bucket whose postcodes list the parcel wins. The result is null when the flag
        // blocks buckets, nothing is saved, or no postcode holds the parcel.
        val bucket = bucketsResult?.buckets?.find { bucketData ->
            bucketData.postcodes.any { seqPostcode ->
                seqPostcode.associatedParcels?.contains(parcelId) == true
            }
        }

        return bucket?.bucketNumber
    }

    /**
     * Sorts the map entries by job type.
     */
    fun sortMapTIDByJobType(
        map: Map<JobType, List<TidWithJobStatus>>
    ): Map<JobType, List<TidWithJobStatus>> {
        // Orders entries by JobType declaration order. The result is a sorted map, so iteration
        // follows that order.
        return map.toSortedMap(compareBy { it.ordinal })
    }

    fun sortTags(tags: List<JobTag2>?): List<JobTag2>? {
        // Orders tags by JobTag2 declaration order; a null list stays null.
        return tags?.sortedWith(compareBy { it.ordinal })
    }

    fun sortSounds(sounds: List<SoundCue>): List<SoundCue> {
        // SortSoundsComparator ranks success sounds first and numbers and cold-chain sounds last.
        return sounds.sortedWith(SortSoundsComparator())
    }

    /**
     * Use this function to check if a Job or any of its parcels has a tag related to Coldchain
     */
    fun Job.isHasColdChainTag(): Boolean {
        // Cold-chain values and tags are lowercased with Locale.ROOT, so matching ignores case and
        // does not depend on the device locale. The list is rebuilt on every call.
        val isColdChainTag = ColdChainTag.values().map { it.value.lowercase(Locale.ROOT) }
        val foundInJobTag = tags?.any{ it.lowercase(Locale.ROOT) in isColdChainTag } == true
        // A cold-chain tag on any single parcel marks the whole job, even if the job's own tags
        // have none.
        val foundInParcelTag = parcels.any {
            it.tags?.any{ it.lowercase(Locale.ROOT) in isColdChainTag }
                ?: false
        }
        return foundInJobTag || foundInParcelTag
    }

    fun isWaypointUnlocked(wpId: Long) : Boolean {
        // False when the waypoint has no session row as well as when the row's flag is false.
        return waypointSessionDataRepository.getByWaypointId(wpId)?.isWaypointUnlocked ?: false
    }

    suspend fun storeUnlockedWaypoints(
        waypointsWithStatus: List<WaypointWithStatus>,
        unlockedWaypoints: List<WaypointWithStatus>
    ) {
        // Step 1: Reset the unlocked flag to false in the session data
        val sessionData = waypointSessionDataRepository
            .getByWpIds(waypointsWithStatus.map { it.waypoint.id })
            .map { it.copy(isWaypointUnlocked = false) }

        // Keyed by waypoint id so unlocked waypoints can replace their reset row in place.
        val sessionDataMap = sessionData.associateBy { it.waypointId }.toMutableMap()

        // Step 2: Set the unlocked flag to true for unlocked waypoints
        unlockedWaypoints.forEach { unlockedWaypoint ->
            sessionDataMap[unlockedWaypoint.waypoint.id]?.let { existingSession ->
                sessionDataMap[unlockedWaypoint.waypoint.id] = existingSession.copy(isWaypointUnlocked = true)
            } ?: run {
                // An unlocked waypoint with no stored session gets a new row. Waypoints that are
                // not unlocked and have no row are not given one.
                sessionDataMap[unlockedWaypoint.waypoint.id] = WaypointSessionData(unlockedWaypoint.waypoint.id, isWaypointUnlocked = true)
            }
        }

        // Step 3: Insert updated sessions into the repository
        waypointSessionDataRepository.insertAll(sessionDataMap.values.toList())
    }


    /**
     * Prediction
     * */

    fun getDeliveryPrediction(routeId: Long, postcode: String): DeliveryWindowPrediction? {
        // Blocks the calling thread for a single cached prediction by route and postcode.
        return runBlocking {
            deliveryWindowPredictionRepository.getDeliveryWindowPredictionForRouteIdAndPostcode(routeId, postcode)
        }
    }

    suspend fun getDeliveryPrediction(
        routeId: Long,
        routeStartedAtInIsoDate: String,
        postcodes: List<WaypointsGroupByPostcodeUiState>
    ): Result<List<WaypointsGroupByPostcodeUiState>> {
        // always clear expired data first
        try {
            // Expired predictions are removed before the local read, so an expired row is never
            // reused.
            deliveryWindowPredictionRepository.deleteDeliveryWindowPredictionsByExpiredDateBefore(getCurrentTimeMillis())
            // try reading data from local first
            val localData = getDeliveryFromLocalDatabase(routeId, postcodes)
            // this is not null will use existing local data
            if (!localData.isNullOrEmpty()) {
                // The local data is used only when every postcode group found a matching row; an
                // empty local result also leads to the API.
                return Result.Success(
                    postcodeSequenceModelTransformer.applyDeliveryPredictionToPostcodeState(
                        predictions = localData,
                        postcodes = postcodes
                    )
                )
            } else {
                // The request sends the route start time and, for each postcode group, its
                // waypoint count.
                val request = DeliveryPredictionRequest(
                    startTimestamp = routeStartedAtInIsoDate,
                    payload = postcodes.map {
                        DeliveryPredictionRequest.DeliveryPredictionData(
                            postcode = it.postcode,
                            numberOfWaypoints = it.waypoints.size
                        )
                    }
                )
                val response = dwsApi.getDeliveryPrediction(routeId, request)
                // The response replaces all stored predictions for the route, and the saved rows
                // are what get applied to the UI.
                val saveDataToLocal = saveDeliveryPredictionToLocalDatabase(routeId, response.data.payload, postcodes)
                return Result.Success(
                    postcodeSequenceModelTransformer.applyDeliveryPredictionToPostcodeState(
                        predictions = saveDataToLocal,
                        postcodes = postcodes
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Network, database and missing-postcode errors all come back as Result.Failure.
            return Result.Failure(e.message ?: "Error", e)
        }

    }

    private fun getDeliveryFromLocalDatabase(
        routeId: Long,
        postcodes: List<WaypointsGroupByPostcodeUiState>
    ): List<DeliveryWindowPrediction>? {
        // Runs blocking inside a suspend caller, holding that thread until the read completes.
        val localData = runBlocking {
            deliveryWindowPredictionRepository.getDeliveryWindowPredictionsByRouteId(routeId)
        }

        postcodes.forEach { uiItem ->
            val localItem = localData.firstOrNull { it.postcode == uiItem.postcode && it.seqNumber == uiItem.seqNumber }
            // A row must match both postcode and seqNumber; any UI group without one makes the
            // whole cache a miss.
            if (localItem == null) return null // data is not exist, we need to do api call
            // A changed waypoint count also forces a refetch. For example, a stored "A" with 3
            // waypoints against a UI "A" with 4 returns null.
            if (localItem.numberOfWaypoints != uiItem.waypoints.size) return null // number of waypoint is not match from local, we need to do api call
        }
        return localData
    }

    private fun saveDeliveryPredictionToLocalDatabase(
        routeId: Long,
        responsePayload: List<DeliveryPredictionResponse.DeliveryPredictionData.DeliveryPredictionPayload>,
        postcodes: List<WaypointsGroupByPostcodeUiState>
    ) : List<DeliveryWindowPrediction> {
        val saveObject = responsePayload.map { responsePayloadItem ->
            val uiData = postcodes.firstOrNull{ it.postcode == responsePayloadItem.postcode }
                ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
            // The UI group's seqNumber is stored as the order number, or -1 when it has none.
            val orderNumber = uiData.seqNumber ?: -1
            val currentDayMilliSeconds: Long = 24*60*60*1000
            // Predictions expire one day (86,400,000 ms) after they are saved.
            val expired = getCurrentTimeMillis() + currentDayMilliSeconds
            DeliveryWindowPrediction(
                0L,
                routeId,
                responsePayloadItem.postcode,
                orderNumber,
                responsePayloadItem.numberOfWaypoints,
                responsePayloadItem.calculatedStartTime,
                responsePayloadItem.calculatedEndTime,
                responsePayloadItem.deliveryWindowStartTime,
                responsePayloadItem.deliveryWindowEndTime,
                expired
            )
        }
        runBlocking {
            // Deletes the route's previous predictions before inserting, so only the latest
            // response remains for the route.
            deliveryWindowPredictionRepository.deleteDeliveryWindowPredictionByRouteId(routeId)
            deliveryWindowPredictionRepository.insertAll(saveObject)
        }
        return saveObject
    }
}
