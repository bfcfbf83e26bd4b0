/*
 * Records the outcome of a pickup at a waypoint and queues it for upload. It also supplies the
 * counts and splash-screen choice the pickup summary needs. There are two submit paths.
 * updatePopJobs trims stale photos, saves any receipt photo and hands everything to
 * SubmitPodUseCase. updatePopJobsV2 does the same first steps, then queues every waypoint photo as
 * a PhotoPod row and inserts a PopV2 row whose job list is stored as JSON in a separate file. All
 * rows from one V2 submission share a random nonce id, which ties the photos, the signature and
 * the PopV2 row together.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import app.config.ScanResult
import app.config.ServiceMode
import app.config.SyncStatus
import logging.AppLogger
import com.google.gson.Gson
import java.io.File
import java.io.FileWriter
import java.util.UUID
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.isImplantManifest
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.models.request.PhotosCount
import weldadex.swiftninja.core.mvvm.models.request.PopV2Request
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

/**
 * Most members are pure computations on the Waypoint and parcel sets they receive. The two update
 * methods write to the photo, photo-pod, waypoint and pod repositories.
 */
@Suppress("SameParameterValue")
class SummaryUseCaseImpl(
    val scanRepository: ScanRepository,
    private val photoPodRepository: PhotoPodRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val waypointRepository: WaypointRepository,
    private val podRepository: PodRepository,
    private val parcelGroupRepository: ParcelGroupRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val routeRepository: RouteRepository,
    private val gson: Gson,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val submitPodUseCase: SubmitPodUseCase,
) : SummaryUseCase {

    /**
     * Determines which photo type should be deleted based on waypoint success/failure state.
     *
     * @param waypointId The waypoint ID
     * @param hasSuccessParcels Whether waypoint has successful parcels
     * @param hasFailedParcels Whether waypoint has failed parcels/tasks
     * @param implantManifestId Implant manifest ID (if applicable)
     */
    private suspend fun cleanupWaypointPhotos(
        waypointId: Long?,
        hasSuccessParcels: Boolean,
        hasFailedParcels: Boolean,
        implantManifestId: Long?
    ) {
        // A null waypoint id does nothing. So does a non-null implant manifest id, which skips
        // cleanup for those submissions. updatePopJobs always passes null here, so its cleanup
        // depends only on the two flags.
        waypointId?.let {
            if (implantManifestId != null) return@let

            // Example: success true and failed false deletes only failure photos. If both flags
            // are true or both are false, no branch matches and every photo stays.
            when {
                // No failed, has success → delete failure photos
                !hasFailedParcels && hasSuccessParcels -> {
                    waypointPhotoRepository.deleteFailurePhotosByWaypointId(it)
                }
                // No success, has failed → delete success photos
                hasFailedParcels && !hasSuccessParcels -> {
                    waypointPhotoRepository.deleteSuccessPhotosByWaypointId(it)
                }
                // Both cases (or neither) → delete nothing
            }
        }
    }

    /**
     * A job counts as failed only when both failureReasonId and failureReason are set. A null
     * waypoint yields null rather than an empty list, so callers use null-safe checks.
     */
    private fun failedJobs(waypoint: Waypoint?): List<Job>? {
        return waypoint?.jobs?.filter { it.failureReasonId != null && it.failureReason != null }
    }

    /**
     * Runs the repository query inside runBlocking, so the calling thread waits until it returns.
     * Only details with a non-null stampId are kept, each paired with its tracking id.
     */
    private fun getPopV2ExtraDetail(trackingIds: List<String>): List<PopV2Request.Job.SuccessParcelGroup.ExtraDetail>? {
        return runBlocking {
            extraDetailRepository.getAllByTrackingIds(trackingIds)
                .filter { it.stampId != null }
                .map {
                    PopV2Request.Job.SuccessParcelGroup.ExtraDetail(
                        it.trackingId,
                        it.stampId
                    )
                }
        }
    }

    /**
     * Builds the successful parcel groups of one job for the PopV2 request. Parcels are matched
     * purely by tracking id against the scanned successful set.
     */
    private suspend fun Job.getSuccessfulParcelGroups(
        waypoint: Waypoint,
        isFirstJob: Boolean = false,
        successfulParcels: Set<Parcel>
    ): List<PopV2Request.Job.SuccessParcelGroup> {
        val parcelGroups = parcelGroupRepository.getAllByJobId(id)
        val parcelGroupSuccessfulTrackingIds = mutableSetOf<String>()
        // Example: a group with tracking ids [A, B, C] and successful parcels {A, C} becomes a
        // group with count 2 and ids [A, C]. Its cod is copied unchanged from the stored group.
        val successfulParcelGroups =
            parcelGroups.map { pg ->
                val pgSuccessfulTrackingIds = pg.trackingIds.filter { trackingId ->
                    successfulParcels.map { it.trackingId }.contains(trackingId)
                }
                parcelGroupSuccessfulTrackingIds.addAll(pgSuccessfulTrackingIds)
                PopV2Request.Job.SuccessParcelGroup(
                    pg.cod,
                    pgSuccessfulTrackingIds.size,
                    pgSuccessfulTrackingIds,
                    getPopV2ExtraDetail(pgSuccessfulTrackingIds)
                )
            }

        // Reloads this waypoint's pickup scans and keeps the raw scan values whose status is
        // NON_VALID. These are scanned ids that belong to no known parcel group.
        val invalidParcels = runBlocking {
            scanRepository.restoreScan(
                waypoint.routeId,
                ScanResult.PICKUP_SCAN.toString(),
                waypoint.id
            )
        }
            .filter { it.scanStatus == ScanResult.NON_VALID.toString() }
            .map { it.scan }

        // Invalid scans are added as one extra group with null cod, and only when isFirstJob is
        // true, so they appear under the first job and not once per job. The final filter drops
        // every group with no tracking ids, such as a group none of whose parcels were scanned.
        return successfulParcelGroups.plus(
            if (isFirstJob && invalidParcels.isNotEmpty()) {
                listOf(
                    PopV2Request.Job.SuccessParcelGroup(
                        null,
                        invalidParcels.size,
                        invalidParcels,
                        getPopV2ExtraDetail(invalidParcels)
                    )
                )
            } else {
                emptyList()
            }
        ).filter { it.scanIds.isNullOrEmpty().not() }
    }

    /**
     * Precedence: an explicit implantManifestId wins and returns the supplied count, or 0 if that
     * is null. Otherwise, if any job is an implant-manifest job, it sums totalParcelsCount over
     * all jobs, counting null as 0, so 3 and null give 3. In every other case it is the size of
     * failedParcels.
     */
    override fun getFailedParcelsCount(
        waypoint: Waypoint?,
        failedParcels: Set<Parcel>,
        implantManifestId: Long?,
        implantManifestFailedParcelsCount: Int?,
    ): Int {
        return if (implantManifestId != null) {
            implantManifestFailedParcelsCount ?: 0
        } else {
            val jobs = waypoint?.jobs
            if (jobs?.any { job -> job.isImplantManifest() } == true) {
                jobs.fold(0) { acc, job -> acc + (job.totalParcelsCount ?: 0) }
            } else {
                failedParcels.size
            }
        }
    }

    override fun getPickupSplashScreenType(
        waypoint: Waypoint?,
        successfulParcelsCount: Int,
        failedParcelsCount: Int
    ): SplashViewType {
        // Branch order matters. All-failed gives PICKUP_FAIL. Any job carrying a failure reason
        // also gives PICKUP_FAIL, even when parcels succeeded. A mix gives PICKUP_DONE. Everything
        // else gives PICKUP_SUCCESS, including 0 successes with 0 failures.
        return when {
            successfulParcelsCount == 0 && failedParcelsCount > 0 -> SplashViewType.PICKUP_FAIL
            failedJobs(waypoint)?.isNotEmpty() == true -> SplashViewType.PICKUP_FAIL
            successfulParcelsCount > 0 && failedParcelsCount > 0 -> SplashViewType.PICKUP_DONE
            else -> SplashViewType.PICKUP_SUCCESS
        }
    }

    /**
     * In the PopV2 flow with a waypoint-level failure, every parcel of the waypoint has its
     * failureReasonId overwritten in place, and all parcels are returned. Otherwise only parcels
     * that already carry a failure reason are returned.
     */
    override fun getFailedParcels(
        waypoint: Waypoint,
        waypointFailureReasonId: Long?
    ): List<Parcel> = if (waypointFailureReasonId != null && waypoint.isPopV2Flow()) {
        // The Long reason id is narrowed to Int. Values outside the Int range wrap instead of
        // raising an error.
        val newFailureReasonId = waypointFailureReasonId.toInt()
        waypoint.jobs.forEach {
            it.parcels.forEach { parcel ->
                parcel.failureReasonId = newFailureReasonId
            }
        }
        WaypointListUtilRoom.getAllParcels(waypoint)
    } else {
        WaypointListUtilRoom.getAllParcels(waypoint)
            .filter { parcel ->
                parcel.failureReasonId != null
            }
    }

    /**
     * Produces one request job per waypoint job, in the waypoint's job order. The index matters
     * because only index 0 receives the invalid-scan group.
     */
    internal suspend fun getPopV2Jobs(
        waypoint: Waypoint,
        successfulParcels: Set<Parcel>,
        failureReasonId: Long?,
        isImplantManifest: Boolean = false,
        photos: List<WaypointPhoto>
    ): List<PopV2Request.Job> {
        val jobs = mutableListOf<PopV2Request.Job>()

        waypoint.jobs.forEachIndexed { idx, job ->
            // Map photos by only failureReasonId for POD processing
            val photosByFailureReason = photos
                .groupBy { it.failureReasonId }
                .map { (reason, photos) ->
                    PhotosCount(reason ?: 0, photos.count())
                }

            // The status is FAIL only when this is not an implant manifest, nothing was picked up
            // and a failure reason was given. Every other combination is SUCCESS, including a
            // return task job with zero parcels.
            jobs.add(
                PopV2Request.Job(
                    if (!isImplantManifest && successfulParcels.isEmpty() && failureReasonId != null) JobStatus.FAIL.toString() else JobStatus.SUCCESS.toString(),
                    job.discountAmount,
                    job.parcelGroups?.size, // same as parcelGroup.size
                    job.id,
                    ServiceMode.PICKUP.toString(),
                    job.globalShipperId,
                    job.status,
                    job.getSuccessfulParcelGroups(
                        waypoint,
                        idx == 0,
                        successfulParcels
                    ),
                    job.totalParcelsCount,
                    job.type,
                    photosByFailureReason
                )
            )
        }

        return jobs
    }

    override suspend fun updatePopJobs(
        waypoint: Waypoint?,
        recipientName: String?,
        signatureBase64: String?,
        relationship: String?,
        comments: String?,
        driverPickupQuantity: Int,
        successfulParcels: Set<Parcel>?,
        failedParcels: Set<Parcel>?,
        cancelledTrackingIds: List<String>?,
        receiptPhoto: WaypointPhoto?,
        isSeparatedPhotosFlow: Boolean
    ) {
        // A null waypoint returns without touching photos or submitting anything.
        waypoint ?: return

        // Success is judged by driverPickupQuantity rather than by the successfulParcels set, so a
        // positive quantity keeps success photos even when the set is empty.
        cleanupWaypointPhotos(
            waypointId = waypoint.id,
            hasSuccessParcels = driverPickupQuantity > 0,
            hasFailedParcels = !failedParcels.isNullOrEmpty(),
            implantManifestId = null
        )

        // Save photo to database if provided
        receiptPhoto?.let {
            // The receipt is saved after cleanup, so the deletion just above cannot remove it.
            waypointPhotoRepository.savePhotosByWaypointId(listOf(it), waypoint.id)
        }

        // The recipient name falls back to the waypoint name. The delivery quantity is fixed at 0
        // because this path records pickups only.
        submitPodUseCase.submitPod(
            waypoint = waypoint,
            recipientName = recipientName ?: waypoint.name,
            signatureBase64 = signatureBase64,
            relationship = relationship,
            comments = comments,
            driverPickupQuantity = driverPickupQuantity,
            driverDeliveryQuantity = 0,
            successfulParcels = getSuccessfulParcelsForPop(
                waypoint,
                successfulParcels,
                failedParcels
            ),
            failedParcels = failedParcels?.toList(),
            cancelledTrackingIds = cancelledTrackingIds,
            isSeparatedPhotosFlow = isSeparatedPhotosFlow
        )
    }

    override suspend fun updatePopJobsV2(
        waypoint: Waypoint?,
        successfulParcels: Set<Parcel>,
        failureReasonId: Long?,
        pickupParcelCount: Int,
        signatureBase64: String?,
        cancelledTrackingIds: List<String>,
        implantManifestId: Long?,
        receiptPhoto: WaypointPhoto?,
        isSeparatedPhotosFlow: Boolean
    ): Throwable? {
        // A null waypoint returns null, which callers cannot tell apart from a successful
        // submission.
        waypoint ?: return null

        cleanupWaypointPhotos(
            waypointId = waypoint.id,
            hasSuccessParcels = pickupParcelCount > 0,
            hasFailedParcels = failureReasonId != null,
            implantManifestId = implantManifestId
        )

        // Save photo to database if provided
        receiptPhoto?.let {
            waypointPhotoRepository.savePhotosByWaypointId(listOf(it), waypoint.id)
        }

        // This single nonce is stamped on every photo pod, the signature pod and the PopV2 row
        // created by this call.
        val nonceId = UUID.randomUUID().toString()
        // Photos are read after the receipt is saved, so the receipt is part of the queued set and
        // of numPhotos.
        val photos = waypointPhotoRepository.getPhotosByWaypointId(waypoint.id)
        // queuePhotoUpload either returns null or throws. A failure there propagates out of this
        // method and the PopV2 row is never queued.
        val photosUploadException = queuePhotoUpload(
            nonceId, waypoint, photos, isSeparatedPhotosFlow
        )
        val podUploadException = queuePopV2Upload(
            nonceId,
            waypoint,
            successfulParcels,
            photos,
            failureReasonId,
            pickupParcelCount,
            signatureBase64,
            cancelledTrackingIds,
            implantManifestId
        )

        // The photo result is null whenever execution reaches this line, so the value returned is
        // the PopV2 queueing error, if any.
        return photosUploadException ?: podUploadException
    }

    private suspend fun queuePhotoUpload(
        nonceId: String,
        waypoint: Waypoint?,
        photos: List<WaypointPhoto>,
        isSeparatedPhotosFlow: Boolean
    ): Throwable? {
        // This check sits outside the try block, so a null waypoint throws
        // IllegalArgumentException straight to the caller.
        val waypointToUse = requireNotNull(waypoint)

        try {
            // Each photo becomes a pending upload row with retryCount 0 and the route id taken
            // from the waypoint. The photo's own waypointId is copied as stored.
            photos.forEach { photo ->
                val photoPod = PhotoPod(
                    nonceId = nonceId,
                    commitDate = photo.commitDate,
                    takenAt = photo.takenAt,
                    path = photo.path,
                    waypointId = photo.waypointId,
                    routeId = waypointToUse.routeId,
                    mpsId = photo.mpsId,
                    retryCount = 0,
                    failureReasonId = photo.failureReasonId,
                    isSeparatedPhotosFlow = isSeparatedPhotosFlow
                )
                // Coordinates are read from the image file at the photo's path, not from the
                // current device location.
                photoPod.setLatLong(PhotoTakingUtil.getPhotoLatLong(photo.path))
                photoPodRepository.insert(photoPod)
            }
        } catch (e: Exception) {
            // Any failure is replaced by a generic message and the original cause is dropped. Rows
            // inserted before the failing photo are not removed.
            throw Exception("Failed to upload photo, please try again")
        }

        return null
    }


    /**
     * The whole body is a try expression, so any exception, including a null waypoint, is returned
     * as a value rather than thrown. Success returns null.
     */
    private suspend fun queuePopV2Upload(
        nonceId: String,
        waypoint: Waypoint?,
        successfulParcels: Set<Parcel>,
        photos: List<WaypointPhoto>,
        failureReasonId: Long?,
        pickupParcelCount: Int,
        signatureBase64: String?,
        cancelledTrackingIds: List<String>,
        implantManifestId: Long? = null
    ): Throwable? = try {
        val createdWaypoint = requireNotNull(waypoint)
        val waypointId = createdWaypoint.id

        // Arrival coordinates and time are sent only when something was picked up. The coordinates
        // are stored as the raw bits of a Double in Long preferences, and Double.fromBits restores
        // them; a missing preference yields the default 0L, converted the same way.
        val startLat = if (successfulParcels.isNotEmpty())
            Double.fromBits(
                sharedPref.getPreference(
                    "PICKUP_SERVICE_START_LAT",
                    0L
                )
            ) else null

        val startLong = if (successfulParcels.isNotEmpty()) {
            Double.fromBits(
                sharedPref.getPreference(
                    "PICKUP_SERVICE_START_LONG",
                    0L
                )
            )
        } else null

        val startTime = if (successfulParcels.isNotEmpty()) {
            sharedPref.getPreference(
                "PICKUP_SERVICE_START_TIME",
                0L
            )
        } else null

        // A present implant manifest id marks a return task job. That forces SUCCESS status in
        // getPopV2Jobs whatever the parcel counts are.
        val isReturnTaskJob = implantManifestId != null

        // The serialized job list can be large, so it goes to a file and the PopV2 row stores only
        // the path.
        val file = writeFile(
            getPopV2Jobs(
                createdWaypoint,
                successfulParcels,
                failureReasonId,
                isReturnTaskJob,
                photos
            )
        )

        // The waypoint is marked OFFLINE and persisted before the PopV2 row is inserted. If the
        // insert fails, the waypoint keeps that state while this method returns the exception.
        createdWaypoint.podSyncingState = SyncStatus.OFFLINE.toString()
        waypointRepository.updateWaypoints(listOf(createdWaypoint))
        // The flag decides how the signature travels. When it is off, the base64 string is
        // embedded in the row. When it is on, the string is left out and the signature is queued
        // as a separate photo pod.
        val shouldUseGcsUpload = ConfigExt.isFeatureEnabled(
            feature = FeatureFlag.UPLOAD_POD_SIGNATURE_TO_GCS,
            preferences = sharedPref
        )
        val commitDate = getCurrentTimeMillis()
        // Delivered quantity is fixed at 0. Location comes from the last known fix, which may be
        // null. routeDate requires that the route exists in RouteRepository.
        val pop = PopV2(
            nonceId = nonceId,
            commitDate = commitDate,
            contact = createdWaypoint.contact,
            deliveredQuantity = 0,
            failureReasonId = failureReasonId?.toInt(),
            firstPickupTimestamp = sharedPref.getPreference("FIRST_PICKUP_TIME", 0L),
            imei = DeviceUtil.getDeviceId(NVDriverApplication.getInstance()),
            latitude = ApplicationDataHolder.lastKnownLocation?.latitude,
            longitude = ApplicationDataHolder.lastKnownLocation?.longitude,
            name = createdWaypoint.name,
            numPhotos = photos.count(),
            pickupArrivalLatitude = startLat,
            pickupArrivalLongitude = startLong,
            pickupArrivalTimestamp = startTime,
            pickupQuantity = pickupParcelCount,
            routeDate = routeRepository.getRouteById(createdWaypoint.routeId).date,
            signatureImage = if (shouldUseGcsUpload) null else signatureBase64,
            dpId = createdWaypoint.distributionPointId,
            cancelledTrackingIds = cancelledTrackingIds,
            waypointId = createdWaypoint.id,
            retryCount = 0,
            jobsFilePath = file,
            routeId = createdWaypoint.routeId,
            syncingState = SyncStatus.OFFLINE.toString(),
            lastSyncAt = createdWaypoint.lastSyncAt,
            implantManifestId = implantManifestId
        )

        // The signature pod is created only when a signature exists and the GCS flag is on, and
        // before the PopV2 row is inserted.
        if (signatureBase64 != null && shouldUseGcsUpload) {
            insertSignatureToPodPhotos(signatureBase64, pop)
        }

        val rowId = podRepository.insert(pop)
        AppLogger.log("number of rows inserted: $rowId")
        null
    } catch (e: Exception) {
        e
    }

    /**
     * Creates and inserts a PhotoPod entry for the signature image.
     *
     * @param signatureBase64 The base64 encoded signature string (used for finding saved file paths).
     * @param pop The PopV2 entry to associate the signature PhotoPod with.
     */
    private suspend fun insertSignatureToPodPhotos(
        signatureBase64: String,
        pop: PopV2
    ) {
        // Nothing is inserted when no saved file matches the signature or the pop has no
        // commitDate. The new row reuses the pop's nonce, waypoint and route and is tagged
        // SIGNATURE, which keeps it apart from ordinary photos.
        PhotoTakingUtil.getSavedSignatureFile(signatureBase64)?.let { signatureFile ->
            pop.commitDate?.toLong()?.let { commitTime ->
                photoPodRepository.insert(
                    PhotoPod(
                        waypointId = pop.waypointId,
                        takenAt = getCurrentTimeMillis(),
                        commitDate = commitTime,
                        routeId = pop.routeId,
                        nonceId = pop.nonceId,
                        path = signatureFile.path,
                        retryCount = 0,
                        imageType = "SIGNATURE"
                    )
                )
            }
        }
    }

    /**
     * Three outcomes: nothing succeeded and nothing failed gives an empty list, treated as full
     * success; any successful parcels give those parcels; only failures give null.
     */
    private fun getSuccessfulParcelsForPop(
        waypoint: Waypoint?,
        successfulParcels: Set<Parcel>?,
        failedParcels: Set<Parcel>?,
    ): List<Parcel>? = when {
        successfulParcels.isNullOrEmpty() && failedJobs(waypoint).isNullOrEmpty() && failedParcels.isNullOrEmpty() -> listOf() // success
        !successfulParcels.isNullOrEmpty() -> successfulParcels.toList() // could be partial
        else -> null
    }

    /**
     * Returns the waypoint's parcels that were pickup-scanned, plus an extra parcel for each scan with a non-valid status.
     */
    override fun getSuccessfulParcels(
        waypoint: Waypoint,
        isWaypointFail: Boolean,
    ): List<Parcel> {
        // A failed waypoint short-circuits to no successful parcels without reading scans.
        if (isWaypointFail) return listOf()
        // The scan lookup runs inside runBlocking, so the caller's thread waits until it finishes.
        return runBlocking {
            scanRepository.restoreScan(
                waypoint.routeId,
                ScanResult.PICKUP_SCAN.toString(),
                waypoint.id
            )
        }
            .let { pickupScans ->
                val successfulParcels = waypoint.jobs.flatMap { it.parcels }
                    .filter { pickupScans.map { scan -> scan.scan }.contains(it.trackingId) }
                // Each NON_VALID scan value becomes an extra parcel built by ParcelUtilRoom, so
                // the result can hold parcels that are not in any job.
                val invalidScannedParcels = pickupScans
                    .filter { it.scanStatus == ScanResult.NON_VALID.toString() }
                    .map { ParcelUtilRoom.getExtraParcel(waypoint, it.scan) }
                // Matched job parcels come first, followed by the extra parcels, both in their
                // source order.
                successfulParcels + invalidScannedParcels
            }
    }

    /**
     * Writes the job list as Gson JSON to a new file under the app's private files directory and
     * returns its absolute path string for the PopV2 row.
     */
    private fun writeFile(
        popV2Jobs: List<PopV2Request.Job>
    ): String {
        val jobsDir = File(
            NVDriverApplication.getInstance().applicationContext.filesDir,
            "popv2_jobs"
        )
        // mkdir creates only the single popv2_jobs level. This is enough because filesDir already
        // exists.
        if (!jobsDir.exists()) jobsDir.mkdir()
        // A random UUID in the name means each call writes a new file and never overwrites an
        // earlier submission's jobs.
        val jobsFile = File(jobsDir, "popv2_jobs_" + UUID.randomUUID())
        FileWriter(jobsFile).use { file ->
            file.append(gson.toJson(popV2Jobs))
            file.flush()
        }
        return jobsFile.path
    }
}
