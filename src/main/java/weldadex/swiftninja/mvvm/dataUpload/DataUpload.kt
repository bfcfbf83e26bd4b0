/*
 * Sends locally stored POD and PopV2 records, their photo records, and handovers flagged isPoh
 * with their photos to the server, then deletes, re-queues or marks each record according to the
 * server's answer. startDataUpload launches one repeating coroutine on dataUploadScope. Each cycle
 * uploads due photos, then PODs and POPs, then asks handoversUseCase for handovers, whose success
 * callback carries on with the POH uploads in the same scope. Each record counts its attempts;
 * isRetriable spaces the retries out, and records at the limit are cancelled and removed. Most
 * database writes and bus posts switch to singleThreadDispatcher, and blocking network calls
 * switch to ioDispatcher, so every lateinit collaborator must be assigned before any upload method
 * runs.
 */
package weldadex.swiftninja.mvvm.dataUpload

import app.config.ConfigKey
import app.config.FeatureFlag
import com.google.gson.Gson
import com.lokalise.sdk.LokaliseResources
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.core.mvvm.models.request.PhotoRequest
import weldadex.swiftninja.core.mvvm.models.request.PohRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.convertDateTimeForApiRequest
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.utils.NVNotificationCreator
import android.content.Context
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import app.config.SyncStatus
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import weldadex.swiftninja.core.api.model.request.NotifyPhotoUploadedRequest
import weldadex.swiftninja.core.api.model.request.SignedUrlToUploadRequest
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.NotifyPhotoUploadedResponse
import weldadex.swiftninja.core.api.model.response.SignedUrlToUploadResponse
import weldadex.swiftninja.core.mvvm.models.response.PohResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import weldadex.swiftninja.core.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import weldadex.swiftninja.core.mvvm.models.response.PodResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import retrofit2.Response
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.DisplayAlertEvent
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.utils.isPhoneTimeNotAccurate
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import java.io.FileReader
import weldadex.swiftninja.core.mvvm.models.request.PopV2Request
import weldadex.swiftninja.core.utils.isSuccessfulAndAvailable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.config.ServiceMode
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.models.request.JobData
import weldadex.swiftninja.core.mvvm.models.request.PhotosCount
import weldadex.swiftninja.core.mvvm.models.request.PhysicalItem
import weldadex.swiftninja.core.mvvm.models.request.PodRequest
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.utils.DeviceUtil
import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Singleton
import weldadex.swiftninja.core.mvvm.models.request.PohPhotoRequest
import analytics.Analytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import weldadex.swiftninja.core.utils.NetworkUtil

/**
 * Keeps at most one upload loop in job. The collaborators are lateinit properties assigned from
 * outside and never checked before use, so touching one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class DataUpload {

  /**
   * Set by setDataUploading at the start of each networked cycle to whether anything is queued,
   * and cleared by dispose without telling the listener.
   */
  private var isDataUploading = false
  /**
   * Built on first use, so singleThreadDispatcher must already be set by then. Coroutines launched
   * here run on that dispatcher unless they name another one, as the photo tasks and some POP
   * follow-ups do.
   */
  @get:JvmName("dataUploadScopeLazy")
  private val dataUploadScope by lazy {
    CoroutineScope(Job() + singleThreadDispatcher)
  }

  /**
   * The loop started by startDataUpload. dispose cancels it and sets it back to null, and
   * isRunning reports whether it is still active.
   */
  private var job: Job? = null

  /**
   * Target of most withContext blocks that write to repositories or post bus events, and the
   * default dispatcher of dataUploadScope.
   */
  lateinit var singleThreadDispatcher: CoroutineDispatcher

  /**
   * Blocking Retrofit execute calls are moved here, and each photo upload task launched by
   * proceedWithPhotoUpload runs here.
   */
  lateinit var ioDispatcher: CoroutineDispatcher

  /**
   * Receives the action of each submitted POD or POP job as the job's new status.
   */
  lateinit var jobRepository: JobRepository

  /**
   * Stores both the Pod and the PopV2 records, including their retry counts, syncing state and
   * uploaded images.
   */
  lateinit var podRepository: PodRepository

  /**
   * Every call made through this API uses execute(), so the calling thread blocks until the server
   * answers.
   */
  lateinit var dsApi: DSApi

  lateinit var notificationCreator: NVNotificationCreator

  /**
   * Used only by unlockWaypoints.
   */
  lateinit var waypointRepository: WaypointRepository

  lateinit var waypointPhotoRepository: WaypointPhotoRepository

  lateinit var parcelPhotoRepository: ParcelPhotoRepository

  lateinit var photoPodRepository: PhotoPodRepository

  lateinit var mSharedPreferencesRepository: NVSharedPreferencesRepository

  lateinit var handoversUseCase: HandoversUseCase

  lateinit var podJobRepository: PodJobRepository

  lateinit var podJobParcelRepository: PodJobParcelRepository

  /**
   * Assigned by the getAllHandovers success callback just before performPohUploads reads it.
   * Reading it before the first success throws.
   */
  private lateinit var handovers: List<Handover>

  lateinit var handoverPhotoUseCase: HandoverPhotoUseCase

  /**
   * Assigned by the getAllHandoverPhotos success callback just before performPohPhotoUploads reads
   * it.
   */
  private lateinit var handoverPhotos: List<HandoverPhoto>

  lateinit var nvRoomDatabase: NVRoomDatabase

  /**
   * Carries the raw PUT of a photo file to a signed URL. The Retrofit calls go through dsApi
   * instead.
   */
  lateinit var httpClient: OkHttpClient

  /**
   * Parses the jobs JSON file of each PopV2 before it is submitted.
   */
  lateinit var gson: Gson

  lateinit var analyticsHelper: AnalyticsHelper

  private var uploadStateListener: UploadStateListener? = null

  /**
   * Supplies the relogin title shown in alerts for 401 responses.
   */
  lateinit var lokaliseResources: LokaliseResources

  /**
   * Receives the POD and POH update events, display alerts and waypoint sync requests.
   */
  lateinit var mBus: RxBus

  /**
   * Running total of photos handed to proceedWithPhotoUpload in recent batches. New batches may
   * only fill the room left under the configured maximum, and the total returns to 0 only after
   * more than a minute passes without a batch.
   */
  private var batchSizeOfPhotosUploadQueued = 0

  /**
   * Time of the last batch that actually started, compared against one minute to decide whether
   * batchSizeOfPhotosUploadQueued is reset.
   */
  private var lastPhotosBatchedUploadAttempt: Long = 0

  /**
   * When true, startDataUpload runs a single cycle and sendDriverAppLog logs nothing.
   */
  private var isTesting = false

  /**
   * Told the new value on every setDataUploading call, which happens once per networked cycle of
   * the upload loop.
   */
  interface UploadStateListener {
    fun onUploadStateChanged(isDataUploading: Boolean)
  }

  /**
   * Returns null when the photo file cannot be read as a bitmap, after tracking
   * failed_photo_retrieval with the reason and waypoint id. Both callers then delete the photo
   * record. Otherwise the bitmap is base64-encoded with the given compression and size cap.
   * submission_count takes retryCount, which proceedWithPhotoUpload has already raised for this
   * attempt, so the first send reports 1.
   */
  @Suppress("CyclomaticComplexMethod")
  private fun buildPhotoRequest(
    photo: PhotoPod,
    compressionValue: Int,
    maxSizeInMegaBytes: Int,
  ): PhotoRequest? =
    PhotoTakingUtil.getBitmapFromPhotoPath(photo.path) { reason, _ ->
      val params = mutableMapOf<String, Any>()
      params["reason"] = reason
      params["waypoint_id"] = photo.waypointId
      analyticsHelper.trackEvent("failed_photo_retrieval", params)
    }?.let { bitmap ->
      PhotoRequest(
        commit_date = photo.commitDate,
        nonce_id = photo.nonceId,
        taken_at = photo.takenAt,
        image = PhotoTakingUtil.toBase64(bitmap, compressionValue, maxSizeInMegaBytes),
        submission_count = photo.retryCount,
        latitude = photo.latitude,
        longitude = photo.longitude,
        image_type = photo.imageType,
        mps_id = photo.mpsId,
        source = photo.source,
        failure_reason_id = photo.failureReasonId,
        isSeparatedPhotosFlow = photo.isSeparatedPhotosFlow,
      )
    }

  /**
   * Tracks the same failed_photo_retrieval event as buildPhotoRequest, but keyed by hub handover
   * id, which is 0 when the photo has none.
   */
  private fun buildPohPhotoRequestFailureHandler(
    pohPhoto: HandoverPhoto,
    reason: String,
    s: String?,
  ) {
    val params = mutableMapOf<String, Any>()
    params["reason"] = reason
    params["hub_handover_id"] = pohPhoto.hubHandoverId ?: 0L
    analyticsHelper.trackEvent("failed_photo_retrieval", params)
  }

  /**
   * The handover counts use -1 for a missing value. A missing estimate is sent as 0, and a missing
   * actual count is sent as null. For example, estimatedCount -1 and actualCount 12 become
   * originalParcelCount 0 and finalParcelCount 12. Both timestamps pass through
   * convertDateTimeForApiRequest.
   */
  @Suppress("CyclomaticComplexMethod")
  private fun buildPohRequest(poh: Handover): PohRequest =
    PohRequest(
      arrivalLat = poh.latitude,
      arrivalLng = poh.longitude,
      hubLat = poh.hubLatitude,
      hubLng = poh.hubLongitude,
      handoverTime = convertDateTimeForApiRequest(poh.commitDate),
      hubId = poh.hubId,
      hubStaffId = poh.hubStaffId,
      hubStaffUsername = poh.hubStaffUsername,
      originalParcelCount = if (poh.estimatedCount == -1) 0 else poh.estimatedCount,
      finalParcelCount = if (poh.actualCount == -1) null else poh.actualCount,
      verificationType = poh.declarationMode,
      arrivalTime = convertDateTimeForApiRequest(poh.arrivalTime),
      numPhotos = poh.numPhotos,
      routesIds = poh.routeIds,
    )

  /**
   * Deletes the handover through the use case and raises the POH refresh flag only once the delete
   * completes. On error the handover stays stored and only a log line is written.
   */
  private fun deleteHandover(poh: Handover) {
    val deleteJob = handoversUseCase.delete(poh)
    handoversUseCase.executeCompletable(
      deleteJob,
      object : CompletableObserver() {

        override fun onComplete() {
          postPohUpdate()
        }

        override fun onError(e: Throwable) {
          Timber.e("Error while deleting handover")
        }
      }
    )
  }

  /**
   * The delete's outcome goes to DeleteHandoverPhotosObserver and is not awaited here.
   */
  private fun deleteHandoverPhotos(pohPhoto: HandoverPhoto) {
    val deleteJob = handoverPhotoUseCase.delete(pohPhoto)
    handoverPhotoUseCase.executeCompletable(deleteJob, DeleteHandoverPhotosObserver())
  }

  /**
   * Removes the queue record first, then the parcel photo row matched by the same file path, using
   * orderId as the parcel id.
   */
  internal suspend fun deleteParcelPhotoInDb(photoPod: PhotoPod) {
    photoPodRepository.delete(photoPod)

    parcelPhotoRepository.deletePhotoByPhotoPathAndParcelId(photoPod.path, photoPod.orderId)
  }

  /**
   * Deletes the jobs JSON file before the record, so no stored POP is left pointing at a deleted
   * file. A file that is already gone is simply skipped.
   */
  private suspend fun deletePopV2(pod: PopV2) {
    val file = File(pod.jobsFilePath)
    if (file.exists()) {
      file.delete()
    }
    podRepository.delete(pod)
  }

  /**
   * Removes the queue record first, then the matching waypoint photo rows.
   */
  internal suspend fun deleteWaypointPhotoInDb(photoPod: PhotoPod) {
    photoPodRepository.delete(photoPod)

    // Remove the waypoint photo by path, and also by MPS id when one is set
    waypointPhotoRepository.deleteByPathAndWaypointId(
      photoPod.path,
      photoPod.waypointId,
    )

    // A record with a null mpsId skips this second delete. Otherwise the id is converted to Long
    // to match the repository signature.
    photoPod.mpsId?.let { waypointPhotoRepository.deleteByMpsIdAndWaypointId(it.toLong(), photoPod.waypointId) }
  }

  /**
   * Results arrive through the observer. The list is stored before the upload is launched, so
   * performPohPhotoUploads always sees this fetch. On error the earlier list is kept and nothing
   * is uploaded.
   */
  internal fun getAllHandoverPhotos() {
    handoverPhotoUseCase.execute(
      object : SingleObserver<List<HandoverPhoto>>() {

        override fun onError(e: Throwable) {
          Timber.e("Error while retrieving handover")
        }

        override fun onSuccess(listOfHandoverPhotos: List<HandoverPhoto>) {
          handoverPhotos = listOfHandoverPhotos
          dataUploadScope.launch(ERROR_HANDLER) { getAllHandoverPhotosOnSuccess() }
        }
      }
    )
  }

  /**
   * Called at the end of each loop cycle. The handovers arrive through the observer, and the
   * stored list is replaced before getAllHandoversOnSuccess is launched in the upload scope with
   * ERROR_HANDLER.
   */
  private fun getAllHandovers() {
    handoversUseCase.execute(
      object : SingleObserver<List<Handover>>() {

        override fun onError(e: Throwable) {
          Timber.e("Error while retrieving handover")
        }

        override fun onSuccess(listOfHandover: List<Handover>) {
          handovers = listOfHandover
          dataUploadScope.launch(ERROR_HANDLER) { getAllHandoversOnSuccess() }
        }
      }
    )
  }

  // One hour spread over the triangular sum of the retry counts
  private fun getDelayScaleFactor(): Long = 3600000L / (getMaxPodRetryCount() * (getMaxPodRetryCount() + 1))

  /**
   * A missing feature value, or one that does not parse as an Int, falls back to 50.
   */
  private fun getMaxConcurrentPhotosUploadBatchSize() =
    ConfigExt.getFeatureValue(
      mSharedPreferencesRepository,
      ConfigKey.MAX_CONCURRENT_PHOTOS_UPLOAD_BATCH_SIZE,
    )?.toIntOrNull()
      ?: 50

  /**
   * A stored 0 or a missing preference falls back to MAX_POD_RETRY_COUNT (32). With the preference
   * at 10, getDelayScaleFactor gives 3600000 / (10 * 11) = 32727 ms.
   */
  private fun getMaxPodRetryCount() =
    mSharedPreferencesRepository.getPreference(
      "MAX_POD_RETRY_COUNT",
      0,
    )
      .toInt()
      .takeIf { it != 0 } ?: MAX_POD_RETRY_COUNT

  /**
   * Defaults to 3. Unlike getMaxPodRetryCount there is no fallback for a stored 0.
   */
  internal fun getMaxSignedUrlUploadRetryCount() =
    mSharedPreferencesRepository.getPreference(
      "MAX_SIGNED_URL_UPLOAD_RETRY",
      3,
    ).toInt()

  /**
   * Defaults to 60000 ms. It is both the pause between loop cycles and the window during which a
   * recently tried photo, or a record still marked SYNCING, is not sent again.
   */
  private fun getSleepCycleInMs() =
    mSharedPreferencesRepository.getPreference(
      "DATA_UPLOAD_CYCLE",
      60000L,
    ).toLong()

  /**
   * Sets the handover back to PENDING, so the next run's pendingPohs filter picks it up, and
   * counts the attempt. Once retryCount reaches 32, performPohUploads marks it FAILED instead.
   */
  private fun handlePohError(poh: Handover) {
    poh.uploadStatus = PohUploadStatus.PENDING.status
    poh.retryCount += 1
    updateHandover(poh)
  }

  /**
   * Read fresh on every call, so a config change takes effect on the next shouldSkipPod check.
   */
  private fun isEnablePhotoPodsBeforePod() =
    ConfigExt.isFeatureEnabled(
      mSharedPreferencesRepository,
      FeatureFlag.ENABLE_PHOTO_PODS_BEFORE_PODS,
    )

  /**
   * A record may be retried only while its flag allows it and retryCount is below the maximum,
   * so counts 0 through max - 1 are tried. It must also not have been attempted within retryCount
   * * getDelayScaleFactor() ms. With the maximum at 32 the factor is 3409 ms, so retry 5 waits
   * more than about 17 s and retry 31 about 106 s. A record never attempted (lastUploadEffort
   * null) passes the time check at once.
   */
  private fun isRetriable(
    retryAble: Boolean,
    retryCount: Int,
    lastUploadEffort: Long?,
  ) = retryAble &&
    retryCount < getMaxPodRetryCount() &&
    !(lastUploadEffort != null && getCurrentTimeMillis() - lastUploadEffort <= retryCount * getDelayScaleFactor())

  /**
   * Does nothing when no listener is registered.
   */
  private fun onUploadStateChange(isDataUploading: Boolean) {
    uploadStateListener?.onUploadStateChanged(isDataUploading)
  }

  companion object {

    private const val LOG_TAG = "DATA_UPLOAD_SINGLE"

    private const val MAX_PHOTO_POD_RETRY_COUNT = 3
    /**
     * Used only when the MAX_POD_RETRY_COUNT preference is 0 or missing.
     */
    private const val MAX_POD_RETRY_COUNT = 32

    private const val MAX_POH_RETRY_COUNT = 32
    private const val RETRY_COUNT_TO_NOTIFY = 5
    private const val DELAY_FOR_PHOTO_UPLOAD_RATE_LIMIT_ACHIEVED = 60000
    private const val DELAY_LAST_RETRY_MS = 30 * 60 * 1000L // 30 minutes

    private const val PHOTO_SUBMITTED_DELETE_LOCALLY = "Photo submitted! Delete locally persisted photo"
    /**
     * Sent as the Flow Name field in the analytics event for a failed signed-URL upload.
     */
    private const val POD_PHOTO_UPLOAD_FLOW = "Pod Photo Upload"

    // Logs exceptions that escape coroutines launched in the upload scope
    private val ERROR_HANDLER = object : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
      // Only logs. It does not restart the upload loop or change any record.
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Unhandled exception while performing data upload: $exception")
      }
    }
  }

    // perform blocking upload for each given pod
    suspend fun performBlockingDataUpload(vararg data: Pod) {
        // For each pod the POD is sent before its photos. There is no isRetriable check here,
        // unlike performPodUploads, so a pod is sent whatever its retry count or last attempt
        // time.
        data.forEach { pod ->
            if (shouldSkipPod(pod.nonceId)) {
                return@forEach
            }
            // Respect persisted SYNCING state for current position
            if (CurrentPosition.isCurrentPosition(pod.waypointId) && pod.podSyncingState == SyncStatus.SYNCING.toString()) {
                return@forEach
            }
            // The pod goes through uploadPods, so local job statuses are updated before the
            // request even though only one pod is sent.
            performBlockingPodUpload(pod)
            performBlockingPhotoUpload(pod)
        }
    }

    // upload the photos belonging to the given pod
    suspend private fun performBlockingPhotoUpload(pod: Pod) {
        // Loads every photo record and filters in memory by nonce. An orderId of 0 marks a
        // waypoint photo and a positive one an order photo, so a negative orderId falls into
        // neither list.
        val podPhotos = photoPodRepository.getAll().filter { photo -> photo.nonceId == pod.nonceId }

        val waypointPhotos = podPhotos.filter { photo -> photo.orderId == 0L }
        val orderPhotos = podPhotos.filter { photo -> photo.orderId > 0L }

        // With no photos, returns before proceedWithPhotoUpload, so no retry counts change.
        if (waypointPhotos.isEmpty() && orderPhotos.isEmpty()) {
            return
        }

        proceedWithPhotoUpload(waypointPhotos, orderPhotos)
    }

    suspend private fun performBlockingPodUpload(pod: Pod) {
        uploadPods(listOf(pod))
    }

    /**
     * Replaced with an empty set at the end of performDataUploads.
     */
    private var recentProcessedWaypointAndStatus: HashSet<Pair<Long, String>> = hashSetOf()

    // get all pending pods ready for upload
    // sync pod that has not exceed max retry
    // cancel pod that has exceed max retry and delete them from local
    suspend private fun performDataUploads() {
        // Here PODs go before photos. The loop in startDataUpload uses the opposite order.
        performPodUploads()

        // Copied into an ArrayList so later changes to the repository do not affect this pass.
        val photoPods = ArrayList(
            photoPodRepository.getAll()
        )

        performPhotoUploads(photoPods)

        recentProcessedWaypointAndStatus = hashSetOf()
    }

    suspend private fun performPhotoUploads(photoPods: List<PhotoPod>) {
        // An empty list returns at once and leaves the batch counters alone.
        if (photoPods.isEmpty()) {
            return
        }
        // Records at or above the limit are deleted without a notification. They stay in
        // photoPods, but the filter below drops them by the same count check.
        val photoPodsExceededMaxRetry =
            photoPods.filter { photo -> photo.retryCount >= getMaxPodRetryCount() }

        for (photoPod in photoPodsExceededMaxRetry) {
            AppLogger.logger.log("Maximum PhotoPod Retry Count Reached, Cancelling PhotoPod")
            photoPodRepository.delete(photoPod)
        }

        //reset batch size queued if upload interval never happen for one full minute
        if (getCurrentTimeMillis() - lastPhotosBatchedUploadAttempt > 1000 * 60) {
            // The comparison is strictly greater than 60000 ms, so a batch exactly one minute
            // later keeps the old total.
            batchSizeOfPhotosUploadQueued = 0
        }

        // A photo is due when it is under the retry limit and it was never tried or was last tried
        // at least one sleep cycle ago. With a 60000 ms cycle, a photo last tried 45 s ago waits;
        // one tried 70 s ago goes. take then keeps only the room left: with a maximum of 50 and 30
        // already queued, at most 20 photos go.
        val retriablePhotoPods = photoPods.filter { photo ->
            val lastEffort = photo.lastDataUploadEffortAt
            val effortWindowExpired = lastEffort == null
                || getCurrentTimeMillis() - lastEffort >= getSleepCycleInMs()

            photo.retryCount < getMaxPodRetryCount() && effortWindowExpired
        }.take(getMaxConcurrentPhotosUploadBatchSize() - batchSizeOfPhotosUploadQueued)

        // Split by orderId as in performBlockingPhotoUpload. The two lists take different API
        // paths.
        val waypointPhotos = retriablePhotoPods.filter { photo -> photo.orderId == 0L }
        val orderPhotos = retriablePhotoPods.filter { photo -> photo.orderId > 0L }

        if (waypointPhotos.isEmpty() && orderPhotos.isEmpty()) {
            return
        }

        // Counted before the uploads start, so a batch that fails still uses up its share of the
        // allowance.
        batchSizeOfPhotosUploadQueued += (waypointPhotos + orderPhotos).size
        lastPhotosBatchedUploadAttempt = getCurrentTimeMillis()
        // Suspends until every photo task of the batch has finished.
        proceedWithPhotoUpload(waypointPhotos, orderPhotos)
    }

    suspend private fun performPodUploads() {
        // Both lists are loaded once. Records cancelled below stay in them, but the retriable
        // filters drop them by the same count check.
        val pods = podRepository.getAll()
        val popV2List = podRepository.getAllPopV2()

        // Delete Pods that exceeded retry count
        val podsRetryFail = pods.filter { pod ->
            pod.retryCount >= getMaxPodRetryCount()
        }

        // Each expired pod is cancelled on the single-thread dispatcher and then deleted with its
        // dependencies. One refresh event with a null pod id follows the whole group.
        if (podsRetryFail.isNotEmpty()) {
            podsRetryFail.forEach { pod ->
                AppLogger.logger.log("Maximum Pod Retry Count Reached, Cancelling Pod for Waypoint ${pod.waypointId}")
                withContext(singleThreadDispatcher) {
                    cancelPod(pod)
                }
                podRepository.deletePodAndDependencies(pod)
            }
            postPodUpdate(null)
        }

        // Same handling for PopV2, except that deletePopV2 also removes the jobs file.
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

        // Both lists also drop records marked SYNCING whose last effort is within one sleep cycle;
        // a null effort counts as 0, so it is never recent. With a 60000 ms cycle, a SYNCING
        // record tried 20 s ago waits and one tried 90 s ago is sent. POPs are sent before PODs.
        uploadPopV2s(popsRetriable)
        // uploadPods applies the POD's job actions to local jobs before the request is made.
        uploadPods(podsRetriable)
    }

    // A POD waits while it has photo PODs and none of them has exceeded its retries
    private fun shouldSkipPod(nonceId: String): Boolean {
        if (isEnablePhotoPodsBeforePod()) {
            // runBlocking blocks the calling thread until the repository returns, including when
            // shouldSkipPod runs inside a coroutine.
            val podPhotos = runBlocking {
                photoPodRepository.getPhotoPodByNonceId(nonceId)
            }
            // With retry counts [1, 2] the POD waits. With [1, 4], or with no photo PODs at all,
            // it is sent.
            return podPhotos.all { it.retryCount <= 3 } && podPhotos.isNotEmpty()
        }
        return false
    }
    /**
     * Every photo is tried on its own, and an exception only logs, so one failure does not stop
     * the rest. Nothing counts failed attempts, so a photo that keeps failing is tried on every
     * run.
     */
    internal suspend fun performPohPhotoUploads() {
        val photoCompressionValue =
            mSharedPreferencesRepository.getPreference("WAYPOINT_PHOTO_COMPRESSION_VALUE", 90)

        val photoMaxSizeInMb =
            mSharedPreferencesRepository.getPreference("WAYPOINT_MAX_PHOTO_SIZE_IN_MB", 8)

        handoverPhotos.forEach { handoverPhoto ->

            try {
                AppLogger.info("Submitting POH photo ${handoverPhoto.id}")

                // Returns null when the photo could not be read. uploadPohPhoto has already
                // deleted it in that case.
                uploadPohPhoto(handoverPhoto, photoCompressionValue, photoMaxSizeInMb).let {

                    // Only a successful response deletes the photo. A failure with an error body
                    // is logged, and the photo stays for the next run.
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

    /**
     * Runs over the list stored by the last getAllHandovers success. Handovers at 32 retries have
     * isPoh cleared and are marked FAILED, which keeps them out of the isPoh filter on later runs.
     */
    internal suspend fun performPohUploads() {
        val pohHandovers = handovers.filter {
            it.isPoh
        }

        // FAILED POHs
        pohHandovers.filter {
            it.retryCount >= 32
        }.also {
            if (it.isNotEmpty()) {
                it.forEach {
                    AppLogger.warn("Maximum Poh Retry Count Reached, Cancelling Poh ${it.id}")
                    // These are the same objects later filtered into pendingPohs, so their FAILED
                    // status keeps them out of this run too.
                    it.isPoh = false
                    it.uploadStatus = PohUploadStatus.FAILED.status
                    updateHandover(it)
                }
            }
        }

        // The status string is compared with equals, so only exact PENDING values are sent.
        val pendingPohs = pohHandovers.filter {
            it.uploadStatus.equals(PohUploadStatus.PENDING.status)
        }

        pendingPohs.forEach { poh ->
            try {
                AppLogger.info("Submitting POH ${poh.id}")

                uploadPoh(poh).let {
                    if (it == null) {
                        handlePohError(poh)
                        return@forEach
                    }
                    // Success also requires the body to be a PohResponse, so any other body type
                    // goes to handlePohError.
                    val pohResponse = it.body()
                    if (it.isSuccessful() && pohResponse is PohResponse) {
                        AppLogger.info("POH submission for ${poh.id} was successful!")
                        // The hubHandoverId returned by the server is first written onto this
                        // handover's photos, which uploadPohPhoto then uses in its path. Only
                        // after that write completes is the handover deleted.
                        pohResponse.data?.let {
                            val updateHubHandovers =
                                handoverPhotoUseCase.updateHubHandoverIdByHandoverId(
                                    it.hubHandoverId,
                                    poh.id
                                )
                            handoverPhotoUseCase.executeCompletable(
                                updateHubHandovers,
                                object : CompletableObserver() {
                                    override fun onComplete() {
                                        deleteHandover(poh)
                                    }

                                    override fun onError(e: Throwable) {
                                        AppLogger.error("Error while updating hub Handover")
                                    }
                                })
                        }
                    } else {
                        // Any unsuccessful response counts an attempt through handlePohError,
                        // whether or not an error body was logged.
                        if (it.errorBody() != null) {
                            AppLogger.error("DATA_UPLOAD_SINGLE", "Error submitting POH: $it, ${it.body()}")
                        }
                        handlePohError(poh)
                    }
                }

            } catch (e: Exception) {
                // A thrown call, for example an IOException from execute, counts as a failed
                // attempt in the same way.
                handlePohError(poh)
            }
        }
    }

    /**
     * Saves the record returned by uploadSyncError on the single-thread dispatcher.
     */
    internal suspend fun photoSyncError(photoPod: PhotoPod) {
        withContext(singleThreadDispatcher) {
            photoPodRepository.update(photoPod.uploadSyncError())
        }
    }

    /**
     * Marks the POD SYNC_ERROR and counts one more attempt, which lengthens the isRetriable wait
     * and brings it nearer the cancel limit. A failure event with no pod id is then posted on the
     * single-thread dispatcher.
     */
    private suspend fun podSyncError(pod: Pod) {
        pod.podSyncingState = SyncStatus.SYNC_ERROR.toString()
        pod.retryCount = pod.retryCount.plus(1)
        podRepository.update(pod)
        withContext(singleThreadDispatcher) { mBus.post(PodJobUpdateEvent(null).apply { isSuccess = false }) }
    }

    /**
     * Same as podSyncError for a PopV2.
     */
    internal suspend fun popV2SyncError(pod: PopV2) {
        pod.syncingState = SyncStatus.SYNC_ERROR.toString()
        pod.retryCount = pod.retryCount.plus(1)
        podRepository.update(pod)
        withContext(singleThreadDispatcher) { mBus.post(PodJobUpdateEvent(null).apply { isSuccess = false }) }
    }

    @Throws(IOException::class)
    private suspend fun postNotifyPhotoUploaded(notifyPhotoUploadedRequest: NotifyPhotoUploadedRequest): Response<*>? {
        val call: Call<NVResponse<NotifyPhotoUploadedResponse>> = dsApi.postNotifyPhotoUploaded(
            notifyPhotoUploadedRequest
        )
        return withContext(ioDispatcher) {
            try {
                call.execute()
            } catch (e: Exception) {
                null
            }
        }
    }

    @Throws(IOException::class)
    private suspend fun postPhotoUrlToUpload(signedUrlToUploadRequest: SignedUrlToUploadRequest): Response<*>? {
        val call: Call<NVResponse<SignedUrlToUploadResponse>> = dsApi.postSignedUrlForUpload(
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

    /**
     * Raises the waypoint list refresh flag, stores the update time, then posts the event with the
     * pod id, or null after a bulk change.
     */
    private fun postPodUpdate(podId: Long?) {
        mSharedPreferencesRepository.setPreference("PENDING_WAYPOINT_LIST_REFRESH", true)
        mSharedPreferencesRepository.setPreference("LAST_MILLIS_POD_UPDATE", getCurrentTimeMillis())
        mBus.post(PodJobUpdateEvent(podId))
    }

    /**
     * Posts the event first, then raises the pending POH list refresh flag.
     */
    private fun postPohUpdate() {
        mBus.post(PohJobUpdateEvent())
        mSharedPreferencesRepository.setPreference("IS_PENDING_POH_LIST_REFRESH", true)
    }

    private suspend fun proceedWithPhotoUpload(
        uploadingWaypointPhotos: List<PhotoPod>,
        uploadingOrderPhotos: List<PhotoPod>
    ) {
        // Every photo in the batch is marked compressing and has its attempt counted in the
        // database before any upload starts. An attempt that fails or is interrupted is therefore
        // still counted against the retry limit.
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
        // Read once per batch, so every photo in the batch uses the same compression settings.
        val photoCompressionValue =
            mSharedPreferencesRepository.getPreference("WAYPOINT_PHOTO_COMPRESSION_VALUE", 90)

        val photoMaxSizeInMb =
            mSharedPreferencesRepository.getPreference("WAYPOINT_MAX_PHOTO_SIZE_IN_MB", 8)
        // One async task per photo on ioDispatcher. Waypoint and order photos all run at the same
        // time, and the two awaitAll calls only set the order in which results are collected.
        val waypointTasks = uploadingWaypointPhotos.map { pod ->
            dataUploadScope.async(ioDispatcher) {
                uploadWaypointPhotoWithRetry(pod, photoCompressionValue, photoMaxSizeInMb)
            }
        }
        val orderTasks = uploadingOrderPhotos.map { pod ->
            dataUploadScope.async(ioDispatcher) {
                uploadOrderPhotoWithRetry(pod, photoCompressionValue, photoMaxSizeInMb)
            }
        }
        // awaitAll rethrows the first exception from a task it is waiting on.
        waypointTasks.awaitAll()
        orderTasks.awaitAll()
    }

    /**
     * Runs before every waypoint photo upload, so while the feature set is empty the event is
     * logged once per photo.
     */
    private fun sendDriverAppLog() {
        val featureSets = mSharedPreferencesRepository
            .getPreference("FEATURE_SET", setOf<String>())

        // An empty feature set at upload time points to a broken feature config
        if (!isTesting && featureSets.isEmpty()) {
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
            Analytics.logEvent("DriverAppLog", "dataUpload_wrong_feature_config", logPayload)

        }

    }

    /**
     * Stores the flag and then tells the listener.
     */
    private fun setDataUploading(dataUploading: Boolean) {
        isDataUploading = dataUploading
        onUploadStateChange(dataUploading)
    }

    /**
     * Does nothing when the response, its data, or the unlocked waypoint list is null. It is
     * reached through applyPodResponse from a coroutine on ioDispatcher.
     */
    fun unlockWaypoints(podResponse: PodResponse?) {
        podResponse?.data?.unlocked_waypoints?.let {
            // Blocks the caller until the waypoints are unlocked
            runBlocking {
                waypointRepository.unlockWaypoints(it)
            }
        }
    }

    /**
     * Saves the handover through the use case and posts the POH refresh only when the save
     * completes. Errors are only logged.
     */
    private fun updateHandover(handover: Handover) {
        handoversUseCase.executeCompletable(
            handoversUseCase.update(handover),
            observer = object : weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver() {
                override fun onComplete() {
                    postPohUpdate()
                }

                override fun onError(e: Throwable) {
                    Timber.e("Error while updating handover")
                }
            })
    }

    /**
     * The image is built from the bucket, path and url in the notify response plus the photo
     * record's own fields. It is written through both the Pod and the PopV2 update, keyed by the
     * photo's nonce.
     */
    internal suspend fun updateImagesInDb(notifyPhotoUploadedResponse: NotifyPhotoUploadedResponse, photoPod: PhotoPod) {
        notifyPhotoUploadedResponse.let {
            val image = Image(
                it.bucket,
                it.filePath,
                url = it.url,
                photoPod.imageType,
                photoPod.latitude,
                photoPod.longitude,
                photoPod.failureReasonId,
                photoPod.isSeparatedPhotosFlow,
            )

            podRepository.updateImage(photoPod.nonceId, image)
            podRepository.updateImagePopV2(photoPod.nonceId, image)
        }
    }

    /**
     * A null url writes nothing. Otherwise the url goes to both the Pod and the PopV2 store for
     * that nonce.
     */
    suspend fun updatePhotoUrlInDb(nonceId: String, photoUrl: String?) {
        photoUrl?.let {
            podRepository.updatePhotoUrls(nonceId, photoUrl)
            podRepository.updatePhotoUrlsPopV2(nonceId, photoUrl)
        }
    }

    /**
     * An unreadable photo has its record deleted and returns null. Otherwise the request is
     * executed on ioDispatcher, and any exception from execute goes to the caller.
     */
    suspend fun uploadOrderPhoto(photoPod: PhotoPod, compressionValue: Int, maxSizeInMegaBytes: Int):
            Response<PhotoPodResponse>? {
        val photoRequest = buildPhotoRequest(photoPod, compressionValue, maxSizeInMegaBytes)
        return if (photoRequest != null) {
            val photoUpdateCall = dsApi.updateOrderPhoto(
                photoPod.routeId,
                photoPod.waypointId,
                photoPod.jobId,
                photoPod.orderId,
                photoRequest
            )

            withContext(ioDispatcher) {
                photoUpdateCall.execute()
            }
        } else {
            Timber.e("Could not parse photo from ${photoPod.path} of order ${photoPod.orderId}!!")
            photoPodRepository.delete(photoPod)

            null
        }
    }

    /**
     * Three steps, each of which must succeed before the next: get a signed URL, PUT the file to
     * it, then tell the server the upload is done. A failure at any step calls photoSyncError and
     * returns.
     */
    suspend fun uploadPhotoToSignedUrl(photoPod: PhotoPod) {
        val response = postPhotoUrlToUpload(
            SignedUrlToUploadRequest(
                routeId = photoPod.routeId,
                waypointId = photoPod.waypointId
            )
        )

        // res is null when the call threw, or when there is no body or no data, and that ends the
        // flow as a sync error.
        val res: SignedUrlToUploadResponse? = (response?.body() as NVResponse<*>?)?.data as SignedUrlToUploadResponse?

        if(res == null) {
            photoSyncError(photoPod)
            return
        }

        val signedUrl = res.signedUrl
        val bucket = res.bucket
        val filePath = res.filePath

        // The raw file is streamed as image/jpeg. Unlike the base64 path, no compression or size
        // cap is applied.
        val fileRequestBody = File(photoPod.path).asRequestBody("image/jpeg".toMediaTypeOrNull())
        val uploadRequest: Request = Request.Builder()
            .url(signedUrl)
            .put(fileRequestBody)
            .build()
        // Runs synchronously on the caller's dispatcher through the Firebase Performance wrapper.
        val uploadResponse = FirebasePerfOkHttpClient.execute(httpClient.newCall(uploadRequest))
        if (!uploadResponse.isSuccessful) {
            val failedApiCallPayload = HashMap<String, Any?>()
            failedApiCallPayload["Route ID"] = photoPod.routeId
            failedApiCallPayload["Waypoint ID"] = photoPod.waypointId
            failedApiCallPayload["Signed Url"] = signedUrl
            failedApiCallPayload["Bucket"] = bucket
            failedApiCallPayload["File Path"] = filePath
            failedApiCallPayload["Flow Name"] = POD_PHOTO_UPLOAD_FLOW
            failedApiCallPayload["api response code"] = uploadResponse.code
            // The error body is read into the analytics payload before the failure is recorded.
            uploadResponse.body?.let { failedApiCallPayload["api response body"] = it.string() }

            analyticsHelper.trackEvent("Unsuccessful Api call - GCS pod photo api not OK", failedApiCallPayload)
            photoSyncError(photoPod)
            return
        }

        // Closed once a successful PUT has been checked, so its connection is released before the
        // notify call.
        uploadResponse.close()

        val notifyResponse = postNotifyPhotoUploaded(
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

        if(notifyResponse == null || !notifyResponse.isSuccessful) {
            photoSyncError(photoPod)
            return
        }

        // The handler takes the photo off the queue and stores its image; it yields Unit when the
        // notify response carries data and null when it does not. The database writes run on
        // singleThreadDispatcher, so they are not interleaved with other work on that dispatcher.
        val row = withContext(singleThreadDispatcher) {
            ((notifyResponse.body() as NVResponse<*>?)?.data as NotifyPhotoUploadedResponse?)?.let { PhotoUploadedHandler(this@DataUpload, photoPod, notifyResponse)() }
        }
        // No uploaded image data to store counts as a sync error
        if (row == null) {
            photoSyncError(photoPod)
        }
    }

    // Uploads a pod to the server, and deletes the pod when no request can be built for it.
    private suspend fun uploadPod(pod: Pod): Response<PodResponse>? {
        val podRequest = buildPodRequest(pod)
        if (podRequest != null) {
            // Exceptions from execute go up to uploadPods, which catches them and records a sync
            // error.
            val call = dsApi.updateJobsAsync(pod.routeId, pod.waypointId, podRequest)
            return withContext(ioDispatcher) {
                call.execute()
            }
        }
        Timber.e("Invalid pod request for waypoint ${pod.waypointId}, delete the pod")
        podRepository.deletePodAndDependencies(pod)
        return null
    }


    /**
     * First, each local job gets the action recorded for it in the POD before anything is sent. A
     * job with no matching POD job, or no action, is left unchanged. The PODs are then sent one at
     * a time, and each outcome is handled before the next POD goes.
     */
    private suspend fun uploadPods(podsToUpload: List<Pod>) {

        withContext(singleThreadDispatcher){
            podsToUpload.forEach { pod ->
                val jobIds = pod.getDbPodJobs(podJobRepository).map { it.id }

                val jobsInPod = jobRepository.getJobsByIds(jobIds)

                jobsInPod.forEach { job ->
                    job.status = (pod.getDbPodJobs(podJobRepository).firstOrNull { job.id == it.id }?.action ?: return@forEach)
                    jobRepository.updateJob(job)
                }
            }
        }

        // The try covers the whole of one pod's handling, so an exception only affects that pod
        // and the loop moves on.
        podsToUpload.forEach {pod ->
            try {
                AppLogger.info("Submitting POD for waypoint ${pod.waypointId}")
                when (val response = uploadPod(pod)) {
                    // A null response means no request could be built and uploadPod has already
                    // deleted the pod, so only a refresh is posted.
                    null -> {
                        postPodUpdate(null)
                    }

                    else -> {
                        val body = response.body()
                        // A success needs both a 2xx code and a non-null body. A 2xx with an empty
                        // body falls to the status-code branches below.
                        if (response.isSuccessful && body != null) {

                            // Copy each submitted action onto the matching local job
                            val jobIds = pod.getDbPodJobs(podJobRepository).map { it.id }
                            val jobsInPod = jobRepository.getJobsByIds(jobIds)
                            for (job in jobsInPod) {
                                val action = pod.getDbPodJobs(podJobRepository).firstOrNull { it.id == job.id }?.action
                                if (action != null) {
                                    job.status = action
                                    jobRepository.updateJob(job)
                                }
                            }

                            if (body is PodResponse) {
                                // The server_date in the response decides the shared
                                // IS_DEVICE_TIME_INACCURATE flag.
                                body.data?.let { data ->
                                    val isPhoneNotAccurate = isPhoneTimeNotAccurate(data.server_date)
                                    mSharedPreferencesRepository.setPreference("IS_DEVICE_TIME_INACCURATE", isPhoneNotAccurate)
                                }
                                withContext(ioDispatcher) {
                                }
                            }

                            // The pod is deleted on success. One that had been marked not
                            // retryable is also reported through recordDeletePodError.
                            podRepository.deletePodAndDependencies(pod)
                            withContext(singleThreadDispatcher) {
                                if (!pod.retryAble) {
                                    recordDeletePodError(pod)
                                }
                            }
                            AppLogger.info("PodJobUpdateEvent submitted")
                            postPodUpdate(pod.podId)
                        } else when (response.code()) {

                            // For 400 and 401 the error object is parsed from the error body. If
                            // parsing fails, errObject stays null and no message or code is set.
                            400, 401 -> {
                                AppLogger.error("Validation Error for POD: ${response}")

                                var errObject: JSONObject? = null
                                try {
                                    errObject =
                                        JSONObject(response.errorBody()!!.string()).getJSONObject("error")
                                } catch (e: JSONException) {
                                    // an unreadable error body leaves the alert without details
                                } catch (e: IOException) {
                                    // an unreadable error body leaves the alert without details
                                }
                                val alert = DisplayAlertEvent()
                                if (response.code() == 401) {
                                    alert.title = lokaliseResources.getString(R.string.relogin_required_title)
                                }
                                var errCode: Int? = null
                                if (errObject != null) {
                                    // A message or code key missing from a parsed error object
                                    // throws JSONException here, which the outer catch handles
                                    // through podSyncError.
                                    val message = errObject.getString("message")
                                    errCode = errObject.getInt("code")
                                    // 105030 deletes the pod as if it had succeeded and asks for a
                                    // waypoint resync. 105049 marks the pod not retryable and
                                    // records a sync error. 105040 sets nothing. Any other code
                                    // shows the server message.
                                    when (errCode) {
                                        105030 -> {
                                            alert.stringResourceId = R.string.pod_validation_success_waypoint
                                            podRepository.deletePodAndDependencies(pod)
                                            withContext(singleThreadDispatcher) {
                                                if (!pod.retryAble) {
                                                    recordDeletePodError(pod)
                                                }
                                            }
                                            mBus.post(
                                                FcmWaypointSyncEvent(
                                                    pod.routeId,
                                                    pod.waypointId
                                                )
                                            )

                                        }

                                        105049 -> {
                                            alert.message = "$message Route Id: ${pod.routeId}"
                                            pod.retryAble = false
                                            podRepository.update(pod)
                                            podSyncError(pod)

                                        }

                                        105040 -> {
                                        }

                                        else -> {
                                            alert.message = message
                                        }
                                    }
                                }
                                // Below 5 retries, a posted alert also raises a notification only
                                // for code 105049 or a 401. From 5 retries on, every alert does.
                                // For example, a 400 with another code at retryCount 2 posts the
                                // alert without a notification.
                                if (!alert.message.isNullOrBlank()) {
                                    mBus.post(alert)
                                    if (pod.retryCount < 5) {
                                        if ((errCode == 105049) || (response.code() == 401)) {
                                            notificationCreator.showDataUploadErrorNotification(alert.title, alert.message)
                                        }
                                    } else {
                                        notificationCreator.showDataUploadErrorNotification(alert.title, alert.message)
                                    }
                                }
                                AppLogger.info("PodJobUpdateEvent submitted")
                                postPodUpdate(pod.podId)
                            }

                            else -> {
                                // Any other status counts a sync error. A notification is added
                                // once the pod has already been retried 5 times.
                                AppLogger.error("Error submitting POD: $response, ${response.body()}")
                                if (pod.retryCount >= 5) {
                                    notificationCreator.showDataUploadErrorNotification()
                                }
                                podSyncError(pod)
                                AppLogger.info("PodJobUpdateEvent submitted")
                                postPodUpdate(pod.podId)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions count a sync error too. The notification carries the exception
                // message from 5 retries on.
                if (pod.retryCount >= 5) {
                    notificationCreator.showDataUploadErrorNotification(message = e.message)
                }
                podSyncError(pod)
            }
        }
    }

    //    This function uploads a POH to the server using Retrofit and returns the server response
    @Throws(IOException::class)
    private fun uploadPoh(poh: Handover): Response<*> {
        // Blocks the calling thread. Exceptions reach the catch in performPohUploads.
        val pohRequest = buildPohRequest(poh)

        // Call the Retrofit API to upload the POH
        val call = dsApi.postPoh(pohRequest)
        return call.execute()
    }

//    This function uploads a POD to the server using Retrofit and handles the server
//    response and job status
//    Upload any job state updates associated with the POP
@Throws(JSONException::class)
private suspend fun uploadPopV2(pop: PopV2, request: PopV2Request, jobs: List<PopV2Request.Job>) {
    // Blocks on whatever dispatcher the caller is using, since execute is not moved to
    // ioDispatcher here.
    val response = dsApi.submitPopV2(pop.routeId, pop.waypointId, request).execute()
    val podResponse = response.body()
    if (response.isSuccessfulAndAvailable(podResponse)) {
        requireNotNull(podResponse)
        
        // Each job's action from the parsed jobs file becomes the status of the matching stored
        // job. Jobs without an action are skipped.
        val jobEntities = jobRepository.getJobsByIds(jobs.map { it.id })
        jobs.forEach { job ->
            val status = job.action
            if (status == null) {
                return@forEach
            }
            jobEntities.firstOrNull { it.id == job.id }?.let {
                it.status = status
                jobRepository.updateJob(it)
            }
        }

        // Check time
        podResponse.data?.let { data ->
            val isPhoneTimeNotAccurate = isPhoneTimeNotAccurate(data.server_date)
            mSharedPreferencesRepository.setPreference("IS_DEVICE_TIME_INACCURATE", isPhoneTimeNotAccurate)
        }

        // Launched and not awaited, so the waypoint unlock can finish after the POP is deleted
        // below.
        dataUploadScope.launch(ioDispatcher) {
            applyPodResponse(podResponse)
        }
        deletePopV2(pop)
        dataUploadScope.launch(singleThreadDispatcher) {
            notifyPopV2Synced(pop)
        }
        Timber.d("PodJobUpdateEvent submitted")
        postPodUpdate(null)
    } else {
        // 400 and 401 are handled like the POD branches, but the follow-up work for 105049 and
        // 105030 is launched on the single-thread dispatcher rather than awaited.
        if (response.code() == 400 || response.code() == 401) {
            //validation error
            Timber.e("Validation Error for POD: $response")

            //parse the error message
            var messageJSON: JSONObject? = null
            try {
                // Any exception while reading or parsing the error body leaves messageJSON null,
                // so no message is set.
                messageJSON = JSONObject(response.errorBody()!!.string()).getJSONObject("error")
            } catch (ignored: Exception) {
            }
            val alertEvent = DisplayAlertEvent()
            if (response.code() == 401) {
                alertEvent.title = lokaliseResources.getString(R.string.relogin_required_title)
            }
            var errorCode: Int? = null
            if (messageJSON != null) {
                val message = messageJSON.getString("message")
                errorCode = messageJSON.getInt("code")

                when (errorCode) {
                    105049 -> {
                        alertEvent.message = message.plus(" Route Id: ${pop.routeId}")
                        dataUploadScope.launch(singleThreadDispatcher) {
                            routeMismatch(pop = pop, response = response)
                        }
                    }
                    105030 -> {
                        alertEvent.stringResourceId = R.string.pod_validation_success_waypoint
                        deletePopV2(pop)
                        dataUploadScope.launch(singleThreadDispatcher) {
                            notifyRouteSyncStarted(pop)
                        }
                        // Sync route for the waypoint
                        mBus.post(FcmWaypointSyncEvent(pop.routeId, pop.waypointId))
                    }
                    else -> alertEvent.message = message
                }
            }

            // Same notification rule as for PODs: below 5 retries only 105049 or 401 raise one,
            // and from 5 on every alert does.
            if (alertEvent.message.isNotBlank()) {
                mBus.post(alertEvent)
                if (pop.retryCount < 5) {
                    if (errorCode == 105049 || response.code() == 401) {
                        notificationCreator.showDataUploadErrorNotification(
                            title = alertEvent.title, message = alertEvent.message
                        )
                    }
                }else {
                    notificationCreator.showDataUploadErrorNotification(
                        title = alertEvent.title, message = alertEvent.message
                    )
                }
            }
        } else {
            // Other statuses count a sync error through a launched coroutine, so the retry count
            // may be saved after this function returns.
            Timber.e("Error submitting POD: $response, ${response.body()}")
            if (pop.retryCount >= 5) {
                notificationCreator.showDataUploadErrorNotification()
            }
            dataUploadScope.launch(singleThreadDispatcher) {
                popV2SyncError(pop)
            }
        }
        // Every failure path ends with a refresh event that carries no pod id.
        Timber.d("PodJobUpdateEvent submitted")
        postPodUpdate(null)
    }
}

/**
 * Uploads each POP; if an upload fails, the error is handled on the
 * single-thread dispatcher and the remaining POPs are still uploaded.**/
private suspend fun uploadPopV2s(
    popV2SToUpload: List<PopV2>
) {
    // All POPs are marked SYNCING with a fresh effort time before any is sent. If one is still
    // stored on the next cycle, the SYNCING filter in performPodUploads holds it back for one
    // sleep cycle.
    withContext(singleThreadDispatcher) {
        prepareUploadPops(
            popV2SToUpload
        )
    }
    for (pop in popV2SToUpload) {
        try {
            // A missing jobs file throws here and is handled as a failed upload for that POP.
            val jobsFileReader = FileReader(pop.jobsFilePath)
            val jobs: List<PopV2Request.Job> = gson.fromJson(
                jobsFileReader.readText(),
                object : TypeToken<List<PopV2Request.Job>>() {}.type
            )
            jobsFileReader.close()

            // numPhotosToUpload is numPhotos minus the images already uploaded. With numPhotos 4
            // and one image it is 3. With no images it is numPhotos, and with numPhotos null it is
            // 0.
            val request = PopV2Request(
                implantManifestId = pop.implantManifestId,
                commitDate = pop.commitDate,
                contact = pop.contact,
                deliveredQuantity = pop.deliveredQuantity,
                failureReasonId = pop.failureReasonId,
                firstPickupTimestamp = pop.firstPickupTimestamp,
                imei = pop.imei,
                latitude = pop.latitude,
                longitude = pop.longitude,
                name = pop.name,
                nonceId = pop.nonceId,
                numPhotos = pop.numPhotos,
                pickupArrivalLatitude = pop.pickupArrivalLatitude,
                pickupArrivalLongitude = pop.pickupArrivalLongitude,
                pickupArrivalTimestamp = pop.pickupArrivalTimestamp,
                pickupQuantity = pop.pickupQuantity,
                routeDate = pop.routeDate,
                signatureImage = pop.signatureImage,
                dpId = pop.dpId,
                cancelledTrackingIds = pop.cancelledTrackingIds,
                photoUrls = pop.photoUrls,
                images = pop.images,
                numPhotosToUpload = pop.numPhotos?.let { p ->
                    pop.images?.let { p - it.size } ?: p
                } ?: 0,
                submissionCount = pop.submissionCount,
                lastSyncAt = pop.lastSyncAt,
                jobs = jobs
            )
            uploadPopV2(pop, request, jobs)
        } catch (e: Throwable) {
            // Catches any Throwable, including parse errors from the jobs file, and records a sync
            // error so the remaining POPs still run.
            withContext(singleThreadDispatcher) {
                handlePopV2UploadFailure(e, pop)
            }
        }
    }
}

    /**
     * Mirrors uploadOrderPhoto for waypoint photos: an unreadable photo has its record deleted and
     * returns null. Otherwise sendDriverAppLog runs before the request is executed on
     * ioDispatcher.
     */
    @Throws(IOException::class)
    internal suspend fun uploadWaypointPhoto(
        photoPod: PhotoPod,
        compressionValue: Int,
        maxSizeInMegaBytes: Int
    ): Response<PhotoPodResponse>? =
        when (val req = buildPhotoRequest(photoPod, compressionValue, maxSizeInMegaBytes)) {
            null -> {
                Analytics.log("Could not parse photo from ${photoPod.path} of waypoint ${photoPod.waypointId}!!")
                photoPodRepository.delete(photoPod)
                null
            }
            else -> {
                sendDriverAppLog()
                val call = dsApi.updateWaypointPhoto(photoPod.routeId, photoPod.waypointId, req)
                withContext(ioDispatcher) {
                    call.execute()
                }
            }
        }

    @Throws(IOException::class)
    internal suspend fun buildPodRequest(pod: Pod): PodRequest? {
        val jobs = mutableListOf<JobData>()
        // Separated-photo mode holds if any stored image or any non-signature photo record is
        // flagged for it.
        var isSeparatedPhotoMode = pod.images?.any { it.isSeparatedPhotosFlow == true } ?: false
        val photos = photoPodRepository.getPhotoPodByNonceId(pod.nonceId).filter { it.imageType != "SIGNATURE" }
        if (!isSeparatedPhotoMode) {
            isSeparatedPhotoMode = photos.any { it.isSeparatedPhotosFlow == true }
        }
        podJobRepository.getPodJobsByPodId(pod.podId).forEach {
            val jobParcels = mutableListOf<PhysicalItem>()
            // Each parcel of the POD job becomes a PhysicalItem. A missing globalShipperId on the
            // parcel is taken from its job.
            podJobParcelRepository.getPodJobParcelByPodJobId(it.podJobId).forEach { po ->
                // on pickup jobs without a DP, skip parcels that have no action
                if((JobUtil.isPickupJobType(it.type) && pod.waypointDpId == null) && po.action == null) {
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

            // PICKUP jobs also add the POD's parcels whose podJobId equals this job's id. These
            // are sent with a tracking id only when the parcel has no stamp id, and with fewer
            // fields.
            if (it.mode == ServiceMode.PICKUP.toString()) {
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

            // Photos are counted per failure reason that appears on this job's parcels. If the
            // parcels have reasons [7, 7, null], then two photo records and one stored image with
            // reason 7 give PhotosCount(7, 3). Because null is in the list, photos without a
            // reason are counted under key 0.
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
                .map { (failureReasonId, count) -> PhotosCount(failureReasonId.toLong(), count) }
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

        // With no POD jobs no request is sent. The log line keeps the retry count and dates for
        // diagnosis.
        if (jobs.isEmpty()) {
            Analytics.log("Jobs is empty for waypoint ${pod.waypointId}!, retry count: ${pod.retryCount}, commit date: ${pod.commitDate}, current date: ${System.currentTimeMillis()}")
            return null
        }

        // The cancelled tracking ids are stored as a JSON string array and parsed with Moshi. A
        // null or empty string sends null.
        var podCancelledTrackingIds: List<String>? = null
        if (pod.cancelledTrackingIds.isNullOrEmpty().not()) {
            val listMyData = Types.newParameterizedType(List::class.java, String::class.java)
            val adapter: JsonAdapter<List<String>> = Moshi.Builder().build().adapter(listMyData)

            podCancelledTrackingIds = adapter.fromJson(pod.cancelledTrackingIds)
        }

        // The numPhotos-to-upload field is numPhotos minus the uploaded images, not counting the
        // signature. The device id comes from the application context.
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
            pod.numPhotos - pod.getPodImagesCountExcludingSignature(),
            pod.waypointArrival,
            isSeparatedPhotosFlow = isSeparatedPhotoMode,
            jobs
        )
    }

    // The POH uploads read the lists that getAllHandovers/getAllHandoverPhotos have just stored;
    // the handovers go first, then their photos.
    private suspend fun getAllHandoversOnSuccess() = checkPohUploadsThenHandoverPhotos()

    /**
     * Called from the getAllHandoverPhotos success callback after handoverPhotos has been
     * replaced.
     */
    private suspend fun getAllHandoverPhotosOnSuccess() = performPohPhotoUploads()

    /**
     * Gives startBlockingUpload the same lazily built scope that the loop uses.
     */
    private fun getDataUploadScope() = dataUploadScope

    // A POD or POP past its retry limit is given up before it is deleted: logged and the driver notified.
    private fun cancelPod(pod: Pod) {
        AppLogger.error(LOG_TAG, "POD of waypoint ${pod.waypointId} cancelled after ${pod.retryCount} retries")
        notificationCreator.showDataUploadErrorNotification()
    }

    private fun cancelPopV2(popV2: PopV2) {
        AppLogger.error(LOG_TAG, "POP of waypoint ${popV2.waypointId} cancelled after ${popV2.retryCount} retries")
        notificationCreator.showDataUploadErrorNotification()
    }

    // A POD the server accepted after it was marked not retryable is reported with its waypoint.
    private fun recordDeletePodError(pod: Pod) {
        analyticsHelper.trackEvent(
            "delete_non_retryable_pod",
            mapOf("waypoint_id" to pod.waypointId, "retry_count" to pod.retryCount)
        )
    }

    // Each POP is marked as syncing and its attempt counted before any of them is sent.
    private suspend fun prepareUploadPops(pops: List<PopV2>) {
        // The effort time written here is what isRetriable and the SYNCING filter read on the next
        // cycle.
        pops.forEach { pop ->
            pop.syncingState = SyncStatus.SYNCING.toString()
            pop.submissionCount = pop.submissionCount + 1
            pop.lastDataUploadEffortAt = getCurrentTimeMillis()
            podRepository.update(pop)
        }
    }

    /**
     * Launched from uploadPopV2 on ioDispatcher, because unlockWaypoints blocks in runBlocking.
     */
    private fun applyPodResponse(podResponse: PodResponse) = unlockWaypoints(podResponse)

    private fun notifyPopV2Synced(pop: PopV2) {
        AppLogger.info(LOG_TAG, "POP of waypoint ${pop.waypointId} synced")
    }

    private fun notifyRouteSyncStarted(pop: PopV2) {
        AppLogger.info(LOG_TAG, "POP of waypoint ${pop.waypointId} already done, syncing route ${pop.routeId}")
    }

    // As for a POD with code 105049: the POP is not retried and keeps its sync error.
    private suspend fun routeMismatch(pop: PopV2, response: Response<*>) {
        AppLogger.error(LOG_TAG, "Route mismatch for POP of waypoint ${pop.waypointId}: $response")
        // Set before popV2SyncError saves the record, so the flag is stored together with the
        // error state and the higher retry count.
        pop.retryAble = false
        popV2SyncError(pop)
    }

    /**
     * Runs on the single-thread dispatcher, as uploadPopV2s calls it inside withContext.
     */
    private suspend fun handlePopV2UploadFailure(e: Throwable, pop: PopV2) {
        AppLogger.error(LOG_TAG, "Error submitting POP of waypoint ${pop.waypointId}: $e")
        popV2SyncError(pop)
    }

    fun getUploadStateListener(): UploadStateListener? {
        return uploadStateListener
    }

    fun setUploadStateListener(uploadStateListener: UploadStateListener) {
        this.uploadStateListener = uploadStateListener
    }

    /**
     * Returns null when the file cannot be read as a bitmap, after recording a FILE_MISSING
     * exception with the handover and photo ids. Otherwise the bitmap is base64-encoded with the
     * given compression and size cap.
     */
    @VisibleForTesting
    fun buildPohPhotoRequest(
        pohPhoto: HandoverPhoto,
        compressionValue: Int,
        maxSizeInMegaBytes: Int
    ): PohPhotoRequest? {
        PhotoTakingUtil.getBitmapFromPhotoPath(pohPhoto.path) { reason, type ->
            Analytics.recordException(
                Analytics.CrashType.FILE_MISSING,
                "Condition_Id",
                pohPhoto.handoverId,
                "operationId",
                pohPhoto.id,
                "type",
                type,
                "error",
                reason
            )
        }?.let {
            return PohPhotoRequest(PhotoTakingUtil.toBase64(it, compressionValue, maxSizeInMegaBytes))
        }
        return null
    }

    /**
     * Cancels only the loop job. Coroutines already launched separately in dataUploadScope, such
     * as photo tasks or POH uploads, keep running. After this, startDataUpload starts a new loop.
     */
    fun dispose() {
        isDataUploading = false
        job?.cancel()
        job = null
    }


    /**
     * Synchronized with startDataUpload, so it never sees job halfway through being assigned.
     */
    @Synchronized
    fun isRunning(): Boolean {
        val job = this.job
        return job != null && job.isActive
    }

    /**
     * Sends the photos before the POD, and re-reads the POD by id so its state after the photo
     * uploads is used. Neither shouldSkipPod nor a retry check is applied, and the launch carries
     * no ERROR_HANDLER.
     */
    fun startBlockingUpload(pod: Pod) {
        val scope = getDataUploadScope()
        scope.launch {
            performBlockingPhotoUpload(pod)
            performBlockingPodUpload(podRepository.getById(pod.podId))
        }
    }

    /**
     * Returns the stored job whenever one is set, so repeated calls never start a second loop.
     * Only dispose clears it.
     */
    @Synchronized
    fun startDataUpload(context: Context): Job {
        return job ?: dataUploadScope.launch(ERROR_HANDLER) {
            AppLogger.info("Starting Data upload coroutine")
            // The loop ends only when the job is cancelled, or after one cycle when isTesting is
            // set.
            while (isActive) {
                // While relogin is required, nothing is uploaded. The loop only sleeps one cycle
                // and checks again.
                if (mSharedPreferencesRepository.getPreference<Boolean>("IS_RELOGIN_REQUIRED", false)) {
                    AppLogger.warn("Relogin Required, Pausing POD upload")
                    delay(getSleepCycleInMs())
                    continue
                }
                try {
                    // Without a network nothing is uploaded and the flags stay as they are until
                    // the next cycle.
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        AppLogger.debug("Network available, performing upload")
                        AppLogger.debug("Checking for Photos to upload")
                        val photoPods = photoPodRepository.getAll()
                        val podsCount = podRepository.getAllCount()
                        val podsCountV2 = podRepository.getAllCountPopV2()
                        // The uploading flag reflects what was queued at the start of the cycle,
                        // before any of it is sent.
                        setDataUploading(photoPods.isNotEmpty() || podsCount > 0 || podsCountV2 > 0)
                        // Photos go first, then PODs and POPs, then handovers. Each step finishes
                        // before the next starts, except the handover step.
                        performPhotoUploads(photoPods)

                        AppLogger.debug("Checking for PODs to upload")
                        performPodUploads()

                        AppLogger.debug("Checking for POHs to upload")
                        // Only starts the fetch. The POH uploads continue in separately launched
                        // coroutines after this cycle moves on to its sleep.
                        getAllHandovers()
                    } else {
                        AppLogger.debug("Network NOT available")
                    }
                } catch (ex: Exception) {
                    // An exception ends only the current cycle. The loop still sleeps and tries
                    // again.
                    AppLogger.error("Exception when doing DataUpload: $ex", ex)
                }
                if (isTesting) break
                delay(getSleepCycleInMs())
            }
        }.also {
            job = it
        }
    }

    /**
     * Blocks the calling thread. An unreadable photo is deleted and null is returned, and a
     * missing hubHandoverId is sent as 0.
     */
    @VisibleForTesting
    @Throws(IOException::class)
    fun uploadPohPhoto(pohPhoto: HandoverPhoto, compressionValue: Int, maxSizeInMegaBytes: Int): Response<*>? {
        val request = buildPohPhotoRequest(pohPhoto, compressionValue, maxSizeInMegaBytes) ?: run {
            Analytics.logError("Could not parse photo from ${pohPhoto.path} of hub handover id ${pohPhoto.hubHandoverId}!!")
            deleteHandoverPhotos(pohPhoto)
            return null
        }
        return dsApi.postPohPhoto(pohPhoto.hubHandoverId ?: 0, request).execute()
    }

    /**
     * Missing bucket, path or url values are stored as empty strings. The image is written to both
     * the Pod and the PopV2 store for the photo's nonce.
     */
    internal suspend fun updateImagesInDb(data: PhotoPodResponse.Data, photoPod: PhotoPod) {
        data.let {
            val image = Image(
                it.bucket ?: "",
                it.filePath ?: "",
                it.url ?: "",
                photoPod.imageType,
                photoPod.latitude,
                photoPod.longitude,
                photoPod.failureReasonId,
                photoPod.isSeparatedPhotosFlow
            )

            podRepository.updateImage(photoPod.nonceId, image)

            podRepository.updateImagePopV2(photoPod.nonceId, image)
        }
    }
}
