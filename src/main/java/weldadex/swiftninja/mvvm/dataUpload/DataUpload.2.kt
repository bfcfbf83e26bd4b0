package weldadex.swiftninja.mvvm.dataUpload

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import app.config.SyncStatus

class DataUpload {
    lateinit var photoPodRepository: PhotoPodRepository

    lateinit var podRepository: PodRepository

    lateinit var singleThreadDispatcher: CoroutineDispatcher

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    private val singleThreadScope =
        CoroutineScope(CoreDispatcherProvider.io + SupervisorJob() + CoroutineName("DataUpload"))

    companion object {
        @Volatile
        private var singleInstance: DataUpload? = null

        fun getInstance(context: Context): DataUpload {
            // Only the context from the first call is used; later contexts are ignored.
            if (singleInstance == null) {
                singleInstance = DataUpload().apply {
                    podRepository = PodRepository(context)
                    photoPodRepository = PhotoPodRepository(context)
                }
            }
            return singleInstance!!
        }
    }

    // Maximum time to wait before re-checking failed files.
    // Currently set to:
    // - Debug mode: about 5 seconds
    // - Release mode: 5 minutes
    private val dataUploadDelayInMin = if (BuildConfig.DEBUG) 0.08 else 5.0

    private fun getSleepCycleInMs(): Long {
        // Converts minutes to milliseconds: debug gives 0.08 × 60 × 1000 = 4800 ms, release gives
        // 5.0 × 60 × 1000 = 300000 ms.
        return (dataUploadDelayInMin * 60 * 1000).toLong()
    }

    private val maxPodRetryCount = 6
    private fun getMaxPodRetryCount(): Int {
        return maxPodRetryCount
    }

    private val maxConcurrentPhotosUploadBatchSize = 15
    private fun getMaxConcurrentPhotosUploadBatchSize(): Int {
        return maxConcurrentPhotosUploadBatchSize;
    }

    private var batchSizeOfPhotosUploadQueued = 0;
    private var lastPhotosBatchedUploadAttempt: Long = 0;


    // initial to pull in local pending pod also from cache and attempt sync
    fun initialise() {
        singleThreadScope.launch {
            try {
                // Initial run
                runSyncLoop(now = true)

                // Each emission of pending data triggers another sync pass. collect keeps running
                // while the flow stays open.
                podRepository.flowObservePendingData().collect {
                    runSyncLoop(false)
                }
            } catch (e: Exception) {
                AppLogger.logger.log("Data Upload Initialisation Failed $e")
            }
        }
    }

    // perform blocking upload for each given pod
    suspend fun performBlockingDataUpload(vararg data: Pod) {
        data.forEach { pod ->
            if (shouldSkipPod(pod.nonceId)) {
                return@forEach
            }
            // Respect persisted SYNCING state for current position
            if (CurrentPosition.isCurrentPosition(pod.waypointId) && pod.podSyncingState == SyncStatus.SYNCING.toString()) {
                return@forEach
            }
            // The pod is uploaded before its photos.
            performBlockingPodUpload(pod)
            performBlockingPhotoUpload(pod)
        }
    }

    // upload the photos belonging to the given pod
    suspend private fun performBlockingPhotoUpload(pod: Pod) {
        val podPhotos = photoPodRepository.getAll().filter { photo -> photo.nonceId == pod.nonceId }

        // Photos with orderId 0 belong to the waypoint and positive ids belong to an order. A
        // negative orderId falls into neither list and is not uploaded.
        val waypointPhotos = podPhotos.filter { photo -> photo.orderId == 0L }
        val orderPhotos = podPhotos.filter { photo -> photo.orderId > 0L }

        if (waypointPhotos.isEmpty() && orderPhotos.isEmpty()) {
            return
        }

        proceedWithPhotoUpload(waypointPhotos, orderPhotos)
    }

    suspend private fun performBlockingPodUpload(pod: Pod) {
        uploadPods(listOf(pod))
    }

    private var recentProcessedWaypointAndStatus: HashSet<Pair<Long, String>> = hashSetOf()

    // get all pending pods ready for upload
    // sync pod that has not exceed max retry
    // cancel pod that has exceed max retry and delete them from local
    suspend private fun performDataUploads() {
        performPodUploads()

        val photoPods = ArrayList(
            photoPodRepository.getAll()
        )

        performPhotoUploads(photoPods)

        // Cleared after every full upload pass.
        recentProcessedWaypointAndStatus = hashSetOf()
    }

    suspend private fun performPhotoUploads(photoPods: List<PhotoPod>) {
        if (photoPods.isEmpty()) {
            return
        }
        // Photos at or above the retry limit are deleted instead of retried.
        val photoPodsExceededMaxRetry =
            photoPods.filter { photo -> photo.retryCount >= getMaxPodRetryCount() }

        for (photoPod in photoPodsExceededMaxRetry) {
            AppLogger.logger.log("Maximum PhotoPod Retry Count Reached, Cancelling PhotoPod")
            photoPodRepository.delete(photoPod)
        }

        //reset batch size queued if upload interval never happen for one full minute
        if (getCurrentTimeMillis() - lastPhotosBatchedUploadAttempt > 1000 * 60) {
            batchSizeOfPhotosUploadQueued = 0
        }

        val retriablePhotoPods = photoPods.filter { photo ->
            val lastEffort = photo.lastDataUploadEffortAt
            val effortWindowExpired = lastEffort == null
                || getCurrentTimeMillis() - lastEffort >= getSleepCycleInMs()

            photo.retryCount <= getMaxPodRetryCount() && effortWindowExpired
        }.take(getMaxConcurrentPhotosUploadBatchSize() - batchSizeOfPhotosUploadQueued)

        val waypointPhotos = retriablePhotoPods.filter { photo -> photo.orderId == 0L }
        val orderPhotos = retriablePhotoPods.filter { photo -> photo.orderId > 0L }

        if (waypointPhotos.isEmpty() && orderPhotos.isEmpty()) {
            return
        }

        batchSizeOfPhotosUploadQueued += (waypointPhotos + orderPhotos).size
        lastPhotosBatchedUploadAttempt = getCurrentTimeMillis()
        proceedWithPhotoUpload(waypointPhotos, orderPhotos)
    }

    suspend private fun performPodUploads() {
        val pods = podRepository.getAll()
        val popV2List = podRepository.getAllPopV2()

        // Delete Pods that exceeded retry count
        val podsRetryFail = pods.filter { pod ->
            pod.retryCount >= getMaxPodRetryCount()
        }

        if (podsRetryFail.isNotEmpty()) {
            podsRetryFail.forEach { pod ->
                AppLogger.logger.log("Maximum Pod Retry Count Reached, Cancelling Pod for Waypoint ${pod.waypointId}")
                // Cancellation runs on the injected dispatcher and finishes before the local pod
                // and its dependencies are deleted.
                withContext(singleThreadDispatcher) {
                    cancelPod(pod)
                }
                podRepository.deletePodAndDependencies(pod)
            }
            // Posted once after the whole batch of cancellations, not once per pod.
            postPodUpdate(null)
        }

        val popV2sRetryFail = popV2List.filter { popV2 -> popV2.retryCount >= getMaxPodRetryCount() }
        if (popV2sRetryFail.isNotEmpty()) {
            popV2sRetryFail.forEach { popV2 ->
                AppLogger.logger.log("Maximum Pod Retry Count Reached, Cancelling Pod for Waypoint ${popV2.waypointId}")
                withContext(singleThreadDispatcher) {
                    cancelPopV2(popV2)
                }
                deletePopV2(popV2)
            }
            postPodUpdate(null)
        }

        // get pending pods for upload
        val podsRetriable = pods.filter { pod ->
            isRetriable(pod.retryAble, pod.retryCount, pod.lastDataUploadEffortAt)
                    && !shouldSkipPod(pod.nonceId)
        }.filter { pod ->
            !(pod.podSyncingState == SyncStatus.SYNCING.toString()
                    && getCurrentTimeMillis() - (pod.lastDataUploadEffortAt
                ?: 0) <= getSleepCycleInMs())
        }

        // get pending pop v2s for upload
        val popsRetriable = popV2List.filter { popV2 ->
            isRetriable(popV2.retryAble, popV2.retryCount, popV2.lastDataUploadEffortAt)
                    && !shouldSkipPod(popV2.nonceId)
        }.filter { popV2 ->
            !(popV2.syncingState == SyncStatus.SYNCING.toString()
                    && getCurrentTimeMillis() - (popV2.lastDataUploadEffortAt
                ?: 0) <= getSleepCycleInMs())
        }

        // All retriable PopV2 entries are uploaded before any pods.
        uploadPopV2s(popsRetriable)
        uploadPods(podsRetriable)
    }

    private fun shouldSkipPod(podNonceId: String): Boolean {
        if (CurrentPosition.isCurrentPosition(podNonceId)
            && CurrentPosition.isCurrentPositionPosted(podNonceId)
        ) {
            AppLogger.logger.log("Current Position POD is being posted, not app quit scenario, skip upload for now")
            return true
        }
        return false
    }
}
