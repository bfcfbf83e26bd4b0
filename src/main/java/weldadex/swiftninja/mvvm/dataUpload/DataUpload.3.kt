package weldadex.swiftninja.mvvm.dataUpload

import analytics.AnalyticsLogger
import app.config.SyncStatus
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.AppLogger
import network.ApiCall
import network.ApiResponse
import weldadex.swiftninja.core.api.model.request.NotifyPhotoUploadedRequest
import weldadex.swiftninja.core.api.model.request.SignedUrlToUploadRequest
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.NotifyPhotoUploadedResponse
import weldadex.swiftninja.core.api.model.response.SignedUrlToUploadResponse
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.core.mvvm.models.response.PohResponse
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class DataUpload {

    private var isTesting: Boolean = true

    lateinit var singleThreadDispatcher: CoroutineDispatcher

    lateinit var photoPodRepository: PhotoPodRepository

    lateinit var podRepository: PodRepository

    private lateinit var handovers: List<Handover>
    private lateinit var handoverPhotos: List<HandoverPhoto>
    private var isDataUploading = false

    private suspend fun performPohPhotoUploads() {
        // Used when the preference is unset: quality 90, 8 MB cap.
        val photoCompressionValue =
            mSharedPreferencesRepository.getPreference("WAYPOINT_PHOTO_COMPRESSION_VALUE", 90)

        val photoMaxSizeInMb =
            mSharedPreferencesRepository.getPreference("WAYPOINT_MAX_PHOTO_SIZE_IN_MB", 8)

        handoverPhotos.forEach { handoverPhoto ->

            try {
                AppLogger.info("Submitting POH photo ${handoverPhoto.id}")

                uploadPohPhoto(handoverPhoto, photoCompressionValue, photoMaxSizeInMb).let {

                    // Only a successful response removes the photo, so a failed photo stays stored
                    // for a later pass. A null response with no error body is dropped without a
                    // log.
                    if (it != null && it.isSuccessful()) {
                        AppLogger.info("POH photo submission for ${handoverPhoto.id} was successful!")
                        deleteHandoverPhotos(handoverPhoto)
                    } else if (it?.errorBody() != null) {
                        AppLogger.error("Error submitting POH Photo: $it, ${it.body()}")
                    }

                }
            } catch (e: Exception) {
                AppLogger.error("Error submitting POH Photo: $e")
            }


        }

    }

    private suspend fun performPohUploads() {
        val pohHandovers = handovers.filter {
            it.isPoh
        }

        // FAILED POHs
        pohHandovers.filter {
            // Handovers at 32 or more retries are marked FAILED before the pending filter below
            // runs, so they are not submitted again in this pass.
            it.retryCount >= 32
        }.also {
            if (it.isNotEmpty()) {
                it.forEach {
                    AppLogger.warn("Maximum Poh Retry Count Reached, Cancelling Poh ${it.id}")
                    // Clearing isPoh and persisting the change keeps the handover out of later POH
                    // passes.
                    it.isPoh = false
                    it.uploadStatus = PohUploadStatus.FAILED.status
                    updateHandover(it)
                }
            }
        }

        val pendingPohs = pohHandovers.filter {
            it.uploadStatus.equals(PohUploadStatus.PENDING.status)
        }

        pendingPohs.forEach { poh ->
            try {
                AppLogger.info("Submitting POH ${poh.id}")

                uploadPoh(poh).let {
                    if (it == null) {
                        handlePohError(poh)
                        // This acts as a continue, so the remaining handovers are still submitted.
                        return@forEach
                    }
                    val pohResponse = it.body()
                    if (it.isSuccessful() && pohResponse is PohResponse) {
                        AppLogger.info("POH submission for ${poh.id} was successful!")
                        pohResponse.data?.let {
                            val updateHubHandovers =
                                handoverPhotoUseCase.updateHubHandoverIdByHandoverId(
                                    it.hubHandoverId,
                                    poh.id
                                )
                            // The handover is deleted only after its hub handover id has been
                            // stored; if that update fails, the handover is kept.
                            handoverPhotoUseCase.executeCompletable(
                                updateHubHandovers,
                                object : CompletableObserver {
                                    override fun onComplete() {
                                        deleteHandover(poh)
                                    }

                                    override fun onError(e: Throwable) {
                                        AppLogger.error("Error while updating hub Handover")
                                    }
                                })
                        }
                    } else {
                        if (it.errorBody() != null) {
                            AppLogger.error("DATA_UPLOAD_SINGLE", "Error submitting POH: $it, ${it.body()}")
                        }
                        handlePohError(poh)
                    }
                }

            } catch (e: Exception) {
                handlePohError(poh)
            }
        }
    }

    private suspend fun photoSyncError(photoPod: PhotoPod) {
        withContext(singleThreadDispatcher) {
            // The photo POD's error state is stored on the single-thread dispatcher, the same one
            // proceedWithPhotoUpload uses for its updates.
            photoPodRepository.update(photoPod.uploadSyncError())
        }
    }

    private suspend fun podSyncError(pod: Pod) {
        pod.podSyncingState = SyncStatus.SYNC_ERROR.toString()
        // Each failed sync raises retryCount by one, for example 2 becomes 3.
        pod.retryCount = pod.retryCount.plus(1)
        podRepository.update(pod)
        // The failure event is posted on the single-thread dispatcher, after the POD's error state
        // has been stored.
        withContext(singleThreadDispatcher) { mBus.post(UpdateEvent(PodUpdateEvent.PodSyncFailed)) }
    }

    private suspend fun popV2SyncError(pod: PopV2) {
        pod.syncingState = SyncStatus.SYNC_ERROR.toString()
        pod.retryCount = pod.retryCount.plus(1)
        podRepository.update(pod)
        withContext(singleThreadDispatcher) { mBus.post(UpdateEvent(PodUpdateEvent.PodSyncFailed)) }
    }

    @Throws(IOException::class)
    private suspend fun postNotifyPhotoUploaded(notifyPhotoUploadedRequest: NotifyPhotoUploadedRequest): ApiResponse<*>? {
        val call: ApiCall<NVResponse<NotifyPhotoUploadedResponse>> = dsApi.postNotifyPhotoUploaded(
            notifyPhotoUploadedRequest
        )
        // Any exception from execute() becomes null, and callers treat null as a failed call.
        return withContext(ioDispatcher) {
            try {
                call.execute()
            } catch (e: Exception) {
                null
            }
        }
    }

    @Throws(IOException::class)
    private suspend fun postPhotoUrlToUpload(signedUrlToUploadRequest: SignedUrlToUploadRequest): ApiResponse<*>? {
        val call: ApiCall<NVResponse<SignedUrlToUploadResponse>> = dsApi.postSignedUrlForUpload(
            signedUrlToUploadRequest
        )
        return withContext(ioDispatcher) {
            try {
                call.execute()
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun postPodUpdate(podId: Long?) {
        // The refresh flag and timestamp are set before the event goes out, so a listener that
        // reads them sees the new values.
        mSharedPreferencesRepository.setPreference("PENDING_WAYPOINT_LIST_REFRESH", true)
        mSharedPreferencesRepository.setPreference("LAST_MILLIS_POD_UPDATE", getCurrentTimeMillis())
        mBus.post(PodJobUpdateEvent(podId))
    }

    private fun postPohUpdate() {
        mBus.post(PohJobUpdateEvent())
        mSharedPreferencesRepository.setPreference("IS_PENDING_POH_LIST_REFRESH", true)
    }

    private suspend fun proceedWithPhotoUpload(
        uploadingWaypointPhotos: List<PhotoPod>,
        uploadingOrderPhotos: List<PhotoPod>
    ) {
        // The retry count and the compressing flag are saved before any download starts, so an
        // attempt that dies partway still counts toward the limit checked in shouldSkipPod.
        withContext(singleThreadDispatcher) {
            uploadingOrderPhotos.forEach {
                it.apply {
                    isCompressing = true
                    retryCount += 1
                    photoPodRepository.update(this)
                }
            }
            uploadingWaypointPhotos.forEach {
                it.apply {
                    isCompressing = true
                    retryCount += 1
                    photoPodRepository.update(this)
                }
            }
        }
        val photoCompressionValue =
            mSharedPreferencesRepository.getPreference("WAYPOINT_PHOTO_COMPRESSION_VALUE", 90)

        val photoMaxSizeInMb =
            mSharedPreferencesRepository.getPreference("WAYPOINT_MAX_PHOTO_SIZE_IN_MB", 8)
        // Every photo gets its own async task, and all tasks start before any await, so waypoint
        // and order photos run at the same time.
        val waypointTasks = uploadingWaypointPhotos.map { pod ->
            dataUploadScope.async(ioDispatcher) {
                pod.download()
                pod.compress(photoCompressionValue, photoMaxSizeInMb)
                pod.upload()
            }
        }
        val orderTasks = uploadingOrderPhotos.map { pod ->
            dataUploadScope.async(ioDispatcher) {
                pod.download()
                pod.compress(photoCompressionValue, photoMaxSizeInMb)
                pod.upload()
            }
        }
        // awaitAll rethrows the first failure, and the order tasks are then not awaited here.
        waypointTasks.awaitAll()
        orderTasks.awaitAll()
    }

    private fun sendDriverAppLog() {
        val featureSets = mSharedPreferencesRepository
            .getPreference("FEATURE_SET", setOf<String>())

        // An empty feature set at upload time points to a broken feature config
        if (!isTesting && featureSets.isEmpty()) {
            // Any unset preference is sent as 0 rather than left out.
            val logPayload = mapOf(
                "driver_id" to mSharedPreferencesRepository
                    .getPreference("DRIVER_ID", 0L)
                    .toString(),
                "app_version_code" to "804300200",
                "feature_set" to featureSets.joinToString(),
                "isEnablePhotoPodsBeforePod" to isEnablePhotoPodsBeforePod().toString(),
                "last_login_at" to mSharedPreferencesRepository
                    .getPreference("LAST_MILLIS_DRIVER_RELOGIN", 0L)
                    .toString(),
                "last_route_sync_at" to mSharedPreferencesRepository
                    .getPreference("LAST_MILLIS_ROUTE_SYNC", 0L)
                    .toString(),
                "last_app_settings_sync_at" to mSharedPreferencesRepository
                    .getPreference("LAST_MILLIS_APP_FEATURES_SYNC", 0L)
                    .toString(),
                "device_time_now" to
                        getCurrentTimeMillis().toString()
            )
            AnalyticsLogger.logEvent("DriverAppLog", "dataUpload_wrong_feature_config", logPayload)

        }

    }

    private fun setDataUploading(dataUploading: Boolean) {
        // The flag and the callback are always set together, so the listener never sees a state
        // that differs from isDataUploading.
        isDataUploading = dataUploading
        onUploadStateChange(dataUploading)
    }

    // A POD waits while it has photo PODs and none of them has exceeded its retries
    private fun shouldSkipPod(nonceId: String): Boolean {
        if (isEnablePhotoPodsBeforePod()) {
            // runBlocking holds the calling thread until the repository lookup returns.
            val podPhotos = runBlocking {
                photoPodRepository.getPhotoPodByNonceId(nonceId)
            }
            // all() is true for an empty list, so isNotEmpty() is what stops a POD with no photo
            // PODs from being skipped. A single photo at retryCount 4 or more releases the POD.
            return podPhotos.all { it.retryCount <= 3 } && podPhotos.isNotEmpty()
        }
        return false
    }
}
