/*
 * Fetches one waypoint of a route from the server and mirrors it into the local Room database,
 * then reports the outcome through the callback or the bus. exec only enqueues the request, and
 * every database write happens later in onResponse. A successful body is written in one
 * transaction: for each job it rebuilds call-to-action rows, updates or queues parcels, recounts
 * totals, saves the job, rewrites parcel groups and prunes rows the server no longer returns. A
 * 400 or 404 deletes the local waypoint instead, and other failures go to
 * onWaypointDownloadFailed.
 */
package weldadex.swiftninja.services.tasks

import android.os.AsyncTask
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.events.WaypointDownloadEvent
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.CallToAction
import weldadex.swiftninja.mvvm.domain.model.GrabMetadata
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.mvvm.domain.model.ParcelGroupTrackingId
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import app.config.DeliveryFlowFlag
import weldadex.swiftninja.mvvm.enums.ProofFlow
import weldadex.swiftninja.mvvm.model.response.GetWaypointResponse
import weldadex.swiftninja.mvvm.utils.JobUtil
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.services.WaypointSyncService
import weldadex.swiftninja.utils.DateTimeUtil
import logging.AppLogger

/**
 * routeId and waypointId pick the server resource, and routeId is also stamped on newly inserted
 * waypoint rows. callback receives the collected dpJobIds or a failure, and bus is used only for
 * the 400/404 deletion outcome.
 */
class WaypointDownloadTask(
    private val routeId: Long,
    private val waypointId: Long,
    private val dsApi: DSApi,
    private val nvRoomDatabase: NVRoomDatabase,
    private val bus: RxBus,
    private val callback: WaypointDownloadCallback,
): AsyncTask<Void?, Void?, Void>() {
    /**
     * The background thread returns as soon as exec has enqueued the call, so nothing is written
     * to the database by the time this method returns.
     */
    override
    fun doInBackground(
        vararg params: Void?,
    ): Void? {
        return exec()
    }

    /**
     * Can also be called directly, without the AsyncTask, and it always returns null. The result
     * arrives only through the Retrofit callback.
     */
    fun exec(): Void? {
        AppLogger.info(
            WaypointSyncService.LOG_TAG,
            "Executing WaypointDownloadTask for waypointId=$waypointId"
        )

        // The returned Call does nothing until it is enqueued below.
        val response = dsApi.getWaypointV2(routeId, waypointId)

        response.enqueue(object : Callback<GetWaypointResponse> {
            override
            fun onFailure(
                call: Call<GetWaypointResponse>,
                t: Throwable,
            ) {
                // Network or conversion failures end here with nothing written, and the callback
                // is told before the error is logged.
                callback.onWaypointDownloadFailed(t)
                AppLogger.error(
                    WaypointSyncService.LOG_TAG,
                    "Fail to execute WaypyointDownloadTask for waypointId=$waypointId, cause=$t"
                )
            }

            override
            fun onResponse(
                call: Call<GetWaypointResponse>,
                response: Response<GetWaypointResponse>,
            ) {
                // Any 2xx status takes this branch, even one without a body.
                if (response.isSuccessful || response.code() == 200) {
                    val body = response.body()
                    // If the body or its data is null, nothing is written and
                    // onWaypointDownloadFailed is called.
                    if (body?.data == null) {
                        // The failure is reported, but execution continues. The let chain below is
                        // skipped because data is null, so onWaypointDownloadComplete is not
                        // called as well.
                        callback.onWaypointDownloadFailed(
                            Throwable("Empty waypoint data waypointId=$waypointId, status=${response.code()}")
                        )
                    }
                    // dpJobIds gathers dpJobId values from parcels and parcel groups of every job.
                    // It is handed to the callback only after the transaction has finished.
                    body?.let { body ->
                        body.data?.let { r ->
                            var dpJobIds: Set<Long> = emptySet()
                            // All writes for the waypoint commit together. If any DAO call throws,
                            // Room rolls the transaction back and rethrows, so the completion
                            // callback below is not reached.
                            nvRoomDatabase.runInTransaction {
                                // These two flags span all jobs of the waypoint. For example, jobs
                                // in modes PICK_UP then DELIVERY leave both true, which makes
                                // hasDeliveryAndPickup true.
                                var hasPickup = false
                                var hasDelivery = false

                                r.jobs.forEach {
                                    // These counters restart for each job and end up as that job's
                                    // deliveryCount, pickupCount and ordersToScanCount.
                                    var ordersToDeliverCount = 0
                                    var ordersToPickupCount = 0
                                    var toScan = 0

                                    // update parcels in waypoint
                                    val parcelsToScan = mutableListOf<Parcel>()
                                    // Each parcel of the job is processed in turn.
                                    it.parcels.forEach { parcel ->
                                        val ctas = parcel.dbCallToActions as MutableList<CallToAction>
                                        if(ctas.isEmpty()) {
                                            for (cta in parcel.callToActions) {
                                                ctas.add(
                                                    CallToAction(
                                                        name = cta.name,
                                                        lockedJobId = cta.lockedJobId,
                                                        jobId = it.id,
                                                        parcelId = parcel.id
                                                    )
                                                )
                                            }
                                        }
                                        // Clears the call-to-action rows stored for this parcel
                                        // before they are inserted again below, so repeated
                                        // downloads do not pile up rows.
                                        deleteCtasByParcelId(parcel.id)

                                        var hasOrderToScan = false
                                        // Every SCAN entry counts once. A parcel with two SCAN
                                        // entries adds 2 to toScan, but scanRequired is still just
                                        // true.
                                        ctas.forEach { cta ->
                                            if (cta.name == DeliveryFlowFlag.SCAN.toString()) {
                                                toScan++
                                                hasOrderToScan = true
                                            }
                                            cta.jobId = it.id
                                            cta.parcelId = parcel.id
                                            // Runs once per entry and writes the stored parcel
                                            // when one exists. Its return value is ignored here.
                                            updateParcel(parcel, it.id)
                                            nvRoomDatabase.callToActionDao().insert(cta)
                                        }
                                        // For pickup jobs, the job-level call-to-action rows are
                                        // replaced as well.
                                        if (JobUtil.isPickupJobType(it.type)) {
                                            deleteCtasByJobId(it.id)
                                            val grabFlow: Boolean
                                            val grabCtas = it.callToActions
                                            // Grab flow is on when any job-level entry's string
                                            // form equals USE_GRAB_FLOW.
                                            grabFlow = grabCtas.any { cta ->
                                                cta.toString() == DeliveryFlowFlag.USE_GRAB_FLOW.toString()
                                            }
                                            grabCtas.forEach { cta ->
                                                cta.jobId = it.id
                                                nvRoomDatabase.callToActionDao().insert(cta)
                                            }
                                            // The metadata is only applied to a row that already
                                            // exists. See save(GrabMetadata).
                                            if (grabFlow) {
                                                val grabMetadataWrapper = it.grabMetadata
                                                grabMetadataWrapper?.grabMetadata?.let{
                                                    save(it)
                                                }
                                            }
                                        }
                                        // The counting sits inside the parcel loop, so it counts
                                        // parcels. A transaction job in DELIVERY mode with 3
                                        // parcels gets deliveryCount 3, and non-transaction jobs
                                        // get 0.
                                        if (JobUtil.isTransactionJobType(it.type)) {
                                            if (it.mode == "DELIVERY") {
                                                ordersToDeliverCount++
                                            }
                                            if (it.mode == "PICK_UP") {
                                                ordersToPickupCount++
                                            }
                                        }
                                        // These fields are set before the final updateParcel so
                                        // that a newly built Parcel carries the job id and
                                        // scanRequired.
                                        parcel.jobId = it.id
                                        parcel.scanRequired = hasOrderToScan
                                        parcel.job = it
                                        parcel.dpJobId?.let { dpJobId ->
                                            dpJobIds += dpJobId
                                        }
                                        // A non-null result means the parcel is not yet stored. It
                                        // is inserted after the job row has been written, at the
                                        // end of this job's iteration.
                                        updateParcel(parcel, it.id)?.let { parcel ->
                                            parcelsToScan.add(parcel)
                                        }
                                    }
                                    it.priorityLevel

                                    // Once set by any job, the flag stays true for the rest of the
                                    // waypoint.
                                    if(hasPickup || it.mode == "PICK_UP") {
                                        hasPickup = true
                                    }
                                    if(hasDelivery || it.mode == "DELIVERY"){
                                        hasDelivery = true
                                    }
                                    // The locally computed counts overwrite the server values on
                                    // the job, and save(job) copies them into the stored row.
                                    it.deliveryCount = ordersToDeliverCount
                                    it.pickupCount = ordersToPickupCount

                                    it.ordersToScanCount = toScan

                                    // Deletes stored jobs of this waypoint whose ids are missing
                                    // from the response. It is given the full job list, so the
                                    // result is the same on every iteration.
                                    deleteRemovedJobs(r.jobs, waypointId)

                                    // update job data
                                    save(it, waypointId)

                                    // persist parcel groups if needed
                                    persistParcelGroups(job= it)
                                    // Parcel groups contribute their dpJobIds too, whether or not
                                    // they were persisted above.
                                    it.parcelGroups?.forEach { parcelGroup ->
                                        parcelGroup.dpJobId?.let{ dpJobId ->
                                            dpJobIds += dpJobId
                                        }
                                    }

                                    // Removes this job's stored parcels that the server no longer
                                    // lists.
                                    deleteRemovedParcels(it.parcels, it.id)

                                    // Only parcels that updateParcel reported as new are inserted.
                                    // Existing ones were already updated in place.
                                    parcelsToScan.forEach { parcel ->
                                        nvRoomDatabase.parcelDao().insert(parcel)
                                    }
                                }

                                // Used to set hasDeliveryAndPickup
                                r.hasDeliveryAndPickup = hasPickup && hasDelivery
                                // A waypoint that comes back with zero jobs is removed locally,
                                // together with its jobs, parcels, groups and call-to-actions,
                                // rather than saved.
                                if(r.jobs.isNotEmpty()) {
                                    save(r)
                                }
                                else {
                                    deleteWaypoint(r)
                                }
                            }
                            // Reached only when the transaction finished without throwing. The set
                            // is empty if no parcel or group carried a dpJobId.
                            callback.onWaypointDownloadComplete(dpJobIds)
                            AppLogger.info(
                                WaypointSyncService.LOG_TAG,
                                "Successfully executes WaypointDownloadTask for waypointId=$waypointId"
                            )
                        }
                    }
                } else if (response.code() == ERROR_CODE_NOT_FOUND || response.code() == ERROR_CODE_NOT_IN_ROUTE) {
                    // 400 and 404 are treated as the waypoint no longer belonging to the route, so
                    // local data is removed. Only the bus event is sent, and the callback is not
                    // invoked on this path.
                    val waypoint = nvRoomDatabase.waypointDao().getWaypointById(waypointId)
                    waypoint?.let {
                        deleteWaypoint(it)
                    }
                    bus.post(
                        WaypointDownloadEvent(
                            success = true,
                            waypointId = waypointId
                        )
                    )
                    AppLogger.error(
                        WaypointSyncService.LOG_TAG,
                        "Deleted waypoint data with waypointId=$waypointId, status=${response.code()}"
                    )
                } else {
                    // Any other status, such as 500, leaves the database untouched.
                    AppLogger.error(
                        WaypointSyncService.LOG_TAG,
                        "Error when pulling waypoint data waypointId=$waypointId, status=${response.code()}"
                    )
                    callback.onWaypointDownloadFailed(
                        Throwable("Error when pulling waypoint data waypointId=$waypointId, status=${response.code()}")
                    )
                }
            }
        })

        return null
    }

    /**
     * Works as a set difference of ids. For example, stored jobs 1, 2, 3 and response jobs 1, 3
     * delete job 2. An empty response list deletes every stored job of the waypoint.
     */
    private fun deleteRemovedJobs(jobsFromResponse: List<Job>, waypointId: Long) {
        val jobsInResponseIds = jobsFromResponse.map { it.id }.toSet()
        val jobsInDb = nvRoomDatabase.jobDao().getAllByWaypointId(waypointId)

        val jobIdsInDb = jobsInDb.map {
            it.id
        }.toSet()

        val removeJobIds = jobIdsInDb.minus(jobsInResponseIds)
        nvRoomDatabase.jobDao().deleteByIds(removeJobIds.toList())
    }

    /**
     * Works the same way as deleteRemovedJobs, but is scoped to one job. Passing an empty list
     * deletes all of that job's parcels, which is how deleteWaypoint uses it.
     */
    private fun deleteRemovedParcels(parcelsFromResponse: List<Parcel>, jobId: Long) {
        val parcelsInResponseIds = parcelsFromResponse.map { it.id }.toSet()
        val parcelsInDb = nvRoomDatabase.parcelDao().getAllParcelsFromJobs(listOf(jobId))

        val parcelIdsInDb = parcelsInDb.map { it.id }.toSet()
        val removeParcelIds = parcelIdsInDb.minus(parcelsInResponseIds)

        nvRoomDatabase.parcelDao().deleteParcelsByIdsAndJobId(removeParcelIds.toList(), jobId)
    }

    /**
     * Reads the rows through the stored job, so it does nothing if the job is not in the database
     * yet. It must therefore run before the job row is deleted.
     */
    private fun deleteCtasByJobId(jobId: Long) {
        nvRoomDatabase.jobDao().getJobById(jobId)?.let { job ->
            job.callToActions.forEach { cta ->
                nvRoomDatabase.callToActionDao().delete(cta)
            }
        }
    }

    /**
     * Like deleteCtasByJobId, this needs the stored parcel row to find its call-to-actions, so it
     * must run before the parcel is deleted.
     */
    private fun deleteCtasByParcelId(parcelId: Long) {
        nvRoomDatabase.parcelDao().getParcelById(parcelId)?.let { parcel ->
            parcel.dbCallToActions.forEach { cta ->
                nvRoomDatabase.callToActionDao().delete(cta)
            }
        }
    }

    private fun deleteJobParcelGroups(job: Job) {
        // rewrite parcel group data
        // - delete parcel group tracking id
        // - delete parcel group

        val parcelGroupIds = nvRoomDatabase.parcelGroupDao().getParcelGroupIdsByJobIds(listOf(job.id))
        // Tracking-id rows of every stored group of the job are removed, whatever the incoming job
        // holds.
        parcelGroupIds?.let {
            nvRoomDatabase.parcelGroupTrackingIdDao().deleteAllByParcelGroupIds(it)
        }

        // Group rows themselves are deleted only when the job object carries a non-null
        // parcelGroups list.
        job.parcelGroups?.let { parcelGroups ->
            val trackingIds = mutableListOf<String>()
            parcelGroups.forEach { parcelGroup ->
                trackingIds.addAll(parcelGroup.trackingIds)
            }
            nvRoomDatabase.parcelGroupDao().deleteAllParcelsFromJobs(listOf(job.id))
        }
    }

    /**
     * Deletes children before parents because each helper looks its rows up through a parent that
     * must still exist. When called from onResponse, this transaction nests inside the outer one.
     */
    private fun deleteWaypoint(waypoint: Waypoint){
        nvRoomDatabase.runInTransaction {
            val jobs = nvRoomDatabase.jobDao().getAllByWaypointId(waypoint.id)
            val parcelsInset = nvRoomDatabase.parcelDao().getAllParcelsFromJobs(jobs.map { job -> job.id })
            // Parcel call-to-actions go first, while the parcel rows can still be read.
            parcelsInset.forEach { parcel ->
                deleteCtasByParcelId(parcel.id)
            }
            jobs.forEach { job ->
                deleteRemovedParcels(listOf(), job.id)
                deleteJobParcelGroups(job)
                deleteCtasByJobId(job.id)
            }
            // Jobs are deleted only after their parcels, groups and call-to-actions have been
            // removed.
            nvRoomDatabase.jobDao().deleteByIds(jobs.map { job -> job.id })
            // Deletes by the task's waypointId rather than by the passed waypoint's id.
            nvRoomDatabase.waypointDao().deleteByIds(listOf(waypointId))
        }
    }

    /**
     * When the parcel is already stored, the listed fields are copied onto it, it is updated, and
     * null is returned. Otherwise a new Parcel is built and returned for the caller to insert. The
     * update path does not copy jobId or scanRequired.
     */
    private fun updateParcel(parcel: Parcel, jobId: Long): Parcel? {
        nvRoomDatabase.parcelDao().getParcelById(parcel.id)?.let{
            it.trackingId = parcel.trackingId
            it.stampId = parcel.stampId
            it.type = parcel.type
            it.instruction = parcel.instruction
            it.status = parcel.status
            it.failureReasonId = parcel.failureReasonId
            it.failureReason = parcel.failureReason
            it.isVanInbounded = parcel.isVanInbounded
            it.allowReschedule = parcel.allowReschedule
            it.parcelSize = parcel.parcelSize
            it.parcelWeight = parcel.parcelWeight
            it.toName = parcel.toName
            it.deliveryType = parcel.deliveryType
            it.cashPickup = parcel.cashPickup
            it.cashDelivery = parcel.cashDelivery
            it.confirmationCode = parcel.confirmationCode
            it.isEnforceParcelPickupTracking = parcel.isEnforceParcelPickupTracking
            it.dpJobId = parcel.dpJobId
            it.tiedToReservation = parcel.tiedToReservation
            it.allowDoorstepDropoff = parcel.allowDoorstepDropoff
            it.enforceDeliveryVerification = parcel.enforceDeliveryVerification
            it.deliveryOtp = parcel.deliveryOtp
            it.deliveryOtpValidationLimit = parcel.deliveryOtpValidationLimit
            it.deliveryVerificationIdentity = parcel.deliveryVerificationIdentity
            it.toContact = parcel.toContact
            it.toLatitude = parcel.toLatitude
            it.toLongitude = parcel.toLongitude
            it.comments = parcel.comments
            it.shipperId = parcel.shipperId
            it.shipperName = parcel.shipperName
            it.source = parcel.source
            it.rts = parcel.rts
            it.globalShipperId = parcel.globalShipperId
            nvRoomDatabase.parcelDao().update(it)
            return null
        }
        // The new parcel takes the given jobId and addCallToAction = false. It is not inserted
        // here.
        return Parcel(
            id = parcel.id,
            trackingId = parcel.trackingId,
            stampId = parcel.stampId,
            type = parcel.type,
            instruction = parcel.instruction,
            status = parcel.status,
            failureReasonId = parcel.failureReasonId,
            failureReason = parcel.failureReason,
            isVanInbounded = parcel.isVanInbounded,
            allowReschedule = parcel.allowReschedule,
            parcelSize = parcel.parcelSize,
            parcelWeight = parcel.parcelWeight,
            toName = parcel.toName,
            deliveryType = parcel.deliveryType,
            cashPickup = parcel.cashPickup,
            cashDelivery = parcel.cashDelivery,
            parcelCost = parcel.parcelCost,
            toProvince = parcel.toProvince,
            toCity = parcel.toCity,
            toDistrict = parcel.toDistrict,
            scanRequired = parcel.scanRequired,
            verificationMethod = parcel.verificationMethod,
            confirmationCode = parcel.confirmationCode,
            isEnforceParcelPickupTracking = parcel.isEnforceParcelPickupTracking,
            dpJobId = parcel.dpJobId,
            tiedToReservation = parcel.tiedToReservation,
            allowDoorstepDropoff = parcel.allowDoorstepDropoff,
            enforceDeliveryVerification = parcel.enforceDeliveryVerification,
            deliveryOtp = parcel.deliveryOtp,
            deliveryOtpValidationLimit = parcel.deliveryOtpValidationLimit,
            deliveryOtpValidationCount = parcel.deliveryOtpValidationCount,
            deliveryVerificationIdentity = parcel.deliveryVerificationIdentity,
            toContact = parcel.toContact,
            toLatitude = parcel.toLatitude,
            toLongitude = parcel.toLongitude,
            comments = parcel.comments,
            shipperId = parcel.shipperId,
            shipperName = parcel.shipperName,
            shipperContact = parcel.shipperContact,
            source = parcel.source,
            rts = parcel.rts,
            deliveryVerificationMode = parcel.deliveryVerificationMode,
            jobId = jobId,
            addCallToAction = false,
            tags = parcel.tags,
            preventVanInbound = parcel.preventVanInbound,
            isHubSweepRequired = parcel.isHubSweepRequired,
            callToActions = parcel.callToActions,
            globalShipperId = parcel.globalShipperId,
            job = parcel.job,
        )
    }

    /**
     * Only POP_V2 jobs are touched. Their groups are fully rewritten: old tracking ids and groups
     * are deleted, then the incoming groups are inserted with fresh ids.
     */
    private fun persistParcelGroups(job: Job) {
        // persist parcel groups data
        // - parcel group data
        // - parcel group tracking id data
        val proofFlow = job.proofFlow

        // only applies to pop v2
        if (proofFlow != ProofFlow.POP_V2.name) return

        deleteJobParcelGroups(job)
        job.parcelGroups?.let {
            val parcelGroups = mutableListOf<ParcelGroup>()
            for (parcelGroup in it) {
                // A random id is generated on every run, so stored group ids change with each
                // download.
                val parcelGroupId = UUID.randomUUID().toString()
                parcelGroup.id = parcelGroupId
                parcelGroup.jobId = job.id
                parcelGroups.add(parcelGroup)

            }
            // Groups are inserted first, and their tracking-id rows then reference the ids just
            // assigned.
            nvRoomDatabase.parcelGroupDao().insertAll(parcelGroups = parcelGroups)
            for (parcelGroup in parcelGroups) {
                val parcelGroupTrackingIds = parcelGroup.trackingIds.map { ParcelGroupTrackingId(trackingId = it, parcelGroupId = parcelGroup.id) }
                nvRoomDatabase.parcelGroupTrackingIdDao().insertAll(parcelGroupTrackingIds = parcelGroupTrackingIds)

                val extraDetails = parcelGroup.extraDetails
                // Extra details are inserted as received, only when the group has at least one.
                if (!extraDetails.isNullOrEmpty()) {
                    nvRoomDatabase.extraDetailDao().insertAll(extras = parcelGroup.extraDetails)
                }
            }
        }
    }

    /**
     * Completion passes the collected dpJobIds. Failure passes either the network error or a
     * Throwable describing the status.
     */
    @Deprecated("Should use the WaypointDownloadEvent")
    interface WaypointDownloadCallback {
        fun onWaypointDownloadComplete(dpJobIds: Set<Long>)

        fun onWaypointDownloadFailed(throwable: Throwable)
    }

    companion object {
        /**
         * These two statuses choose the branch that deletes the local waypoint instead of
         * reporting a failure.
         */
        private const val ERROR_CODE_NOT_IN_ROUTE = 400
        private const val ERROR_CODE_NOT_FOUND = 404
    }

    /**
     * Matches on bookingId and copies only the id onto an existing row. Nothing is inserted when
     * no row matches.
     */
    private fun save(waypoint: GrabMetadata) {
        nvRoomDatabase.grabMetadataDao().getGrabMetadataByBookingId(waypoint.bookingId)?.let {
            it.id = waypoint.id
            nvRoomDatabase.grabMetadataDao().update(it)
        }
    }

    /**
     * Updates the stored waypoint or inserts a new one, stamping lastSyncAt with the current time
     * either way. routeId and isPod are set only on insert, and an existing row keeps its own.
     */
    private fun save(waypoint: Waypoint) {
        nvRoomDatabase.waypointDao().getWaypointById(waypoint.id)?.let{ existingWaypoint ->
            existingWaypoint.name = waypoint.name
            existingWaypoint.contact = waypoint.contact
            existingWaypoint.address1 = waypoint.address1
            existingWaypoint.address2 = waypoint.address2
            existingWaypoint.postalCode = waypoint.postalCode
            existingWaypoint.city = waypoint.city
            existingWaypoint.country = waypoint.country
            existingWaypoint.latitude = waypoint.latitude
            existingWaypoint.longitude = waypoint.longitude
            existingWaypoint.timeWindowStart = waypoint.timeWindowStart
            existingWaypoint.timeWindowEnd = waypoint.timeWindowEnd
            existingWaypoint.distributionPointId = waypoint.distributionPointId
            existingWaypoint.distributionPointType = waypoint.distributionPointType
            existingWaypoint.distributionPointName = waypoint.distributionPointName
            existingWaypoint.waypointPriorityLevel = waypoint.waypointPriorityLevel
            existingWaypoint.hasDeliveryAndPickup = waypoint.hasDeliveryAndPickup
            existingWaypoint.lastSyncAt = DateTimeUtil.getCurrentTimeMillis()
            nvRoomDatabase.waypointDao().updateAll(listOf(existingWaypoint))
        }?: run{
            val newWaypoint = Waypoint(
                id = waypoint.id,
                name = waypoint.name,
                contact = waypoint.contact,
                address1 = waypoint.address1,
                address2 = waypoint.address2,
                postalCode = waypoint.postalCode,
                city = waypoint.city,
                country = waypoint.country,
                latitude = waypoint.latitude,
                longitude = waypoint.longitude,
                timeWindowStart = waypoint.timeWindowStart,
                timeWindowEnd = waypoint.timeWindowEnd,
                distributionPointId = waypoint.distributionPointId,
                distributionPointType = waypoint.distributionPointType,
                distributionPointName = waypoint.distributionPointName,
                waypointPriorityLevel = waypoint.waypointPriorityLevel,
                hasDeliveryAndPickup = waypoint.hasDeliveryAndPickup,
                routeId = routeId,
                lastSyncAt = DateTimeUtil.getCurrentTimeMillis(),
                isPod = waypoint.isPod
            )
            nvRoomDatabase.waypointDao().insert(newWaypoint)
        }
    }

    /**
     * Updates the stored job or inserts a new one. Either way, waypointId is forced to wpId, so a
     * job moved between waypoints follows the one being downloaded.
     */
    private fun save(job: Job, wpId: Long) {
        nvRoomDatabase.jobDao().getJobById(job.id)?.let{
            it.type = job.type
            it.mode = job.mode
            it.failureReasonId = job.failureReasonId
            it.failureReason = job.failureReason
            it.approxVolume = job.approxVolume
            it.comments = job.comments
            it.confirmationCode = job.confirmationCode
            it.status = job.status
            it.pickupCount = job.pickupCount
            it.deliveryCount = job.deliveryCount
            it.ordersToScanCount = job.ordersToScanCount
            it.priorityLevel = job.priorityLevel
            it.totalCollectedAmount = job.totalCollectedAmount
            it.discountAmount = job.discountAmount
            it.pickupFee = job.pickupFee
            it.shipperName = job.shipperName
            it.shipperId = job.shipperId
            it.waypointId = wpId
            it.globalShipperId = job.globalShipperId
            it.proofFlow = job.proofFlow

            nvRoomDatabase.jobDao().update(it)
        }
        ?: run{
            nvRoomDatabase.jobDao().insert(
                Job(
                    id = job.id,
                    type = job.type,
                    mode = job.mode,
                    failureReasonId = job.failureReasonId,
                    failureReason = job.failureReason,
                    approxVolume = job.approxVolume,
                    comments = job.comments,
                    confirmationCode = job.confirmationCode,
                    status = job.status,
                    pickupCount = job.pickupCount,
                    deliveryCount = job.deliveryCount,
                    ordersToScanCount = job.ordersToScanCount,
                    priorityLevel = job.priorityLevel,
                    totalCollectedAmount = job.totalCollectedAmount,
                    discountAmount = job.discountAmount,
                    pickupFee = job.pickupFee,
                    waypointId = wpId,
                    shipperName = job.shipperName,
                    shipperId = job.shipperId,
                    globalShipperId = job.globalShipperId,
                    proofFlow = job.proofFlow
                )
            )
        }
    }
}
