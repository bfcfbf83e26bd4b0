package weldadex.swiftninja.mvvm.dataUpload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.config.ServiceMode
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Analytics
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.models.request.JobData
import weldadex.swiftninja.core.mvvm.models.request.PhotosCount
import weldadex.swiftninja.core.mvvm.models.request.PhysicalItem
import weldadex.swiftninja.core.mvvm.models.request.PodRequest
import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.utils.DeviceUtil
import retrofit2.Response

class DataUpload {

    /**
     * These must all be assigned before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var photoPodRepository: PhotoPodRepository
    lateinit var podJobParcelRepository: PodJobParcelRepository
    lateinit var podJobRepository: PodJobRepository

    @Throws(IOException::class)
    private suspend fun uploadWaypointPhoto(
        photoPod: PhotoPod,
        compressionValue: Int,
        maxSizeInMegaBytes: Int
    ): Response<PhotoPodResponse>? =
        when (val req = buildPhotoRequest(photoPod, compressionValue, maxSizeInMegaBytes)) {
            // If no request can be built from the photo, the photo record is deleted so it is not
            // tried again, and null is returned without any network call.
            null -> {
                Analytics.log("Could not parse photo from ${photoPod.path} of waypoint ${photoPod.waypointId}!!")
                photoPodRepository.delete(photoPod)
                null
            }
            else -> {
                sendDriverAppLog()
                val call = dsApi.updateWaypointPhoto(photoPod.routeId, photoPod.waypointId, req)
                // execute() blocks the calling thread until the response arrives, so it is run on
                // the IO dispatcher.
                withContext(ioDispatcher) {
                    call.execute()
                }
            }
        }

    @Throws(IOException::class)
    internal suspend fun buildPodRequest(pod: Pod): PodRequest? {
        val jobs = mutableListOf<JobData>()
        // Separated-photo mode is on if any pod image or any stored non-signature photo is
        // flagged; the stored photos are checked only when the images are not.
        var isSeparatedPhotoMode = pod.images?.any { it.isSeparatedPhotosFlow == true } ?: false
        // Signature photos are left out so they never enter the per-reason photo counts.
        val photos = photoPodRepository.getPhotoPodByNonceId(pod.nonceId).filter { it.imageType != "SIGNATURE" }
        if (!isSeparatedPhotoMode) {
            isSeparatedPhotoMode = photos.any { it.isSeparatedPhotosFlow == true }
        }
        podJobRepository.getPodJobsByPodId(pod.podId).forEach {
            val jobParcels = mutableListOf<PhysicalItem>()
            podJobParcelRepository.getPodJobParcelByPodJobId(it.podJobId).forEach { po ->
                // on pickup jobs without a DP, skip parcels that have no action
                if((JobUtil.isPickupJobType(it.type) && pod.waypointDpId == null) && po.action == null) {
                    // This return only skips the current parcel; the job and its other parcels are
                    // still processed.
                    return@forEach
                }

                jobParcels.add(
                    PhysicalItem(
                        po.id,
                        po.trackingId,
                        po.stampId,
                        po.dpJobId,
                        po.failureReasonId,
                        po.cashDelivery,
                        po.globalShipperId ?: it.globalShipperId,
                        po.parcelSize,
                        po.action,
                        po.status,
                        null,
                        po.total,
                        po.cashPickup,
                        po.verificationMethod,
                        po.rts
                    )
                )
            }

            if (it.mode == ServiceMode.PICKUP.toString()) {
                // Pickup-mode jobs also take the pod's parcels whose podJobId equals the job id,
                // in addition to those added above.
                val pickupJobParcels = podJobParcelRepository.getPodJobParcelByPodId(pod.podId)
                    .filter { po -> po.podJobId == it.id }

                pickupJobParcels.forEach { po ->
                    jobParcels.add(
                        PhysicalItem(
                            po.id,
                            if (po.stampId == null) po.trackingId else null, // either one
                            po.stampId,
                            po.dpJobId,
                            null,
                            po.cashDelivery,
                            po.globalShipperId ?: it.globalShipperId,
                            null,
                            po.action,
                            null,
                            null,
                            po.total,
                            null,
                            null,
                            null
                        )
                    )
                }
            }

            val allFailureReasonIDs = jobParcels.map { jobParcel -> jobParcel.failure_reason_id }.distinct()
            val groupA = photos.asSequence()
                .filter { photo -> allFailureReasonIDs.contains(photo.failureReasonId?.toInt()) }
                .groupBy { photo -> photo.failureReasonId?.toInt() ?: 0 }

            val filteredImagesSet = pod.images?.filter { image -> allFailureReasonIDs.contains(image.failureReasonId?.toInt()) && image.imageType != "SIGNATURE" }
            val groupB = filteredImagesSet?.asSequence()
                ?.groupBy { image -> image.failureReasonId?.toInt() ?: 0 } ?: mutableMapOf()
            // photos and images with the same failure reason are counted together
            val group = (groupA.keys + groupB.keys).associateWith { key ->
                (groupA[key]?.size ?: 0) + (groupB[key]?.size ?: 0)
            }

            val photosCounts = group.asSequence()
                .map { (failureReasonId, count) -> PhotosCount(failureReasonId, count) }
                .toList()

            jobs.add(
                JobData(
                    it.id,
                    it.type,
                    it.mode,
                    it.failureReasonId,
                    it.comments,
                    it.action,
                    it.status,
                    it.discountAmount,
                    it.pickupFee,
                    jobParcels,
                    it.globalShipperId,
                    photosCounts
                )
            )
        }

        // With no jobs, null is returned instead of a request.
        if (jobs.isEmpty()) {
            Analytics.log("Jobs is empty for waypoint ${pod.waypointId}!, retry count: ${pod.retryCount}, commit date: ${pod.commitDate}, current date: ${System.currentTimeMillis()}")
            return null
        }

        var podCancelledTrackingIds: List<String>? = null
        // The cancelled tracking ids are stored as a JSON array string and parsed only when
        // non-empty; malformed JSON makes fromJson throw.
        if (pod.cancelledTrackingIds.isNullOrEmpty().not()) {
            val listMyData = Types.newParameterizedType(List::class.java, String::class.java)
            val adapter: JsonAdapter<List<String>> = Moshi.Builder().build().adapter(listMyData)

            val c = adapter.fromJson(pod.cancelledTrackingIds)
            podCancelledTrackingIds = c
        }

        // The photo count passed here is numPhotos minus the non-signature image count, e.g. 5 - 2
        // = 3.
        return PodRequest(
            pod.commitDate,
            pod.nonceId,
            pod.numPhotos,
            pod.name,
            pod.contact,
            pod.icNumber,
            pod.pickupQuantity,
            pod.deliveredQuantity,
            pod.confirmationCode,
            pod.hiddenLocation,
            pod.latitude,
            pod.longitude,
            pod.relationship,
            pod.waypointDpId,
            DeviceUtil.getDeviceId(NVDriverApplication.getContext()),
            podCancelledTrackingIds,
            pod.pickupArrivalLatitude,
            pod.pickupArrivalLongitude,
            pod.pickupArrivalTimestamp,
            pod.firstPickupTimestamp,
            pod.signatureImage,
            pod.lastSyncAt,
            pod.photoUrls,
            pod.retryCount,
            pod.images,
            pod.numPhotos - pod.podImagesCountExcludingSignature,
            pod.waypointArrival,
            isSeparatedPhotosFlow = isSeparatedPhotoMode,
            jobs
        )
    }
}
