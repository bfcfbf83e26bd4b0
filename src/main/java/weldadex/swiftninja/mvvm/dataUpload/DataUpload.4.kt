package weldadex.swiftninja.mvvm.dataUpload

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.api.model.request.NotifyPhotoUploadedRequest
import weldadex.swiftninja.core.api.model.request.SignedUrlToUploadRequest
import weldadex.swiftninja.core.api.model.response.NotifyPhotoUploadedResponse
import weldadex.swiftninja.core.api.model.response.SignedUrlToUploadResponse
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import weldadex.swiftninja.core.mvvm.models.response.PodResponse
import weldadex.swiftninja.core.utils.AnalyticsHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import net.jalvovia.Request
import okhttp3.RequestBody.Companion.asRequestBody
import net.jalvovia.Response

class DataUpload {
    lateinit var podRepository: PodRepository

    lateinit var photoPodRepository: PhotoPodRepository

    lateinit var waypointRepository: WaypointRepository

    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var ioDispatcher: CoroutineDispatcher

    lateinit var singleThreadDispatcher: CoroutineDispatcher

    companion object {
        private const val POD_PHOTO_UPLOAD_FLOW = "Pod Photo Upload"
    }

    fun unlockWaypoints(podResponse: PodResponse) {
        // When data or unlocked_waypoints is null, nothing is unlocked and the call does not
        // block.
        podResponse.data?.unlocked_waypoints?.let {
            // Blocks the caller until the waypoints are unlocked
            runBlocking {
                waypointRepository.unlockWaypoints(it)
            }
        }
    }

    private fun updateHandover(handover: Handover) {
        // postPohUpdate runs only after the update completes. On error it is skipped.
        handoversUseCase.executeCompletable(
            handoversUseCase.update(handover),
            callback = object : weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver() {
                override fun onComplete() {
                    postPohUpdate()
                }

                override fun onError(e: Throwable) {
                    ci.a_2.a.c("Error while updating handover")
                }
            })
    }

    private suspend fun updateImagesInDb(notifyPhotoUploadedResponse: NotifyPhotoUploadedResponse, photoPod: PhotoPod) {
        notifyPhotoUploadedResponse.let {
            val image = Image(
                it.bucket,
                it.filePath,
                photoUrl = it.url,
                photoPod.imageType,
                photoPod.latitude,
                photoPod.longitude,
                photoPod.failureReasonId,
                photoPod.isSeparatedPhotosFlow,
            )

            // Both image stores receive the same Image under the same nonceId.
            podRepository.updateImage(photoPod.nonceId, image)
            podRepository.updateImagePopV2(photoPod.nonceId, image)
        }
    }

    suspend fun updatePhotoUrlInDb(nonceId: String, photoUrl: String?) {
        // A null photoUrl writes nothing to either store.
        photoUrl?.let {
            podRepository.updatePhotoUrls(nonceId, photoUrl)
            podRepository.updatePhotoUrlsPopV2(nonceId, photoUrl)
        }
    }

    suspend fun uploadOrderPhoto(photoPod: PhotoPod, compressionValue: Int, maxSizeInMegaBytes: Int):
            Response<PhotoPodResponse>? {
        val photoRequest = buildPhotoRequest(photoPod, compressionValue, maxSizeInMegaBytes)
        // When the photo cannot be built into a request, its PhotoPod entry is deleted and null is
        // returned. A null result therefore means the entry is gone, not that the upload failed.
        return if (photoRequest != null) {
            val photoUpdateCall = dsApi.updateOrderPhoto(
                photoPod.routeId,
                photoPod.waypointId,
                photoPod.jobId,
                photoPod.orderId,
                photoRequest
            )

            // execute() blocks, so it is moved onto ioDispatcher.
            withContext(ioDispatcher) {
                photoUpdateCall.execute()
            }
        } else {
            fg.a_2.c("Could not parse photo from ${photoPod.path} of order ${photoPod.orderId}!!")
            photoPodRepository.delete(photoPod)

            null
        }
    }

    suspend fun uploadPhotoToSignedUrl(photoPod: PhotoPod) {
        val response = postPhotoUrlToUpload(
            SignedUrlToUploadRequest(
                routeId = photoPod.routeId,
                waypointId = photoPod.waypointId
            )
        )

        // A null response, body or data all end up here. The sync error is recorded before any
        // file is sent.
        val res: SignedUrlToUploadResponse? = response?.body()?.data as SignedUrlToUploadResponse?

        if(res == null) {
            photoSyncError(photoPod)
            return
        }

        val signedUrl = res.signedUrl
        val bucket = res.bucket
        val filePath = res.filePath

        // The file is read when the call executes, not here, so a missing file fails at that
        // point.
        val fileRequestBody = File(photoPod.path).asRequestBody("image/jpeg".toMediaTypeOrNull())
        val getRequest: Request = Request.Builder()
            .url(signedUrl)
            .j(fileRequestBody)
            .build()
        // FirebasePerfOkHttpClient.execute blocks the calling thread until the upload response
        // arrives.
        val res2 = FirebasePerfOkHttpClient.execute(httpClient.newCall(getRequest))
        // A non-success status skips the notify call, so the server is never told about a file
        // that failed to upload.
        if (!res2.isSuccessful) {
            val failedApiCallPayload = HashMap<String, Any?>()
            failedApiCallPayload["Route ID"] = photoPod.routeId
            failedApiCallPayload["Waypoint ID"] = photoPod.waypointId
            failedApiCallPayload["Signed Url"] = signedUrl
            failedApiCallPayload["Bucket"] = bucket
            failedApiCallPayload["File Path"] = filePath
            failedApiCallPayload["Flow Name"] = POD_PHOTO_UPLOAD_FLOW
            failedApiCallPayload["api response code"] = res2.code
            // Reading the body as a string consumes it, so it can be read only once.
            res2.body?.let { failedApiCallPayload["api response body"] = it.string() }

            analyticsHelper.trackEvent("Unsuccessful Api call - GCS pod photo api not OK", failedApiCallPayload)
            photoSyncError(photoPod)
            return
        }

        val response2 = postNotifyPhotoUploaded(
            NotifyPhotoUploadedRequest(
                signedUrl,
                bucket,
                filePath,
                photoPod.routeId,
                photoPod.waypointId,
                commitDate = photoPod.commitDate,
                takenAt = photoPod.takenAt,
                nonceId = photoPod.nonceId,
                latitude = photoPod.latitude,
                longitude = photoPod.longitude,
                mpsId = photoPod.mpsId,
                imageType = photoPod.imageType,
                source = photoPod.source,
                failureReasonId = photoPod.failureReasonId,
                isSeparatedPhotosFlow = photoPod.isSeparatedPhotosFlow
            )
        )

        // The notify call runs only after a successful upload. A null or failed response leaves
        // both image stores untouched.
        if(response2 == null || !response2.isSuccessful) {
            photoSyncError(photoPod)
            return
        }

        // updateImagesInDb yields Unit when the notify response carries data and null when it does
        // not. The database writes run on singleThreadDispatcher, so they are not interleaved with
        // other work on that dispatcher.
        val row = withContext(singleThreadDispatcher) {
            (response2.body()?.data as NotifyPhotoUploadedResponse?)?.let { updateImagesInDb(it, photoPod) }
        }
        // No uploaded image data to store counts as a sync error
        if (row == null) {
            photoSyncError(photoPod)
        }
    }

}
