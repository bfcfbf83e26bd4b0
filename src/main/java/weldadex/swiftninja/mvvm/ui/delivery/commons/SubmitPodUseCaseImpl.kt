/*
 * Turns a driver's proof at a waypoint into local rows for later sync. The two submit methods
 * build a Pod from the waypoint, preferences and last known location, then route through insertPod
 * or insertBlockingPod to insertPodTransaction. That transaction deletes the waypoint's earlier
 * PODs and writes the Pod, PodJobs (kept only once they get an action), their PodJobParcels,
 * exception parcels and PhotoPods. It then updates the Pod with its photo count. After the commit
 * it sets a refresh flag, posts a PodJobUpdateEvent and, when asked, uploads straight away.
 */
package weldadex.swiftninja.mvvm.ui.delivery.commons

import androidx.room.withTransaction
import app.config.AppointmentType
import app.config.FeatureFlag
import app.config.SyncStatus
import com.google.gson.Gson
import io.objectbox.BoxStore
import java.util.UUID
import javax.inject.Inject
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointArrival
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.PayloadExt.setJobFailureReasonIfAllFailed
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.dataUpload.DataUpload
import weldadex.swiftninja.mvvm.dataUpload.PodJobUpdateEvent
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

/**
 * Stores a POD for a waypoint in the upload queue: the Pod row, one PodJob per job of the
 * waypoint that the POD decides, with its PodJobParcels, and a PhotoPod per waypoint, parcel and
 * signature photo, all under one nonce and in the OFFLINE state. DataUpload sends them later, or
 * at once for the blocking variant.
 */
class SubmitPodUseCaseImpl @Inject constructor(
    private val sharedPrefRepository: NVSharedPreferencesRepository,
    private val rxBus: RxBus,
    private val dataUpload: DataUpload,
    private val nvRoomDatabase: NVRoomDatabase,
    private val waypointSessionDataRepository: WaypointSessionDataRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    internal val parcelPhotoRepository: ParcelPhotoRepository,
    internal val waypointRepository: WaypointRepository,
    private val podRepository: PodRepository,
    internal val callToActionRepository: CallToActionRepository,
    private val lockedDeliveryJobRepository: LockedDeliveryJobRepository,
    private val podJobRepository: PodJobRepository,
    private val podJobParcelRepository: PodJobParcelRepository,
    private val photoPodRepository: PhotoPodRepository,
    private val boxStore: BoxStore,
) : SubmitPodUseCase {

    /**
     * Blocking variant: the pickup quantity is fixed at 0, and no cancelled ids or per-job
     * settings are passed.
     */
    override suspend fun submitBlockingPod(
        waypoint: Waypoint,
        recipientName: String?,
        signatureBase64: String?,
        relationship: String?,
        comments: String?,
        hiddenLocation: String?,
        confirmationCode: String?,
        driverDeliveryQuantity: Int,
        successfulParcels: List<Parcel>?,
        failedParcels: List<Parcel>?,
        isSeparatedPhotosFlow: Boolean,
        onProceed: () -> Unit
    ) {
        val pod = buildPod(waypoint, recipientName, 0, driverDeliveryQuantity, successfulParcels)
        insertBlockingPod(
            signatureBase64,
            true,
            pod,
            waypoint,
            comments.orEmpty(),
            relationship.orEmpty(),
            hiddenLocation.orEmpty(),
            confirmationCode.orEmpty(),
            emptyList(),
            successfulParcels.orEmpty(),
            emptyMap(),
            failedParcels.orEmpty(),
            isSeparatedPhotosFlow,
        )
        // Runs only after insertBlockingPod returns, i.e. after the transaction and the immediate
        // upload call. An exception from either skips it.
        onProceed()
    }

    /**
     * Queued variant: stores the POD with uploadImmediately false and leaves the sending to
     * DataUpload later.
     */
    override suspend fun submitPod(
        waypoint: Waypoint,
        recipientName: String?,
        signatureBase64: String?,
        relationship: String?,
        comments: String?,
        hiddenLocation: String?,
        confirmationCode: String?,
        driverPickupQuantity: Int,
        driverDeliveryQuantity: Int,
        successfulParcels: List<Parcel>?,
        failedParcels: List<Parcel>?,
        deliverySettingsMap: Map<Long, Boolean>?,
        cancelledTrackingIds: List<String>?,
        isSeparatedPhotosFlow: Boolean
    ) {
        val pod = buildPod(waypoint, recipientName, driverPickupQuantity, driverDeliveryQuantity, successfulParcels)
        // Null strings, lists and maps are turned into empty ones, so insertPodTransaction can
        // test for emptiness without null checks.
        insertPod(
            signatureBase64,
            false,
            pod,
            waypoint,
            comments.orEmpty(),
            relationship.orEmpty(),
            hiddenLocation.orEmpty(),
            confirmationCode.orEmpty(),
            cancelledTrackingIds.orEmpty(),
            successfulParcels.orEmpty(),
            deliverySettingsMap.orEmpty(),
            failedParcels.orEmpty(),
            isSeparatedPhotosFlow,
        )
    }

    // The fields known before the transaction: who received, how many, where and when.
    private fun buildPod(
        waypoint: Waypoint,
        recipientName: String?,
        pickupQuantity: Int,
        deliveredQuantity: Int,
        successfulParcels: List<Parcel>?,
    ): Pod {
        // Coordinates are kept in preferences as the raw bits of a Double.
        val hasPickupArrival = WaypointListUtilRoom.hasPickup(waypoint) && successfulParcels != null
        // hasPickupArrival needs both a pickup on the waypoint and a non-null success list. An
        // empty list still counts, but a null one gives no pickup-arrival fields.
        val firstPickupTime = sharedPrefRepository.getPreference("FIRST_PICKUP_TIME", 0L)
        // Without a known location, the POD is stamped at 0.0, 0.0.
        val location = ApplicationDataHolder.lastKnownLocation
        // Each build gets a fresh random nonce, and every PhotoPod written for this POD copies it.
        return Pod(
            nonceId = UUID.randomUUID().toString(),
            commitDate = getCurrentTimeMillis(),
            name = recipientName,
            contact = waypoint.contact,
            pickupQuantity = pickupQuantity,
            deliveredQuantity = deliveredQuantity,
            latitude = location?.latitude ?: 0.0,
            longitude = location?.longitude ?: 0.0,
            waypointId = waypoint.id,
            routeId = waypoint.routeId,
            waypointDpId = waypoint.distributionPointId,
            lastSyncAt = waypoint.lastSyncAt,
            pickupArrivalLatitude = if (hasPickupArrival) Double.fromBits(sharedPrefRepository.getPreference("PICKUP_SERVICE_START_LAT", 0L)) else null,
            pickupArrivalLongitude = if (hasPickupArrival) Double.fromBits(sharedPrefRepository.getPreference("PICKUP_SERVICE_START_LONG", 0L)) else null,
            pickupArrivalTimestamp = if (hasPickupArrival) sharedPrefRepository.getPreference("PICKUP_SERVICE_START_TIME", 0L) else null,
            // 0 means no earlier pickup today.
            firstPickupTimestamp = if (hasPickupArrival && firstPickupTime != 0L) firstPickupTime else null,
        )
    }

    /**
     * Replaces any earlier POD of the waypoint with this one in a single Room transaction, then
     * tells the sync list, and uploads it at once when [uploadImmediately] is set.
     */
    internal suspend fun insertPodTransaction(
        signature: String?,
        uploadImmediately: Boolean,
        pod: Pod,
        waypoint: Waypoint,
        comments: String,
        relationship: String,
        hiddenLocation: String,
        confirmationCode: String,
        cancelledTrackingIds: List<String>,
        parcelsSuccess: List<Parcel>,
        deliverySettingsMap: Map<Long, Boolean>,
        parcelsFailed: List<Parcel>,
        isSeparatedPhotosFlow: Boolean,
    ) {
        // Runs before and outside the transaction, so any change it makes to the waypoint's jobs
        // is seen when the PodJobs copy their fields below.
        waypoint.setJobFailureReasonIfAllFailed(parcelsFailed, parcelsSuccess)
        nvRoomDatabase.withTransaction {
            // Earlier PODs of this waypoint are removed with their dependent rows, so a resubmit
            // leaves only this one.
            podRepository.getPodsByWaypointId(waypoint.id).forEach { podRepository.deletePodAndDependencies(it) }

            // Comments ride in the relationship field, after a ";".
            pod.relationship = when {
                // With comments, the result looks like "Son; Comments: left at door". An empty
                // relationship still gives "; Comments: left at door".
                comments.isNotEmpty() -> "$relationship; Comments: $comments"
                relationship.isNotEmpty() -> relationship
                else -> null
            }
            // The confirmation code is only kept together with a hidden location.
            if (hiddenLocation.isNotEmpty()) {
                pod.hiddenLocation = hiddenLocation
                // An empty confirmation code is stored as null.
                pod.confirmationCode = confirmationCode.ifEmpty { null }
            }
            if (cancelledTrackingIds.isNotEmpty()) {
                // Stored as a JSON array string, e.g. ["A1","B2"]. An empty list leaves the field
                // untouched.
                pod.cancelledTrackingIds = Gson().toJson(cancelledTrackingIds)
            }
            // Arrival data is copied only when a session row exists for the waypoint.
            waypointSessionDataRepository.getByWaypointId(waypoint.id)?.let {
                pod.waypointArrival = WaypointArrival(it.driverArrivalTimestamp, it.driverArrivalLatitude, it.driverArrivalLongitude)
            }
            // With GCS upload on, the signature goes as a SIGNATURE photo instead of in the POD.
            val signatureToGcs = ConfigExt.isFeatureEnabled(sharedPrefRepository, FeatureFlag.UPLOAD_POD_SIGNATURE_TO_GCS)
            // With the flag off, the signature stays inline on the POD. With it on, it is left out
            // here and written as a PhotoPod after the job rows.
            if (!signatureToGcs) pod.signatureImage = signature
            pod.podSyncingState = SyncStatus.OFFLINE.toString()
            // The insert returns the row id, which each PodJob, job parcel and exception parcel
            // below links to.
            pod.podId = podRepository.insert(pod)
            // The waypoint takes the same OFFLINE state as the Pod.
            updateWaypointPodSyncingState(SyncStatus.OFFLINE, waypoint)

            // Each job first gets a PodJob row with no action. The branches below may set one, and
            // the row is then updated or deleted.
            waypoint.jobs.forEach { job ->
                val podJob = PodJob(
                    id = job.id,
                    type = job.type.orEmpty(),
                    mode = job.mode.orEmpty(),
                    failureReasonId = job.failureReasonId,
                    comments = job.comments,
                    status = job.status,
                    discountAmount = job.discountAmount,
                    pickupFee = job.pickupFee,
                    podId = pod.podId,
                    globalShipperId = job.globalShipperId,
                )
                // Inserted before its parcels, so podJobId exists for them to reference.
                podJob.podJobId = podJobRepository.insert(podJob)
                // Null when the map has no entry for this job; in that case neither per-job branch
                // below fires.
                val jobSuccess = deliverySettingsMap[job.id]
                if (JobUtil.isPickupJobType(job.type)) {
                    // Without per-job settings, the outcome comes from the parcel lists. Successes
                    // and no job failure reason give SUCCESS; otherwise any failed parcel or a
                    // reason gives FAIL; neither leaves the action empty.
                    if (deliverySettingsMap.isEmpty()) {
                        if (parcelsSuccess.isNotEmpty() && job.failureReasonId == null) {
                            podJob.action = JobStatus.SUCCESS.toString()
                        } else if (parcelsFailed.isNotEmpty() || job.failureReasonId != null) {
                            podJob.action = JobStatus.FAIL.toString()
                        }
                        // The parcel id each "lock delivery until pick-up completed" CTA locks a job for.
                        val lockedJobIdByParcelId = fetchLockedDeliveryCallToActions().associate { it.parcelId to it.lockedJobId }
                        // Each job parcel is matched by tracking id against both lists.
                        job.parcels.forEach { jobParcel ->
                            parcelsFailed.firstOrNull { it.trackingId == jobParcel.trackingId }?.let {
                                // The Parcel from the failed list is stored, so its own status and
                                // failure reason go out.
                                insertPodJobParcel(it, JobStatus.FAIL, podJob.podJobId)
                            }
                            parcelsSuccess.firstOrNull { it.trackingId == jobParcel.trackingId }?.let {
                                // The locked job is looked up by the job parcel's id, not by its
                                // tracking id.
                                unlockDeliveryJob(lockedJobIdByParcelId[jobParcel.id])
                                insertPodJobParcel(it, JobStatus.SUCCESS, podJob.podJobId)
                            }
                        }
                    } else if (jobSuccess == true) {
                        // Per-job settings decide the action directly, and on success no parcel
                        // rows are written.
                        podJob.action = JobStatus.SUCCESS.toString()
                    } else if (jobSuccess == false) {
                        podJob.action = JobStatus.FAIL.toString()
                        // Every failed parcel of the proof is attached to this job, not only the
                        // job's own parcels.
                        parcelsFailed.forEach { insertPodJobParcel(it, JobStatus.FAIL, podJob.podJobId) }
                    }
                } else if (job.type == AppointmentType.TRANSACTION.toString()) {
                    // Only job parcels found in one of the lists count here. A job that matches
                    // none keeps an empty action and is deleted.
                    if (deliverySettingsMap.isEmpty()) {
                        // The job's action follows its last parcel that failed or succeeded.
                        job.parcels.forEach { jobParcel ->
                            parcelsFailed.firstOrNull { it.trackingId == jobParcel.trackingId }?.let {
                                podJob.action = JobStatus.FAIL.toString()
                                insertPodJobParcel(it, JobStatus.FAIL, podJob.podJobId)
                            }
                            parcelsSuccess.firstOrNull { it.trackingId == jobParcel.trackingId }?.let {
                                podJob.action = JobStatus.SUCCESS.toString()
                                // Unlocks by the job parcel's own jobId, whereas the pickup branch
                                // goes through the call-to-action map.
                                unlockDeliveryJob(jobParcel.jobId)
                                // The job's own parcel is stored, but with the stamp id of the
                                // matching success parcel.
                                insertPodJobParcel(jobParcel, JobStatus.SUCCESS, podJob.podJobId, it.stampId)
                            }
                        }
                    } else if (jobSuccess != null) {
                        // With per-job settings only the job's first parcel is sent.
                        val status = if (jobSuccess) JobStatus.SUCCESS else JobStatus.FAIL
                        podJob.action = status.toString()
                        // A job with no parcels keeps its action but gets no parcel row.
                        job.parcels.firstOrNull()?.let { insertPodJobParcel(it, status, podJob.podJobId) }
                    }
                }
                // A job that the proof decides neither way (no action, hence no parcels) is not sent.
                if (podJob.action.isEmpty()) podJobRepository.delete(podJob) else podJobRepository.update(podJob)
            }

            // Successful parcels that match no job parcel go as exception parcels of the POD.
            val jobTrackingIds = waypoint.jobs.flatMap { job -> job.parcels.map { it.trackingId } }.toSet()
            // Example: job tracking ids A and B with successes A and C gives only C here. C is
            // linked to the POD, and its podJobId is set to the parcel's jobId.
            parcelsSuccess.filter { it.trackingId !in jobTrackingIds }.forEach { parcel ->
                podJobParcelRepository.insert(
                    toPodJobParcel(parcel, JobStatus.SUCCESS).apply {
                        globalShipperId = waypoint.parcelGlobalShipperId
                        podId = pod.podId
                        podJobId = parcel.jobId
                    }
                )
            }

            // Only with the flag on. The saved signature file, if one is found, becomes a
            // SIGNATURE PhotoPod and is not counted in numPhotos.
            if (signature != null && signatureToGcs) {
                PhotoTakingUtil.getSavedSignatureFile(signature)?.let {
                    photoPodRepository.insert(newPhotoPod(pod, it.path, getCurrentTimeMillis(), isSeparatedPhotosFlow).apply { imageType = "SIGNATURE" })
                }
            }
            // Runs last, so the count covers the waypoint and parcel photos written here; the
            // update then stores it on the Pod.
            pod.numPhotos = insertPhotoPods(pod, parcelsSuccess + parcelsFailed, isSeparatedPhotosFlow)
            podRepository.update(pod)
        }

        // Reached only after the transaction has finished. An exception inside it skips the flag,
        // the event and any upload.
        sharedPrefRepository.setPreference("PENDING_WAYPOINT_LIST_REFRESH", true)
        rxBus.post(PodJobUpdateEvent(pod.podId))
        if (uploadImmediately) {
            // Called before this function returns, so submitBlockingPod's onProceed comes after
            // it.
            dataUpload.performBlockingDataUpload(pod)
        }
    }

    // Links the waypoint's photos, then each parcel's photos, to the POD; returns how many.
    private suspend fun insertPhotoPods(pod: Pod, parcels: List<Parcel>, isSeparatedPhotosFlow: Boolean): Int {
        var numPhotos = 0
        // Waypoint photos go first and carry their failure reason, mpsId and source.
        waypointPhotoRepository.getPhotosByWaypointId(pod.waypointId).forEach { photo ->
            // A photo sent before under another POD is replaced, not repeated.
            photoPodRepository.deleteByPathAndWaypointId(photo.path, pod.waypointId)
            photoPodRepository.insert(
                newPhotoPod(pod, photo.path, photo.takenAt, isSeparatedPhotosFlow).apply {
                    failureReasonId = photo.failureReasonId
                    mpsId = photo.mpsId
                    source = photo.source
                }
            )
            numPhotos++
        }
        // Each parcel's photos, in the caller's order of successes then failures, are tied to its
        // jobId (0 when null) and its id.
        parcels.forEach { parcel ->
            fetchParcelPhotos(parcel).forEach { photo ->
                photoPodRepository.deleteByPathAndWaypointId(photo.path, pod.waypointId)
                photoPodRepository.insert(
                    newPhotoPod(pod, photo.path, photo.takenAt, isSeparatedPhotosFlow).apply {
                        jobId = parcel.jobId ?: 0L
                        orderId = parcel.id
                    }
                )
                numPhotos++
            }
        }
        return numPhotos
    }

    /**
     * Each PhotoPod shares the POD's nonce and commit date, and takes its location from
     * PhotoTakingUtil for the file at path.
     */
    private fun newPhotoPod(pod: Pod, path: String, takenAt: Long, isSeparatedPhotosFlow: Boolean) =
        PhotoPod(
            nonceId = pod.nonceId,
            commitDate = pod.commitDate,
            takenAt = takenAt,
            path = path,
            waypointId = pod.waypointId,
            routeId = pod.routeId,
            isSeparatedPhotosFlow = isSeparatedPhotosFlow,
        ).apply { setLatLong(PhotoTakingUtil.getPhotoLatLong(path)) }

    /**
     * stampId defaults to the parcel's own, which lets the TRANSACTION branch pass the matching
     * success parcel's stamp instead.
     */
    private suspend fun insertPodJobParcel(parcel: Parcel, action: JobStatus, podJobId: Long, stampId: String? = parcel.stampId) {
        podJobParcelRepository.insert(
            toPodJobParcel(parcel, action).apply {
                this.podJobId = podJobId
                this.stampId = stampId
            }
        )
    }

    /**
     * Used for both job parcels and exception parcels. The callers set podJobId and, for exception
     * parcels, podId and globalShipperId.
     */
    private fun toPodJobParcel(parcel: Parcel, action: JobStatus) = PodJobParcel(
        // A parcel id of 0 is sent as no id.
        id = parcel.id.takeIf { it != 0L },
        trackingId = parcel.trackingId,
        stampId = parcel.stampId,
        type = parcel.type,
        action = action.toString(),
        status = parcel.status,
        // A successful parcel may have failed under an overlapping job: it carries no reason.
        failureReasonId = if (action == JobStatus.SUCCESS) null else parcel.failureReasonId,
        allowReschedule = parcel.allowReschedule,
        parcelSize = parcel.parcelSize,
        parcelWeight = parcel.parcelWeight ?: 0.0,
        cashPickup = parcel.cashPickup,
        cashDelivery = parcel.cashDelivery,
        total = parcel.parcelCost,
        verificationMethod = parcel.verificationMethod,
        dpJobId = parcel.dpJobId,
        rts = parcel.rts,
        globalShipperId = parcel.globalShipperId,
    )

    // Unlocks the delivery job that a pick-up of this parcel was holding back, if still locked.
    private suspend fun unlockDeliveryJob(lockedJobId: Long?) {
        // A null id, e.g. a parcel with no matching call to action, does nothing.
        lockedJobId ?: return
        // A missing or already unlocked job is left alone, so repeated calls write nothing.
        lockedDeliveryJobRepository.getLockedJobById(lockedJobId)?.takeIf { it.isLocked }?.let {
            it.isLocked = false
            lockedDeliveryJobRepository.update(it)
        }
    }
}
