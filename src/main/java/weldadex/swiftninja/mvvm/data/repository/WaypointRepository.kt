/*
 * Keeps the local Room copy of route waypoints, with their jobs, parcels, call to actions and
 * parcel groups, in step with the server, and reads them back with jobs and call to actions
 * attached. getWaypointFromServer fetches one waypoint and persistWaypoint writes it in a single
 * transaction through the save, update and delete-removed helpers. The dp job and multi piece
 * shipment ids gathered on the way drive two follow-up downloads, each of which posts a
 * WaypointDownloadEvent on the bus. Reads go through populateJob, which loads jobs via the
 * JobRepository and then attaches call to actions to each parcel. dsApi and bus are set after
 * construction and must be assigned before any server call or not-found handling.
 */
package weldadex.swiftninja.mvvm.data.repository

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.core.api.model.request.MultiPieceShipmentRequest
import weldadex.swiftninja.core.events.WaypointDownloadEvent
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
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.enums.ProofFlow
import weldadex.swiftninja.core.mvvm.models.response.UnlockedWaypoint
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.services.WaypointSyncService
import app.config.DeliveryFlowFlag
import java.util.UUID

class WaypointRepository(
    private val jobRepository: JobRepository,
    private val roomDatabase: NVRoomDatabase,
) : IWaypointRepository {
    /**
     * Assigned after construction; getWaypointFromServer and the download helpers read it, so
     * calling them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dsApi: DSApi
    /**
     * Receives a WaypointDownloadEvent after dp job or multi piece shipment rows are stored, and
     * after a waypoint is removed on a 400 or 404.
     */
    lateinit var bus: RxBus

    companion object {
        /**
         * HTTP status codes that make getWaypointFromServer delete the local waypoint; any other
         * failing code leaves stored data alone.
         */
        private const val ERROR_CODE_NOT_IN_ROUTE = 400
        private const val ERROR_CODE_NOT_FOUND = 404
    }

    /**
     * Returns only waypoints with at least one job, because the list form of populateJob drops
     * jobless entries.
     */
    override suspend fun getAllWaypoints(): List<Waypoint> {
        return roomDatabase.waypointDao().getAll().populateJob()
    }

    /**
     * Unlike the list readers, this returns a single waypoint even when it has no jobs; it is null
     * when no row matches.
     */
    override suspend fun getWaypointById(waypointId: Long) =
        roomDatabase.waypointDao().getWaypointById(waypointId)?.populateJob()

    /**
     * Uses the same list populateJob as getAllWaypoints, so entries without jobs are dropped.
     */
    override suspend fun getWaypointsById(waypointId: Long): List<Waypoint> {
        return roomDatabase.waypointDao().getWaypointsById(waypointId).populateJob()
    }

    override suspend fun getWaypointsByIds(waypointIds: List<Long>): List<Waypoint> {
        return roomDatabase.waypointDao().getAllByIds(waypointIds).populateJob()
    }

    /**
     * Insert waypoints data
     *
     * @param waypoints List of waypoints to be inserted.
     */
    override suspend fun insertAll(waypoints: List<Waypoint>) {
        // Spreads the list into the DAO's vararg insert; an empty list passes an empty array.
        roomDatabase.waypointDao().insertAll(*waypoints.toTypedArray())
    }

    /**
     * Upserts the waypoint row by id and stamps lastSyncAt with the current time on both paths. An
     * existing row keeps its stored routeId, isPod and any column not listed, so only a new row
     * takes those two values from the response.
     */
    private fun save(fromResponse: Waypoint) {
        val waypoint = roomDatabase.waypointDao().getWaypointById(fromResponse.id)
        if (waypoint != null) {
            waypoint.run {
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
            roomDatabase.waypointDao().updateAll(listOf(waypoint))
        } else {
            roomDatabase.waypointDao().insert(
                Waypoint(fromResponse.id).apply {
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
                    routeId = fromResponse.routeId
                    isPod = fromResponse.isPod
                    updatedAddressDetails = fromResponse.updatedAddressDetails
                    lastSyncAt = getCurrentTimeMillis()
                },
            )
        }
    }

    /**
     * Writes a server waypoint with all its jobs, parcels, call to actions and parcel groups
     * inside one Room transaction, so a failure part way rolls back every write. It also sets job
     * counters and the waypoint's hasDeliveryAndPickup flag from the response. It returns the dp
     * job and multi piece shipment ids it met, for the follow-up downloads.
     */
    private suspend fun persistWaypoint(waypoint: Waypoint): HashMap<String, List<Long>?> {
        // Filled inside the transaction and read after it; duplicates are kept here and removed by
        // toSet in getWaypointFromServer.
        val dpJobIdList = ArrayList<Long>()
        val mpsIdList = ArrayList<Long>()
        roomDatabase.runInTransaction {
            var hasDelivery = false
            var hasPickup = false
            // Counters restart for each job, and its parcels are processed in response order.
            waypoint.jobs.forEach { job ->
                val parcelsToInsert = ArrayList<Parcel>()
                var ordersToScanCount = 0
                var deliveryCountPerJob = 0
                var pickupCountPerJob = 0
                job.parcels.forEach { parcel ->
                    val callToActions =
                        parcel.getDbCallToActions(roomDatabase.callToActionDao()) as MutableList<CallToAction>

                    // Stored call to actions win, and the response's list is used only when the
                    // database holds none for this parcel. For example, a parcel with two stored
                    // rows keeps those two even if the response lists three, while a parcel with
                    // none takes all three, tagged with this job and parcel id.
                    if (callToActions.isEmpty()) {
                        parcel.callToActions.forEach { cta ->
                            callToActions.add(
                                CallToAction(
                                    name = cta.name,
                                    lockedJobId = cta.lockedJobId,
                                    jobId = job.id,
                                    parcelId = parcel.id,
                                ),
                            )
                        }
                    }

                    // clear call to actions before inserting. To avoid duplication
                    deleteCtasByParcelId(parcel.id)

                    // Set when any of the parcel's call to actions is a SCAN. ordersToScanCount
                    // rises once per SCAN entry, so a parcel with two SCAN entries adds two.
                    var isScanRequired = false
                    callToActions.forEach { cta ->
                        if (cta.name == DeliveryFlowFlag.SCAN.toString()) {
                            ordersToScanCount++
                            isScanRequired = true
                        }
                        // Rewriting the ids makes entries copied from a stored row or from the
                        // response point at the current job and parcel before they are reinserted.
                        cta.jobId = job.id
                        cta.parcelId = parcel.id
                        // The result is discarded here. For a parcel already stored, this writes
                        // its response fields once per call to action; for a new parcel it only
                        // builds an object that is not kept.
                        updateParcel(parcel, job.id)
                        // Reinsertion follows the delete above, so the stored rows for this parcel
                        // end up matching this list.
                        roomDatabase.callToActionDao().insert(cta)
                    }

                    // Update callToActions from the job (for pickup jobs)
                    if (JobUtil.isPickupJobType(job.type) && parcel === job.parcels.first()) {
                        // This runs once per job, on its first parcel, and the delete before it
                        // clears stored copies. A pickup job with no parcels gets no job call to
                        // actions written here.
                        val jobCtas = job.callToActions
                        // clear call to actions before inserting. To avoid duplication
                        deleteCtasByJobId(job.id)
                        jobCtas.forEach { callToAction ->
                            callToAction.jobId = job.id
                            roomDatabase.callToActionDao().insert(callToAction)
                        }
                    }

                    // Each parcel of a transaction job adds one to the count matching the job's
                    // mode. For a transaction DELIVERY job with three parcels, deliveryCount
                    // becomes 3 and pickupCount 0, while other job types leave both at 0.
                    deliveryCountPerJob +=
                        if (JobUtil.isTransactionJobType(job.type) && job.mode == "DELIVERY") 1 else 0
                    pickupCountPerJob +=
                        if (JobUtil.isTransactionJobType(job.type) && job.mode == "PICK_UP") 1 else 0
                    // Sets the job link and scan flag before the final updateParcel call, so a new
                    // Parcel built there carries scanRequired and job from this object.
                    parcel.apply {
                        jobId = job.id
                        scanRequired = isScanRequired
                        this.job = job
                    }
                    parcel.dpJobId?.let { dpJobIdList.add(it) }
                    parcel.mpsId?.let { mpsIdList.add(it) }
                    // Existing parcels are updated in place and return null. New ones are
                    // collected and inserted at the end of this job's pass, after stale parcels
                    // are deleted.
                    updateParcel(parcel, job.id)?.also { updatedParcel ->
                        parcelsToInsert.add(updatedParcel)
                    }
                }

                // Accumulates across all jobs: one DELIVERY job plus one PICK_UP job makes
                // hasDeliveryAndPickup true, while two DELIVERY jobs give false.
                hasDelivery = hasDelivery || job.mode == "DELIVERY"
                hasPickup = hasPickup || job.mode == "PICK_UP"
                // The computed counters replace whatever counts the response carried, and save
                // below copies them to the stored job.
                job.apply {
                    deliveryCount = deliveryCountPerJob
                    pickupCount = pickupCountPerJob
                    this.ordersToScanCount = ordersToScanCount
                }

                // Runs once per job with the full job list. The first pass removes stored jobs
                // missing from the response, and later passes find nothing more to remove.
                deleteRemovedJobs(waypoint.jobs, waypoint.id)
                // The job row is written before this job's new parcels are inserted below.
                save(job, waypoint.id)
                persistParcelGroups(job)
                job.parcelGroups?.forEach { parcelGroup ->
                    parcelGroup.dpJobId?.let { dpJobIdList.add(it) }
                }
                // Drops stored parcels of this job that the response no longer lists.
                deleteRemovedParcels(job.parcels, job.id)
                parcelsToInsert.forEach { newParcel ->
                    roomDatabase.parcelDao().insert(newParcel)
                }
            }

            waypoint.hasDeliveryAndPickup = hasDelivery && hasPickup

            // A waypoint whose response has no jobs is removed locally with its children instead
            // of being saved.
            if (waypoint.jobs.isNotEmpty()) {
                save(waypoint)
            } else {
                deleteWaypoint(waypoint)
            }
        }
        // A key maps to null rather than an empty list, which lets the ?.let checks in
        // getWaypointFromServer skip that download.
        return hashMapOf(
            "dpJobIds" to if (dpJobIdList.isEmpty()) null else dpJobIdList,
            "mpsIds" to if (mpsIdList.isEmpty()) null else mpsIdList,
        )
    }

    /**
     * Rewrites a POP_V2 job's parcel groups. Old tracking id rows are deleted first; then each
     * response group gets a fresh random UUID and this job id before insert, so group ids change
     * on every sync. Groups are inserted before their tracking id rows, which carry the new group
     * id.
     */
    private fun persistParcelGroups(job: Job) {
        // Other proof flows return before any delete, so their stored groups stay as they are.
        if (job.proofFlow != ProofFlow.POP_V2.name) return
        deleteJobParcelGroups(job)
        job.parcelGroups?.let { groupsFromResponse ->
            val parcelGroups: ArrayList<ParcelGroup> = ArrayList()
            groupsFromResponse.forEach { parcelGroup ->
                parcelGroup.id = UUID.randomUUID().toString()
                parcelGroup.jobId = job.id
                parcelGroups.add(parcelGroup)
            }
            roomDatabase.parcelGroupDao().insertAll(parcelGroups)
            parcelGroups.forEach { parcelGroup ->
                val trackingIds = parcelGroup.trackingIds
                val parcelGroupTrackingIds = ArrayList<ParcelGroupTrackingId>()
                trackingIds.forEach {
                    parcelGroupTrackingIds.add(
                        ParcelGroupTrackingId(
                            trackingId = it,
                            parcelGroupId = parcelGroup.id,
                        ),
                    )
                }
                roomDatabase.parcelGroupTrackingIdDao().insertAll(parcelGroupTrackingIds)
                // Extra details are inserted as received, with no group id assigned to them here.
                if (!parcelGroup.extraDetails.isNullOrEmpty()) {
                    roomDatabase.extraDetailDao().insertAll(parcelGroup.extraDetails)
                }
            }
        }
    }

    /**
     * Updates a stored parcel from the response and returns null, or returns a new unsaved Parcel
     * when none is stored, which the caller inserts. On update only the listed fields change, so
     * failureReasonId, scanRequired, jobId, tags and deliveryOtpValidationCount keep their stored
     * values.
     */
    private fun updateParcel(fromResponse: Parcel, jobId: Long): Parcel? {
        val parcel = roomDatabase.parcelDao().getParcelById(fromResponse.id)
        if (parcel != null) {
            parcel.apply {
                trackingId = fromResponse.trackingId
                stampId = fromResponse.stampId
                type = fromResponse.type
                instruction = fromResponse.instruction
                status = fromResponse.status
                isVanInbounded = fromResponse.isVanInbounded
                allowReschedule = fromResponse.allowReschedule
                parcelSize = fromResponse.parcelSize
                parcelWeight = fromResponse.parcelWeight
                toName = fromResponse.toName
                deliveryType = fromResponse.deliveryType
                cashPickup = fromResponse.cashPickup
                cashDelivery = fromResponse.cashDelivery
                confirmationCode = fromResponse.confirmationCode
                isEnforceParcelPickupTracking =
                    fromResponse.isEnforceParcelPickupTracking
                dpJobId = fromResponse.dpJobId
                tiedToReservation = fromResponse.tiedToReservation
                allowDoorstepDropoff = fromResponse.allowDoorstepDropoff
                enforceDeliveryVerification =
                    fromResponse.enforceDeliveryVerification
                deliveryOtp = fromResponse.deliveryOtp
                deliveryOtpValidationLimit =
                    fromResponse.deliveryOtpValidationLimit
                deliveryVerificationIdentity =
                    fromResponse.deliveryVerificationIdentity
                toContact = fromResponse.toContact
                toLatitude = fromResponse.toLatitude
                toLongitude = fromResponse.toLongitude
                comments = fromResponse.comments
                shipperName = fromResponse.shipperName
                source = fromResponse.source
                rts = fromResponse.rts
                globalShipperId = fromResponse.globalShipperId
                paidOnline = fromResponse.paidOnline
                mpsId = fromResponse.mpsId
            }
            roomDatabase.parcelDao().update(parcel)
            return null
        }
        // The new row takes jobId from the argument rather than from the response parcel.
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

    /**
     * Upserts a job under waypoint wpId. The update path leaves failureReasonId and failureReason
     * as stored, while the insert path copies them from the response. The counters written are the
     * ones persistWaypoint just computed.
     */
    private fun save(fromResponse: Job, wpId: Long) {
        val job = roomDatabase.jobDao().getJobById(fromResponse.id)
        if (job != null) {
            job.apply {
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
                totalCollectedAmount = fromResponse.totalCollectedAmount
                discountAmount = fromResponse.discountAmount
                pickupFee = fromResponse.pickupFee
                shipperName = fromResponse.shipperName
                waypointId = wpId
                globalShipperId = fromResponse.globalShipperId
                proofFlow = fromResponse.proofFlow
            }
            roomDatabase.jobDao().update(job)
        } else {
            roomDatabase.jobDao().insert(
                Job(
                    id = fromResponse.id,
                    type = fromResponse.type,
                    subType = fromResponse.subType,
                    mode = fromResponse.mode,
                    failureReasonId = fromResponse.failureReasonId,
                    failureReason = fromResponse.failureReason,
                    approxVolume = fromResponse.approxVolume,
                    comments = fromResponse.comments,
                    confirmationCode = fromResponse.confirmationCode,
                    status = fromResponse.status,
                    pickupCount = fromResponse.pickupCount,
                    deliveryCount = fromResponse.deliveryCount,
                    ordersToScanCount = fromResponse.ordersToScanCount,
                    priorityLevel = fromResponse.priorityLevel,
                    totalCollectedAmount = fromResponse.totalCollectedAmount,
                    discountAmount = fromResponse.discountAmount,
                    pickupFee = fromResponse.pickupFee,
                    waypointId = wpId,
                    shipperName = fromResponse.shipperName,
                    proofFlow = fromResponse.proofFlow,
                    globalShipperId = fromResponse.globalShipperId,
                ),
            )
        }
    }

    /**
     * Resolves through the stored job's waypointId. The result is null if the job is unknown, has
     * no waypoint id, or the waypoint row is missing.
     */
    override suspend fun getWaypointByJobId(jobId: Long) =
        jobRepository.getJobById(jobId)?.waypointId?.let {
            getWaypointById(it)
        }

    override suspend fun updateWaypoints(waypoints: List<Waypoint>) {
        roomDatabase.waypointDao().updateAll(waypoints)
    }

    /**
     * Entries with a null waypoint_id are skipped. Each other id is converted with toLong and
     * passed to the DAO with its unlocked_at.
     */
    override suspend fun unlockWaypoints(unlockedWaypoints: List<UnlockedWaypoint>) {
        unlockedWaypoints.forEach {
            it.waypoint_id?.let { waypointId ->
                roomDatabase.waypointDao().unlockWaypoint(waypointId.toLong(), it.unlocked_at)
            }
        }
    }

    /**
     * Starts the read in the caller's scope and returns at once, dropping jobless waypoints like
     * the other list readers. The Firebase Performance trace covers only the query and job
     * population, and finally stops it even when the query fails or the coroutine is cancelled.
     */
    override fun getWaypointsByRouteId(
        routeId: Long,
        coroutineScope: CoroutineScope,
    ): Deferred<List<Waypoint>> {
        return coroutineScope.async {
            val performance = Firebase.performance
            val trace = performance.newTrace("getWaypointsByRouteId")
            trace.start()
            try {
                roomDatabase.waypointDao().getAllByRouteId(routeId).populateJob()
            } finally {
                trace.stop()
            }
        }
    }

    /**
     * Replaces jobs with those stored for this waypoint, then fills in each parcel's call to
     * actions; it mutates and returns the same object.
     */
    private suspend fun Waypoint.populateJob(): Waypoint {
        jobs = jobRepository.getJobsByWaypointId(id)
        val waypoint = this
        populateParcelsCta(waypoint)

        return waypoint
    }

    private suspend
        /**
         * Populates all waypoints concurrently inside a child scope, so one failure cancels the
         * rest. It then drops waypoints left with no jobs. Output keeps the input order because
         * awaitAll returns results in the order of the deferreds.
         */
        fun List<Waypoint>.populateJob(): List<Waypoint> = coroutineScope {
        map { async { it.populateJob() } }.awaitAll().filter { it.jobs.isNotEmpty() }
    }

    /**
     * Loads call to actions for every parcel of every job in batched queries, then gives each
     * parcel the entries whose parcelId matches. With 120 parcels, the ids go out in three queries
     * of 50, 50 and 20.
     */
    private suspend fun populateParcelsCta(waypoint: Waypoint): Waypoint {
        coroutineScope {
            var allParcels: List<Parcel> = emptyList()
            waypoint.jobs.forEach { job ->
                allParcels += job.parcels
            }
            val allParcelIds: List<Long> = allParcels.map {
                it.id
            }
            // Query the call to actions in chunks of 50 parcel ids and merge the results
            val ctaList =
                allParcelIds.chunked(50).
                map { async { roomDatabase.callToActionDao().getParcelsCallToActions(it) } }.
                awaitAll().
                flatten()

            // Each parcel is matched by a linear scan of the merged list. joinAll waits for every
            // assignment before the waypoint is returned.
            allParcels
                .map {
                    launch {
                        it.callToActions = ctaList.filter { cta -> cta.parcelId == it.id }
                    }
                }.
                joinAll()
        }
        return waypoint
    }

    /**
     * Get waypoint data from API server
     *
     * @param waypointId Waypoint id
     *
     * @return waypoint data
     */
    override suspend fun getWaypointFromServer(routeId: Long, waypointId: Long): Result<Waypoint> = try {
        // execute() is Retrofit's blocking call, so the request runs on the calling thread. Any
        // exception from the request or from persisting becomes Result.failure.
        val response = dsApi.getWaypointV2(routeId, waypointId).execute()
        val waypoint = response.body()?.data
        // Success needs both a 2xx code and a non-null data payload. A 200 with no data falls to
        // the failure branch but, not being 400 or 404, leaves local data untouched.
        if (response.isSuccessful && waypoint != null) {
            // The dp job download runs before the multi piece shipment download. Each one catches
            // its own errors, so neither turns this result into a failure.
            val idsToDownload = persistWaypoint(waypoint)
            idsToDownload["dpJobIds"]?.let {
                downloadDpJobs(idsToDownload["dpJobIds"]!!.toSet(), waypoint.id)
            }
            idsToDownload["mpsIds"]?.let {
                downloadMpsList(idsToDownload["mpsIds"]!!.toSet(), waypoint.id)
            }
            Result.success(waypoint)
        } else {
            // only delete waypoint info if the response == 400 or 404
            if (response.code() == ERROR_CODE_NOT_IN_ROUTE ||
                response.code() == ERROR_CODE_NOT_FOUND
            ) {
                onWaypointNotFound(waypointId, response.code())
            }
            // Every non-success path, including the 400 and 404 cleanup, reports a
            // NullPointerException as the failure cause.
            Result.failure(NullPointerException())
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Removes a waypoint and everything under it in one transaction. Order matters: parcel call to
     * actions are found through stored parcel rows and job call to actions through stored job
     * rows, so both are deleted before the parcels and jobs themselves. The waypoint row goes
     * last.
     */
    private fun deleteWaypoint(waypoint: Waypoint) {
        roomDatabase.runInTransaction {
            val jobList = roomDatabase.jobDao().getAllByWaypointId(waypoint.id)
            val parcelIdAll = roomDatabase.parcelDao().getAllParcelsFromJobs(jobList.map { it.id })
            parcelIdAll.forEach { parcel ->
                deleteCtasByParcelId(parcel.id)
            }
            jobList.forEach { job ->
                deleteRemovedParcels(emptyList(), job.id)
                deleteJobParcelGroups(job)
                deleteCtasByJobId(job.id)
            }
            roomDatabase.jobDao().deleteByIds(jobList.map { it.id })
            roomDatabase.waypointDao().deleteByIds(listOf(waypoint.id))
        }
    }

    /**
     * Tracking id rows are deleted for every group stored under the job, but group rows are
     * deleted only when job.parcelGroups is non-null.
     */
    private fun deleteJobParcelGroups(job: Job) {
        roomDatabase.parcelGroupDao().getParcelGroupIdsByJobIds(listOf(job.id))?.also {
            roomDatabase.parcelGroupTrackingIdDao().deleteAllByParcelGroupIds(it)
        }
        job.parcelGroups?.let { parcelGroups ->
            val tIds: ArrayList<String> = ArrayList()
            parcelGroups.forEach { parcelGroup ->
                tIds.addAll(parcelGroup.trackingIds)
            }
            roomDatabase.parcelGroupDao().deleteAllParcelsFromJobs(listOf(job.id))
        }
    }

    /**
     * Does nothing when the parcel is not stored, since its call to actions are found through the
     * stored parcel row.
     */
    private fun deleteCtasByParcelId(parcelId: Long) {
        roomDatabase.parcelDao().getParcelById(parcelId)?.also {
            it.getDbCallToActions(roomDatabase.callToActionDao()).forEach { cta ->
                roomDatabase.callToActionDao().delete(cta)
            }
        }
    }

    /**
     * Deletes the call to actions held on the stored job row; nothing happens when no job with
     * this id is stored.
     */
    private fun deleteCtasByJobId(jobId: Long) {
        roomDatabase.jobDao().getJobById(jobId)?.also {
            it.callToActions.forEach { cta ->
                roomDatabase.callToActionDao().delete(cta)
            }
        }
    }

    /**
     * Stored parcels 1, 2 and 3 with response parcels 2, 3 and 4 delete only parcel 1, and parcel
     * 4 is left for the caller to insert. Only rows of jobId are touched.
     */
    private fun deleteRemovedParcels(parcelsFromResponse: List<Parcel>, jobId: Long) {
        val parcels = roomDatabase.parcelDao().getAllParcelsFromJobs(listOf(jobId))
        val parcelIdsFromResponse = parcelsFromResponse.map { it.id }.toSet()
        val parcelsToDelete = parcels.map { it.id }.toSet().subtract(parcelIdsFromResponse)
        roomDatabase.parcelDao().deleteParcelsByIdsAndJobId(parcelsToDelete.toList(), jobId)
    }

    /**
     * Applies the same set difference to the jobs of a waypoint; an empty response list removes
     * all its job rows.
     */
    private fun deleteRemovedJobs(jobsFromResponse: List<Job>, waypointId: Long) {
        val jobs = roomDatabase.jobDao().getAllByWaypointId(waypointId)
        val jobIdsFromResponse = jobsFromResponse.map { it.id }.toSet()
        val jobsToDelete = jobs.map { it.id }.toSet().subtract(jobIdsFromResponse)
        roomDatabase.jobDao().deleteByIds(jobsToDelete.toList())
    }

    /**
     * Fetches dp jobs using a comma-joined id list, so ids 12 and 15 are sent as "12,15". The
     * whole dp job table is then replaced with the result in one transaction, which also removes
     * rows stored for other waypoints. Request errors are logged and return; an unsuccessful
     * status or null body returns silently. The event is posted only after the transaction
     * completes.
     */
    private suspend fun downloadDpJobs(dpJobIds: Set<Long>, waypointId: Long) {
        if (dpJobIds.isEmpty()) return
        AppLogger.i(WaypointSyncService.LOG_TAG, "downloading dp jobs...")
        val response = try {
            dsApi.getDpJobs(dpJobIds.joinToString(",")).execute()
        } catch (e: Exception) {
            AppLogger.e(WaypointSyncService.LOG_TAG, e.message)
            return
        }
        // Errors thrown while writing or posting are caught and logged below, so they never reach
        // getWaypointFromServer.
        if (response.isSuccessful) {
            response.body()?.let { dpJobsResp ->
                try {
                    roomDatabase.runInTransaction {
                        roomDatabase.dpJobDao().deleteAll()
                        dpJobsResp.dpJobsData?.forEach {
                            val dpJob = DPJob(
                                it.id,
                                it.dpJobId,
                                it.unlockCodeIn,
                                it.unlockCodeOut,
                                it.qrCode,
                                false,
                                it.orderBarcodes.map { orderBarcode ->
                                    OrderBarcode(
                                        orderId = orderBarcode.orderId,
                                        dpJobId = orderBarcode.dpJobId,
                                        barcode = orderBarcode.barcode,
                                        hashedBarcode = orderBarcode.hashedBarcode,
                                    )
                                }.toMutableList(),
                            )
                            roomDatabase.dpJobDao().insert(dpJob)
                        }
                    }
                    bus.post(WaypointDownloadEvent(waypointId = waypointId))
                    AppLogger.i(
                        WaypointSyncService.LOG_TAG,
                        "Inserted dp jobs count: ${dpJobsResp.dpJobsData?.size}",
                    )
                } catch (e: Exception) {
                    AppLogger.e(WaypointSyncService.LOG_TAG, e.message)
                }
            }
        }
    }

    /**
     * Works like downloadDpJobs for multi piece shipments: one search request carries all ids,
     * then the table is cleared and refilled in a transaction and the event is posted. A null body
     * or failing status does nothing.
     */
    private suspend fun downloadMpsList(mpsIds: Set<Long>, waypointId: Long) {
        if (mpsIds.isEmpty()) return
        AppLogger.i(WaypointSyncService.LOG_TAG, "downloading multi piece shipment list...")
        val request = MultiPieceShipmentRequest(
            mpsIds.toList(),
        )
        val response = try {
            dsApi.postMultiPieceShipmentSearch(request).execute()
        } catch (e: Exception) {
            AppLogger.e(WaypointSyncService.LOG_TAG, e.message)
            return
        }
        if (response.isSuccessful) {
            response.body()?.let { multiPieceShipmentResponse ->
                try {
                    roomDatabase.runInTransaction {
                        roomDatabase.multiPieceShipmentDao().deleteAll()
                        multiPieceShipmentResponse.data.mpsList.forEach {
                            val multiPieceShipment = MultiPieceShipment(
                                mpsId = it.mpsId,
                                trackingNumber = it.trackingNumber,
                                trackingIdsToDeliver = it.trackingIdsToDeliver,
                            )
                            roomDatabase.multiPieceShipmentDao().insert(multiPieceShipment)
                        }
                    }
                    bus.post(WaypointDownloadEvent(waypointId = waypointId))
                    AppLogger.i(WaypointSyncService.LOG_TAG, "Inserted multi piece shipment")
                } catch (e: Exception) {
                    AppLogger.e(WaypointSyncService.LOG_TAG, e.message)
                }
            }
        }
    }

    /**
     * Deletes the local waypoint if it is still stored. It then posts an event with
     * IsDownloadSuccess set to true for this id, whether or not a row existed, and logs the status
     * at error level.
     */
    private fun onWaypointNotFound(waypointId: Long, responseCode: Int) {
        roomDatabase.waypointDao().getWaypointById(waypointId)?.apply {
            deleteWaypoint(this)
        }
        bus.post(
            WaypointDownloadEvent(
                IsDownloadSuccess = true,
                waypointId = waypointId,
            ),
        )
        AppLogger.e(
            WaypointSyncService.LOG_TAG,
            "Deleted waypoint data with waypointId=$waypointId, status=$responseCode",
        )
    }
}
