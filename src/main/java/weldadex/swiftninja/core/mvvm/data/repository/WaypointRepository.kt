/*
 * Keeps route waypoints in local storage and loads them back, sending most reads and writes to an
 * ObjectBox box or a Room DAO depending on the OBJECT_BOX feature flag. Timeslot methods use
 * ObjectBox whatever the flag says. Reads return waypoints with their stored jobs, the preferred
 * timeslot of one of those jobs and each parcel's call to actions, all filled in by populateJob.
 * getWaypointFromServer fetches one waypoint and has persistWaypoint write it, with its jobs,
 * parcels, call to actions and parcel groups, inside a Room transaction. It then downloads the dp
 * jobs and multi piece shipments whose ids were collected during that write. The lateinit API
 * fields must be assigned before any method that reaches the server is called.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import app.config.DeliveryFlowFlag
import app.config.FeatureFlag
import weldadex.swiftninja.mvvm.bus.RxBus
import io.objectbox.BoxStore
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.core.api.model.request.MultiPieceShipmentRequest
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.OrderBarcode
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot_
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint_
import weldadex.swiftninja.core.mvvm.domain.repository.IExtraDetailRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.models.response.UnlockedWaypoint
import weldadex.swiftninja.core.mvvm.models.response.WaypointSequencingDetails
import weldadex.swiftninja.core.mvvm.models.response.WaypointTimeslotItem
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

/**
 * The three repositories marked internal are the ones persistWaypoint uses for jobs, parcels, call
 * to actions and dp jobs. The parcel group repositories and the extra detail repository are
 * reached only through persistParcelGroups.
 */
class WaypointRepository(
    internal val callToActionRepository: CallToActionRepository,
    internal val parcelRepository: ParcelRepository,
    internal val jobRepository: JobRepository,
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository,
    private val parcelGroupTrackingIdRepository: IParcelGroupTrackingIdRepository,
    private val extraDetailRepository: IExtraDetailRepository,
    private val parcelGroupRepository: IParcelGroupRepository,
    internal val dpJobRepository: DPJobRepository,
    private val multiPieceShipmentRepository: MultiPieceShipmentRepository,
) : IWaypointRepository {
    /**
     * Used by insertWaypointTimeslots and loadChachedWaypointTimeslotByRouteId. Reading it before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dwsApi: DwsApi
    /**
     * Used by getWaypointFromServer and by both download methods. It must be assigned before any
     * of them runs.
     */
    lateinit var dsApi: DSApi
    lateinit var bus: RxBus

    companion object {
        private const val LOG_TAG = "WaypointRepository"
        /**
         * getWaypointFromServer treats this code and ERROR_CODE_NOT_IN_ROUTE the same way: the
         * waypoint no longer belongs to the route, so its local copy is deleted.
         */
        private const val ERROR_CODE_NOT_FOUND = 404
        private const val ERROR_CODE_NOT_IN_ROUTE = 400
    }

    /**
     * On the ObjectBox path the waypoints come back exactly as stored, without populateJob. On the
     * Room path each waypoint also gets its jobs, its preferred timeslot and its parcels' call to
     * actions.
     */
    override suspend fun getAllWaypoints(): List<Waypoint> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val waypointBox = boxStore.boxFor(Waypoint::class.java)
            return waypointBox.all
        }
        return populateJob(roomDatabase.waypointDao().getAll())
    }

    /**
     * Returns null when nothing is stored under the id. Otherwise populateJob fills in the jobs,
     * the timeslot and the parcel call to actions on the object it returns.
     */
    override suspend fun getWaypointById(waypointId: Long): Waypoint? {
        val waypoint = getWaypointWithoutJobAndParcelsById(waypointId) ?: return null
        return populateJob(waypoint)
    }

    /**
     * Returns null when the job is missing or when the job's waypointId points at no stored
     * waypoint.
     */
    override suspend fun getWaypointByJobId(jobId: Long): Waypoint? {
        val job = jobRepository.getJobById(jobId) ?: return null
        return getWaypointById(job.waypointId)
    }

    /**
     * Four outcomes. A successful response with data returns success with the stored waypoint. A
     * 404 or 400 deletes the local copy and returns success(null). Any other unsuccessful
     * response, or a successful one without data, returns failure with a NullPointerException. Any
     * thrown exception, including one from persistWaypoint, returns failure. The call to execute
     * is synchronous and blocks the calling thread.
     */
    override suspend fun getWaypointFromServer(routeId: Long, waypointId: Long): Result<Waypoint?> {
        return try {
            val response = dsApi.getWaypointV2(routeId, waypointId).execute()
            // A null body or null data sends a successful response into the else branch. Its code
            // is then not 404 or 400, so the result is the NullPointerException failure.
            val wpDto = response.body()?.data
            if (response.isSuccessful && wpDto != null) {
                // Nothing has been written to local storage before this point. A failure while
                // persisting leaves the Room writes rolled back, and the exception reaches the
                // catch below.
                val ids = persistWaypoint(wpDto, routeId)
                // These downloads run only after persistWaypoint's transaction has finished. Their
                // failures are logged inside the download methods and do not change the result.
                ids["dpJobIds"]?.let { downloadDpJobs(it.toSet()) }
                ids["mpsIds"]?.let { downloadMpsList(it.toSet()) }
                // Uses the same rule as populateJob: the first job that has both a start and an
                // end. For example, with job A having only a start and job B having both, B's slot
                // is used. With no such job, both fields become null.
                val jobWithTimeSlot = wpDto.jobs.firstOrNull {
                    !(it.preferredTimeslotEnd == null || it.preferredTimeslotStart == null)
                }
                wpDto.preferredTimeslotStart = jobWithTimeSlot?.preferredTimeslotStart
                wpDto.preferredTimeslotEnd = jobWithTimeSlot?.preferredTimeslotEnd
                Result.success(wpDto)
            } else {
                if (response.code() == ERROR_CODE_NOT_FOUND
                    || response.code() == ERROR_CODE_NOT_IN_ROUTE
                ) {
                    // deleteWaypoint goes through deleteByIds, so only the waypoint record is
                    // removed here.
                    deleteWaypoint(waypointId)
                    return Result.success(null)
                }
                Result.failure(NullPointerException())
            }
        } catch (throwable: Exception) {
            Result.failure(throwable)
        }
    }

    /**
     * The stored object is returned without populateJob, so its jobs and timeslot are not loaded
     * by this method.
     */
    override suspend fun getWaypointWithoutJobAndParcelsById(waypointId: Long): Waypoint? {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val waypointBox = boxStore.boxFor(Waypoint::class.java)
            waypointBox.get(waypointId)
        } else {
            roomDatabase.waypointDao().getWaypointById(waypointId)
        }
    }

    /**
     * On the ObjectBox path the list holds at most one waypoint, loaded through getWaypointById.
     * The Room path returns whatever the DAO query matches, each waypoint passed through
     * populateJob.
     */
    override suspend fun getWaypointsById(waypointId: Long): List<Waypoint> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            return listOfNotNull(getWaypointById(waypointId))
        }
        return populateJob(roomDatabase.waypointDao().getWaypointsById(waypointId))
    }

    override suspend fun getWaypointsByIds(waypointIds: List<Long>): List<Waypoint> {
        val waypoints = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val waypointBox = boxStore.boxFor(Waypoint::class.java)
            waypointBox.get(waypointIds)
        } else {
            roomDatabase.waypointDao().getAllByIds(waypointIds)
        }
        return populateJob(waypoints)
    }

    /**
     * Work runs in the caller's scope, and the caller gets a Deferred to await. The performance
     * trace is stopped in finally, so it ends even when a query or populateJob throws.
     */
    override fun getWaypointsByRouteId(
        routeId: Long,
        coroutineScope: CoroutineScope,
    ): Deferred<List<Waypoint>> {
        return coroutineScope.async {
            val trace = Firebase.performance
                .newTrace("getWaypointsByRouteId")
                .also {
                    it.start()
                }
            try {
                val waypoints = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
                    val waypointBox = boxStore.boxFor(Waypoint::class.java)
                    val query = waypointBox.query(Waypoint_.routeId.equal(routeId)).build()
                    // apply hands back the found list after closing the query, so the query is
                    // released once the results are read.
                    query.find().apply { query.close() }
                } else {
                    roomDatabase.waypointDao().getAllByRouteId(routeId)
                }
                populateJob(waypoints)
            } finally {
                trace.stop()
            }
        }
    }

    /**
     * Matches only waypoints whose podSyncingState is not null. Setting it to null through
     * updatePodSyncingState removes a waypoint from this result. The returned waypoints are not
     * passed through populateJob.
     */
    override suspend fun getWaypointsWithPodSyncState(): List<Waypoint> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val waypointBox = boxStore.boxFor(Waypoint::class.java)
            val query = waypointBox.query(Waypoint_.podSyncingState.notNull()).build()
            query.find().apply { query.close() }
        } else {
            roomDatabase.waypointDao().getWaypointsWithPodSyncState()
        }
    }

    /**
     * ObjectBox put overwrites a stored object that has the same id, so on this path the method
     * both inserts new waypoints and replaces existing ones.
     */
    override suspend fun insertAll(waypoints: List<Waypoint>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val waypointBox = boxStore.boxFor(Waypoint::class.java)
            waypointBox.put(waypoints)
        } else {
            roomDatabase.waypointDao().insertAll(*waypoints.toTypedArray())
        }
    }

    /**
     * The timeslots are put into ObjectBox first, then the same list is sent to the server as
     * WaypointTimeslotItem entries. A failure in the send leaves the local entries already stored.
     */
    override suspend fun insertWaypointTimeslots(routeId: Long, sequence: List<WaypointTimeslot>) {
        val waypointSequenceBox = boxStore.boxFor(WaypointTimeslot::class.java)
        waypointSequenceBox.put(sequence)
        val waypointsDetails = sequence.map {
            WaypointTimeslotItem(it.waypointId, it.overrideTimeSlotFrom, it.overrideTimeSlotTo)
        }
        val request = WaypointSequencingDetails(waypointsDetails)
        dwsApi.sendWaypointSequencing(routeId, request)
    }

    /**
     * Reads from the cache first and asks the server only when nothing is cached for the route. A
     * server result is stored and, through insertWaypointTimeslots, posted back to the server. An
     * empty server result is neither stored nor posted. Any exception, including one from that
     * post, returns an empty list.
     */
    override suspend fun loadChachedWaypointTimeslotByRouteId(routeId: Long): List<WaypointTimeslot> {
        val waypointSequenceBox = boxStore.boxFor(WaypointTimeslot::class.java)
        val query = waypointSequenceBox.query(WaypointTimeslot_.routeId.equal(routeId)).build()
        val cachedWaypointsSequence = query.find().apply { query.close() }
        if (cachedWaypointsSequence.isNotEmpty()) {
            return cachedWaypointsSequence
        }

        try {
            val serverResponse = dwsApi.getWaypointSequencing(routeId)
            val serverWaypointsSequence = serverResponse.data.payload.map {
                WaypointTimeslot(
                    routeId = routeId,
                    waypointId = it.waypointId,
                    overrideTimeSlotFrom = it.overrideTimeSlotFrom,
                    overrideTimeSlotTo = it.overrideTimeSlotTo
                )
            }
            // Returning here keeps an empty payload from being written and sent again.
            if (serverWaypointsSequence.isEmpty()) return emptyList()
            insertWaypointTimeslots(routeId, serverWaypointsSequence)
            return serverWaypointsSequence
        } catch (e: Exception) {
            return emptyList()
        }
    }

    /**
     * Entries with a null waypoint_id are skipped. On the ObjectBox path an id with no stored
     * waypoint is skipped through return@let, and the loop goes on with the next entry. The Room
     * path updates the row through the DAO.
     */
    override suspend fun unlockWaypoints(unlockedWaypoints: List<UnlockedWaypoint>) {
        unlockedWaypoints.forEach { unlockedWaypoint ->
            unlockedWaypoint.waypoint_id?.let {
                val id = it.toLong()
                if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
                    val waypointBox = boxStore.boxFor(Waypoint::class.java)
                    val waypoint = waypointBox.get(id) ?: return@let
                    waypoint.unlockedAt = unlockedWaypoint.unlocked_at
                    waypointBox.put(waypoint)
                } else {
                    roomDatabase.waypointDao()
                        .unlockWaypoint(id, unlockedWaypoint.unlocked_at)
                }
            }
        }
    }

    /**
     * Sets the waypoint's podSyncingState, where a null value clears it. That value decides
     * whether getWaypointsWithPodSyncState returns the waypoint.
     */
    override suspend fun updatePodSyncingState(
        podSyncingState: String?,
        id: Long,
    ) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val waypointSequenceBox = boxStore.boxFor(Waypoint::class.java)
            val waypoint = waypointSequenceBox.get(id)
            waypoint.podSyncingState = podSyncingState
            waypointSequenceBox.put(waypoint)
        } else {
            roomDatabase.waypointDao().updatePodSyncingState(podSyncingState, id)
        }
    }

    /**
     * On the ObjectBox path this is the same put that insertAll uses. On the Room path the DAO's
     * updateAll is used.
     */
    override suspend fun updateWaypoints(waypoints: List<Waypoint>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Waypoint::class.java)
            box.put(waypoints)
        } else {
            roomDatabase.waypointDao().updateAll(waypoints)
        }
    }

    /**
     * Removes waypoint records only. Jobs and parcels are not touched by this method.
     */
    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Waypoint::class.java).removeAll()
        } else {
            roomDatabase.waypointDao().deleteAll()
        }
    }

    override suspend fun deleteByIds(ids: List<Long>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Waypoint::class.java).removeByIds(ids)
        } else {
            roomDatabase.waypointDao().deleteByIds(ids)
        }
    }

    /**
     * Blocks the calling thread until done. The call to actions deleted are the ones listed on the
     * stored job; a job that is not stored leaves nothing to delete. persistWaypoint calls this
     * inside its Room transaction.
     */
    internal fun deleteCtasByJobId(jobId: Long) {
        runBlocking {
            jobRepository.getJobById(jobId)?.let {
                it.callToActions.forEach { dbCallToAction ->
                    callToActionRepository.delete(dbCallToAction)
                }
                it
            }
        }
    }

    /**
     * The parcel's call to actions are read from storage through getDbCallToActions, and each one
     * is deleted under its own runBlocking. A parcel that is not stored does nothing.
     */
    internal suspend fun deleteCtasByParcelId(parcelId: Long) {
        parcelRepository.getParcelById(parcelId)?.let {
            it.getDbCallToActions(callToActionRepository).forEach { dbCallToAction ->
                runBlocking {
                    callToActionRepository.delete(dbCallToAction)
                }
            }
        }
    }

    // remove old pop v2 parcel group remains if any
    internal suspend fun deleteJobParcelGroups(promoVanJob: Job) {
        // Tracking id rows are removed first, for every group stored under this job id. A null
        // result from the lookup skips this step.
        parcelGroupRepository.getParcelGroupIdsByJobIds(listOf(promoVanJob.id))?.let {
            parcelGroupTrackingIdRepository.deleteAllByParcelGroupIds(it)
        }
        promoVanJob.parcelGroups?.let { parcelGroup ->
            val trackingIds = parcelGroup.flatMap { it.trackingIds }
            // Stored groups for the job are removed only when the incoming job carries a
            // parcelGroups list, even an empty one. With a null list, only the tracking id rows
            // above are removed.
            parcelGroupRepository.deleteAllParcelsFromJobs(listOf(promoVanJob.id))
        }
    }

    /**
     * Deletes stored jobs of the waypoint that are missing from the response. For example, stored
     * {1, 2, 3} and response {2, 3, 4} deletes job 1 only; job 4 is left to save. persistWaypoint
     * calls this once per job with the full list. Jobs saved in earlier passes are in the response
     * set, so later calls find nothing new to delete.
     */
    private fun deleteRemovedJobs(
        jobsFromResponse: List<Job>,
        waypointId: Long,
    ) {
        runBlocking {
            val dbJobs = jobRepository.getJobsByWaypointId(waypointId)
            val responseJobIds = jobsFromResponse.map { it.id }.toSet()
            val deletedJobIds = dbJobs.map { it.id }.toSet() subtract responseJobIds
            jobRepository.deleteByIds(deletedJobIds.toList())
            dbJobs
        }
    }

    /**
     * Uses the same set difference as deleteRemovedJobs, limited to one job's parcels. Deletes are
     * sent in chunks of at most 300 ids. For example, 650 removed parcels become calls with 300,
     * 300 and 50 ids.
     */
    internal suspend fun deleteRemovedParcels(
        parcelsFromResponse: List<Parcel>,
        jobId: Long,
    ) {
        val dbParcels = parcelRepository.getParcelsByJobIds(listOf(jobId))
        val responseParcelIds = parcelsFromResponse.map { it.id }.toSet()
        val deletedParcelIds = dbParcels.map { it.id }.toSet() subtract responseParcelIds
        deletedParcelIds.toList().chunked(300).forEach { chunkedParcelIds ->
            parcelRepository.deleteParcelsByIdsAndJobId(chunkedParcelIds, jobId)
        }
    }

    /**
     * Runs the delete inside a Room transaction, blocking on the suspend deleteByIds.
     * persistWaypoint calls this while its own transaction is open.
     */
    private fun deleteWaypoint(waypointId: Long) {
        roomDatabase.runInTransaction {
            runBlocking {
                deleteByIds(listOf(waypointId))
            }
        }
    }

    /**
     * Only jobs whose proofFlow is "POP_V2" are handled. Stored groups are cleared first. Each
     * incoming group then gets a new random UUID as its id, so group ids change on every sync. The
     * groups are inserted before their tracking id rows, which point at those new ids. Extra
     * details are inserted when the list is non-empty.
     */
    internal suspend fun persistParcelGroups(
        promoVanJob: Job,
    ) {
        if (promoVanJob.proofFlow != "POP_V2") return
        deleteJobParcelGroups(promoVanJob)

        // A null list returns here, after deleteJobParcelGroups has removed only the stored
        // tracking id rows.
        val parcelGroups = promoVanJob.parcelGroups ?: return
        val parcelGroupsList = mutableListOf<ParcelGroup>()

        parcelGroups.forEach {
            it.id = UUID.randomUUID().toString()
            it.jobId = promoVanJob.id
            parcelGroupsList.add(it)
        }
        parcelGroupRepository.insertAll(parcelGroupsList)
        parcelGroupsList.forEach {
            val txIdEntityList = it.trackingIds.map { tid -> ParcelGroupTrackingId(trackingId = tid, parcelGroupId = it.id) }
            parcelGroupTrackingIdRepository.insertAll(txIdEntityList)

            when {
                it.extraDetails?.isNotEmpty() == true -> extraDetailRepository.insertAll(it.extraDetails)
            }
        }
    }

    // returns a new parcel when none is stored yet, otherwise updates the stored one and returns null
    private fun updateParcel(fromResponse: Parcel, jobId: Long): Parcel? {
        // Blocks the calling thread while the stored parcel is looked up by the response parcel's
        // id.
        val exParcel = runBlocking { parcelRepository.getParcelById(fromResponse.id) }
        if (exParcel != null) {
            runBlocking {
                // parcelRepository.copy receives the response parcel and the stored one, and the
                // stored one is then written with update. Nothing is returned for this case.
                parcelRepository.copy(fromResponse, exParcel)
                parcelRepository.update(exParcel)
            }
        } else {
            // The new parcel is built field by field, with jobId taken from the argument. It is
            // not stored here: persistWaypoint collects it and inserts it in one batch after the
            // job has been saved.
            return Parcel(
                id = fromResponse.id,
                trackingId = fromResponse.trackingId,
                stampId = fromResponse.stampId,
                type = fromResponse.type,
                instruction = fromResponse.instruction,
                status = fromResponse.status,
                failureReasonId = fromResponse.failureReasonId,
                failureReason = fromResponse.failureReason,
                isVanInbounded = fromResponse.isVanInbounded,
                allowReschedule = fromResponse.allowReschedule,
                parcelSize = fromResponse.parcelSize,
                parcelWeight = fromResponse.parcelWeight,
                toName = fromResponse.toName,
                deliveryType = fromResponse.deliveryType,
                cashPickup = fromResponse.cashPickup,
                cashDelivery = fromResponse.cashDelivery,
                parcelCost = fromResponse.parcelCost,
                toProvince = fromResponse.toProvince,
                toCity = fromResponse.toCity,
                toDistrict = fromResponse.toDistrict,
                scanRequired = fromResponse.scanRequired,
                verificationMethod = fromResponse.verificationMethod,
                confirmationCode = fromResponse.confirmationCode,
                isEnforceParcelPickupTracking = fromResponse.isEnforceParcelPickupTracking,
                dpJobId = fromResponse.dpJobId,
                tiedToReservation = fromResponse.tiedToReservation,
                allowDoorstepDropoff = fromResponse.allowDoorstepDropoff,
                enforceDeliveryVerification = fromResponse.enforceDeliveryVerification,
                deliveryOtp = fromResponse.deliveryOtp,
                deliveryOtpValidationLimit = fromResponse.deliveryOtpValidationLimit,
                deliveryOtpValidationCount = fromResponse.deliveryOtpValidationCount,
                deliveryVerificationIdentity = fromResponse.deliveryVerificationIdentity,
                toContact = fromResponse.toContact,
                toLatitude = fromResponse.toLatitude,
                toLongitude = fromResponse.toLongitude,
                comments = fromResponse.comments,
                shipperName = fromResponse.shipperName,
                shipperContact = fromResponse.shipperContact,
                source = fromResponse.source,
                rts = fromResponse.rts,
                deliveryVerificationMode = fromResponse.deliveryVerificationMode,
                jobId = jobId,
                tags = fromResponse.tags,
                preventVanInbound = fromResponse.preventVanInbound,
                isHubSweepRequired = fromResponse.isHubSweepRequired,
                callToActions = fromResponse.callToActions,
                job = fromResponse.job,
                globalShipperId = fromResponse.globalShipperId,
                paidOnline = fromResponse.paidOnline,
                mpsId = fromResponse.mpsId,
            )
        }
        return null
    }

    /**
     * The call executes synchronously, so it must run off the main thread. An empty set, an
     * unsuccessful response or a null body does nothing. Network, mapping and store errors are
     * logged, not thrown.
     */
    private fun downloadMpsList(mpsIds: Set<Long>) {
        // An empty set means the waypoint referred to no multi piece shipments, so no request is
        // made.
        if (mpsIds.isEmpty()) return
        AppLogger.logger.info(LOG_TAG, "downloading multi piece shipment list...")
        val request = MultiPieceShipmentRequest(mpsIds.toList())
        val response = try {
            dsApi.postMultiPieceShipmentSearch(request).execute()
        } catch (e: Exception) {
            AppLogger.logger.error(LOG_TAG, e.message)
            return
        }
        if (response.isSuccessful) {
            response.body()?.let {
                try {
                    // The mapping runs inside the try, so a null list or a bad entry is logged
                    // like a store error.
                    val mpsList = it.data.mpsList.map { data ->
                        MultiPieceShipment(
                            data.mpsId,
                            data.trackingNumber,
                            data.trackingIdsToDeliver,
                            data.documentsRequired
                        )
                    }
                    runBlocking {
                        // Both the requested ids and the downloaded list are passed to
                        // replaceByIds. An id the server did not return is still part of the
                        // requested set.
                        multiPieceShipmentRepository.replaceByIds(mpsIds, mpsList)
                    }
                    AppLogger.logger.info(LOG_TAG, "Inserted multi piece shipment")
                } catch (e: Exception) {
                    AppLogger.logger.error(LOG_TAG, e.message)
                }
            }
        }
    }

    /**
     * Follows the same rules as downloadMpsList: a synchronous call that must run off the main
     * thread, does nothing for an empty set, and logs errors instead of throwing them. The ids
     * travel as one comma-separated value; for example, {7, 9} becomes "7,9".
     */
    private fun downloadDpJobs(dpJobIds: Set<Long>) {
        if (dpJobIds.isEmpty()) return
        AppLogger.logger.info(LOG_TAG, "downloading dp jobs...")
        val request = dsApi.getDpJobs(dpJobIds.joinToString(","))
        val response = try {
            request.execute()
        } catch (e: Exception) {
            AppLogger.logger.error(LOG_TAG, e.message)
            return
        }

        if (response.isSuccessful) {
            response.body()?.apply {
                try {
                    // Stored dp jobs for the requested ids are deleted in chunks of 300, then
                    // every downloaded one is inserted, all in one Room transaction. An exception
                    // rolls back the Room writes and is then caught and logged below.
                    roomDatabase.runInTransaction {
                        dpJobIds.toList().chunked(300) { chunkedIds ->
                            runBlocking { dpJobRepository.deleteDPJobsByStopDpJobIds(chunkedIds) }
                        }
                        // With null dpJobsData the deletions above still happen and nothing is
                        // inserted, and the log line below prints null as the count.
                        dpJobsData?.forEach { dpJob ->
                            val orderBarcodes = dpJob.orderBarcodes.map {
                                OrderBarcode(
                                    orderId = it.orderId,
                                    dpJobId = it.dpJobId,
                                    barcode = it.barcode,
                                    hashedBarcode = it.hashedBarcode,
                                )
                            }.toMutableList()
                            runBlocking {
                                dpJobRepository.insert(
                                    DPJob(
                                        dpJob.id,
                                        dpJob.dpJobId,
                                        dpJob.unlockCodeIn,
                                        dpJob.unlockCodeOut,
                                        dpJob.qrCode,
                                        false,
                                        orderBarcodes
                                    )
                                )
                            }
                        }
                    }
                    // The count is the number of dp jobs received, not the number of ids
                    // requested.
                    AppLogger.logger.info(LOG_TAG, "Inserted dp jobs count: ${dpJobsData?.size}")
                } catch (e: Exception) {
                    AppLogger.logger.error(LOG_TAG, e.message)
                }
            }
        }
    }

    // stores the waypoint with its jobs and parcels and returns the dp job and multi piece shipment ids it refers to
    private suspend fun persistWaypoint(waypoint: Waypoint, routeId: Long): HashMap<String, List<Long>?> {
        // Ids are collected from parcels and parcel groups and may repeat. Both download methods
        // turn them into sets before use.
        val dpJobIds: MutableList<Long> = mutableListOf()
        val mpsIds: MutableList<Long> = mutableListOf()
        // Each suspend call inside runs under runBlocking because the transaction body is not a
        // coroutine, so the whole write blocks the calling thread. An exception rolls back the
        // Room writes and propagates to the caller.
        roomDatabase.runInTransaction {
            // A routeId of 0 is treated as missing and replaced with the route the waypoint was
            // requested for.
            if (waypoint.routeId == 0L) {
                waypoint.routeId = routeId
            }
            val waypointId = waypoint.id
            // These flags are set by job mode alone, whatever the job type. They end up in
            // hasDeliveryAndPickup.
            var hasThirdPartyPickupJob = false
            var hasThirdPartyDeliveryJob = false
            waypoint.jobs.forEach { promoVanJob ->
                val updatedParcels = mutableListOf<Parcel>()
                var jobPickupCount = 0
                var jobDeliveryCount = 0
                var ordersToScanCount = 0
                promoVanJob.parcels.forEach { parcel ->
                    val listCallToAction =
                        parcel.getDbCallToActions(callToActionRepository) as MutableList<CallToAction>
                    // Stored call to actions take priority. The response's own list is turned into
                    // CallToAction rows only when nothing is stored for the parcel.
                    if (listCallToAction.isEmpty()) {
                        parcel.callToActions.forEach {
                            listCallToAction.add(
                                CallToAction(
                                    name = it.name,
                                    lockedJobId = it.lockedJobId,
                                    jobId = promoVanJob.id,
                                    parcelId = parcel.id,
                                )
                            )
                        }
                    }
                    // The list was read before this delete, so the same call to actions are
                    // inserted again below with fresh jobId and parcelId. For example, with [SCAN]
                    // stored and [SCAN, X] in the response, only SCAN is written back.
                    runBlocking { deleteCtasByParcelId(parcel.id) }
                    var scanRequired = false

                    // Every SCAN entry adds one to the job's count, so a parcel with two SCAN
                    // entries counts twice. The parcel's scanRequired still becomes just true.
                    listCallToAction.forEach { cta ->
                        if (cta.name == DeliveryFlowFlag.SCAN.toString()) {
                            ordersToScanCount++
                            scanRequired = true
                        }
                        cta.jobId = promoVanJob.id
                        cta.parcelId = parcel.id
                        // For a stored parcel, each call here writes the parcel again. For a new
                        // parcel, the object it returns is dropped here; only the call after this
                        // loop keeps it.
                        updateParcel(parcel, promoVanJob.id)
                        runBlocking { callToActionRepository.insert(cta) }
                    }

                    // Counts are per parcel, and only for transaction job types. For example, a
                    // transaction job in DELIVERY mode with 3 parcels gets deliveryCount 3 and
                    // pickupCount 0.
                    if (JobUtil.isTransactionJobType(promoVanJob.type) && promoVanJob.mode == "DELIVERY") {
                        jobDeliveryCount++
                    }

                    if (JobUtil.isTransactionJobType(promoVanJob.type) && promoVanJob.mode == "PICK_UP") {
                        jobPickupCount++
                    }

                    parcel.jobId = promoVanJob.id
                    parcel.scanRequired = scanRequired
                    parcel.dpJobId?.let { dpJobIds.add(it) }
                    parcel.mpsId?.let { mpsIds.add(it) }
                    // A non-null result means the parcel is new and is collected for the batch
                    // insert at the end of this job.
                    updateParcel(parcel, promoVanJob.id)?.also { updatedParcels.add(it) }
                }

                // Job call to actions are deleted and reinserted once per job. A job with no
                // parcels keeps its stored job call to actions.
                if (JobUtil.isPickupJobType(promoVanJob.type) && promoVanJob.parcels.isNotEmpty()) {
                    // The response's job-level list is captured before deleteCtasByJobId clears
                    // the stored ones, then every entry is inserted with this job's id.
                    val listJobCta = promoVanJob.callToActions
                    deleteCtasByJobId(promoVanJob.id)
                    listJobCta.forEach { cta ->
                        cta.jobId = promoVanJob.id
                        runBlocking { callToActionRepository.insert(cta) }
                    }
                }

                promoVanJob.priorityLevel
                promoVanJob.apply {
                    if (!hasThirdPartyPickupJob && mode == "PICK_UP") {
                        hasThirdPartyPickupJob = true
                    }
                    if (!hasThirdPartyDeliveryJob && mode == "DELIVERY") {
                        hasThirdPartyDeliveryJob = true
                    }
                    // These computed counts replace whatever the response carried, and save(Job)
                    // copies them into the stored job.
                    this.deliveryCount = jobDeliveryCount
                    this.pickupCount = jobPickupCount
                    this.ordersToScanCount = ordersToScanCount
                }

                deleteRemovedJobs(waypoint.jobs, waypointId)
                // The job is saved before its stale parcels are removed and before new parcels are
                // inserted, so those parcels are written under a job that is already stored.
                save(promoVanJob, waypointId)
                runBlocking { deleteRemovedParcels(promoVanJob.parcels, promoVanJob.id) }

                // Parcel groups can also refer to dp jobs, so their ids join those collected from
                // parcels.
                promoVanJob.parcelGroups?.forEach { it.dpJobId?.let { dpId -> dpJobIds.add(dpId) } }
                runBlocking { persistParcelGroups(promoVanJob) }
                runBlocking { parcelRepository.insertAll(updatedParcels) }
            }

            // True only when at least one job is in PICK_UP mode and at least one is in DELIVERY
            // mode. For example, modes [PICK_UP, DELIVERY] give true, while [DELIVERY, DELIVERY]
            // gives false.
            waypoint.hasDeliveryAndPickup = hasThirdPartyPickupJob && hasThirdPartyDeliveryJob

            // A waypoint without jobs is deleted instead of saved. Its stored jobs are left as
            // they are, since deleteRemovedJobs runs only inside the job loop.
            if (waypoint.jobs.isNotEmpty()) {
                runBlocking { save(waypoint) }
            } else {
                deleteWaypoint(waypoint.id)
            }
        }
        // Empty lists are returned as null, so the ?.let calls in getWaypointFromServer skip the
        // downloads.
        return hashMapOf(
            "dpJobIds" to if (dpJobIds.isEmpty()) null else dpJobIds,
            "mpsIds" to if (mpsIds.isEmpty()) null else mpsIds,
        )
    }

    /**
     * The coroutineScope starts no child coroutines, so parcels are read one after another. Each
     * parcel's callToActions is replaced in place with its stored list.
     */
    private suspend fun populateParcelsCta(waypoint: Waypoint): Waypoint {
        coroutineScope {
            val jobs = waypoint.jobs
            jobs.forEach { job ->
                val parcels = job.parcels
                parcels.forEach { parcel ->
                    val callToActions: List<CallToAction> = parcel.getDbCallToActions(callToActionRepository)
                    parcel.callToActions = callToActions
                }
            }
        }
        return waypoint
    }

    /**
     * Each waypoint is filled in place and the same list is returned.
     */
    private suspend fun populateJob(waypoints: List<Waypoint>): List<Waypoint> {
        return coroutineScope {
            waypoints.forEach { waypoint ->
                populateJob(waypoint)
            }
            return@coroutineScope waypoints
        }
    }

    /**
     * The waypoint's jobs are replaced with the stored jobs of its id, whatever it held before.
     * The timeslot then comes from the first job that has both ends, or is null.
     */
    internal suspend fun populateJob(waypoint: Waypoint): Waypoint {
        waypoint.jobs = jobRepository.getJobsByWaypointId(waypoint.id)
        val jobWithTimeSlot = waypoint.jobs.firstOrNull {
            !(it.preferredTimeslotEnd == null || it.preferredTimeslotStart == null)
        }
        waypoint.preferredTimeslotStart = jobWithTimeSlot?.preferredTimeslotStart
        waypoint.preferredTimeslotEnd = jobWithTimeSlot?.preferredTimeslotEnd
        populateParcelsCta(waypoint)
        return waypoint
    }

    /**
     * A stored waypoint is looked up through getWaypointById, which also loads its jobs. Only the
     * listed fields are overwritten, and lastSyncAt is set to the current time. Fields not listed
     * here, such as routeId, unlockedAt and podSyncingState, keep their stored values. A new
     * waypoint is inserted with sequenceId 0.
     */
    internal suspend fun save(fromResponse: Waypoint) {
        getWaypointById(fromResponse.id)?.let {
            it.apply {
                name = fromResponse.name
                contact = fromResponse.contact
                address1 = fromResponse.address1
                address2 = fromResponse.address2
                postalCode = fromResponse.postalCode
                city = fromResponse.city
                country = fromResponse.country
                latitude = fromResponse.latitude
                longitude = fromResponse.longitude
                timeWindowStart = fromResponse.timeWindowStart
                timeWindowEnd = fromResponse.timeWindowEnd
                distributionPointId = fromResponse.distributionPointId
                distributionPointType = fromResponse.distributionPointType
                distributionPointName = fromResponse.distributionPointName
                waypointPriorityLevel = fromResponse.waypointPriorityLevel
                hasDeliveryAndPickup = fromResponse.hasDeliveryAndPickup
                updatedAddressDetails = fromResponse.updatedAddressDetails
                lastSyncAt = getCurrentTimeMillis()
            }
            updateWaypoints(listOf(it))
        } ?: insertAll(
            listOf(
                Waypoint(
                    fromResponse.id,
                    0,
                    fromResponse.name,
                    fromResponse.contact,
                    fromResponse.address1,
                    fromResponse.address2,
                    fromResponse.postalCode,
                    fromResponse.city,
                    fromResponse.country,
                    fromResponse.latitude,
                    fromResponse.longitude,
                    fromResponse.timeWindowStart,
                    fromResponse.timeWindowEnd,
                    distributionPointId = fromResponse.distributionPointId,
                    distributionPointType = fromResponse.distributionPointType,
                    distributionPointName = fromResponse.distributionPointName,
                    waypointPriorityLevel = fromResponse.waypointPriorityLevel,
                    hasDeliveryAndPickup = fromResponse.hasDeliveryAndPickup,
                    routeId = fromResponse.routeId,
                    sequenceId = 0,
                    updatedAddressDetails = fromResponse.updatedAddressDetails,
                    lastSyncAt = getCurrentTimeMillis(),
                )
            )
        )
    }

    /**
     * Blocks the calling thread for both the lookup and the write. An existing job keeps its
     * stored failureReasonId and failureReason, because those are not copied. A new job takes them
     * from the response. In both cases waypointId comes from wpId, not from the response.
     */
    private fun save(fromResponse: Job, wpId: Long) {
        val existingJob = runBlocking { jobRepository.getJobById(fromResponse.id) }
        if (existingJob != null) {
            existingJob.apply {
                type = fromResponse.type
                subType = fromResponse.subType
                mode = fromResponse.mode
                approxVolume = fromResponse.approxVolume
                comments = fromResponse.comments
                confirmationCode = fromResponse.confirmationCode
                status = fromResponse.status
                pickupCount = fromResponse.pickupCount
                deliveryCount = fromResponse.deliveryCount
                ordersToScanCount = fromResponse.ordersToScanCount
                priorityLevel = fromResponse.priorityLevel
                discountAmount = fromResponse.discountAmount
                pickupFee = fromResponse.pickupFee
                shipperName = fromResponse.shipperName
                waypointId = wpId
                globalShipperId = fromResponse.globalShipperId
                proofFlow = fromResponse.proofFlow
                preferredTimeslotStart = fromResponse.preferredTimeslotStart
                preferredTimeslotEnd = fromResponse.preferredTimeslotEnd
                totalParcelsCount = fromResponse.totalParcelsCount
                contactNumber = fromResponse.contactNumber
                contactName = fromResponse.contactName
                operatingHoursEnd = fromResponse.operatingHoursEnd
                operatingHourStart = fromResponse.operatingHourStart
            }
            runBlocking { jobRepository.updateJob(existingJob) }
        } else {
            val newJob = Job(
                fromResponse.id,
                fromResponse.type,
                fromResponse.subType,
                fromResponse.mode,
                fromResponse.failureReasonId,
                fromResponse.failureReason,
                fromResponse.approxVolume,
                fromResponse.comments,
                fromResponse.confirmationCode,
                fromResponse.status,
                fromResponse.pickupCount,
                fromResponse.deliveryCount,
                fromResponse.ordersToScanCount,
                fromResponse.priorityLevel,
                fromResponse.discountAmount,
                fromResponse.pickupFee,
                wpId,
                fromResponse.shipperName,
                preferredTimeslotStart = fromResponse.preferredTimeslotStart,
                preferredTimeslotEnd = fromResponse.preferredTimeslotEnd,
                proofFlow = fromResponse.proofFlow,
                globalShipperId = fromResponse.globalShipperId,
            )
            runBlocking { jobRepository.insert(newJob) }
        }
    }
}
