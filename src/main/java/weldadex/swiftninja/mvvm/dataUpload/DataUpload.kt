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

class DataUpload {

  private var isDataUploading = false
  /**
   * Created on first use, so singleThreadDispatcher must be assigned before anything launches
   * here. All work launched in this scope then runs on that dispatcher.
   */
  private val dataUploadScope by lazy {
    CoroutineScope(Job() + singleThreadDispatcher)
  }

  private var job: Job? = null

  lateinit var singleThreadDispatcher: CoroutineDispatcher

  lateinit var ioDispatcher: CoroutineDispatcher

  lateinit var jobRepository: JobRepository

  lateinit var podRepository: PodRepository

  lateinit var dsApi: DSApi

  lateinit var notificationCreator: NVNotificationCreator

  lateinit var waypointRepository: WaypointRepository

  lateinit var waypointPhotoRepository: WaypointPhotoRepository

  lateinit var parcelPhotoRepository: ParcelPhotoRepository

  lateinit var photoPodRepository: PhotoPodRepository

  lateinit var mSharedPreferencesRepository: NVSharedPreferencesRepository

  lateinit var handoversUseCase: HandoversUseCase

  lateinit var podJobRepository: PodJobRepository

  lateinit var podJobParcelRepository: PodJobParcelRepository

  private lateinit var handovers: List<Handover>

  lateinit var handoverPhotoUseCase: HandoverPhotoUseCase

  private lateinit var handoverPhotos: List<HandoverPhoto>

  lateinit var nvRoomDatabase: NVRoomDatabase

  lateinit var httpClient: wg.z_2

  lateinit var gson: Gson

  lateinit var analyticsHelper: AnalyticsHelper

  private var uploadStateListener: UploadStateListener? = null

  lateinit var lokaliseResources: LokaliseResources

  lateinit var mBus: kf.a_2

  private var batchSizeOfPhotosUploadQueued = 0

  private var lastPhotosBatchedUploadAttempt: Long = 0

  private var isTesting = false

  interface UploadStateListener {
    fun onUploadStateChanged(isDataUploading: Boolean)
  }

  /**
   * Returns null when the bitmap cannot be read from photo.path. That failure is reported to
   * analytics with the waypoint id, and no request is built.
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
        commitDate = photo.commitDate,
        keyObjectQueue = photo.nonceId,
        takenAt = photo.takenAt,
        photoEncode = PhotoTakingUtil.toBase64(bitmap, compressionValue, maxSizeInMegaBytes),
        retryCount = photo.retryCount,
        latitude = photo.latitude,
        longitude = photo.longitude,
        imageType = photo.imageType,
        mpsId = photo.mpsId,
        source = photo.source,
        failureReasonId = photo.failureReasonId,
        isSeparatedPhotosFlow = photo.isSeparatedPhotosFlow,
      )
    }

  private fun buildPohPhotoRequestFailureHandler(
    pohPhoto: HandoverPhoto,
    reason: String,
    s: String?,
  ) {
    val params = mutableMapOf<String, Any>()
    params["reason"] = reason
    // A missing hub handover id is reported as 0 so the event map holds no null.
    params["hub_handover_id"] = pohPhoto.hubHandoverId ?: 0L
    analyticsHelper.trackEvent("failed_photo_retrieval", params)
  }

  /**
   * -1 marks a count that was never entered. The estimate is sent as 0, and the actual count is
   * sent as null so the field carries no value.
   */
  @Suppress("CyclomaticComplexMethod")
  private fun buildPohRequest(poh: Handover): PohRequest =
    PohRequest(
      latitude = poh.latitude,
      longitude = poh.longitude,
      hubLatitude = poh.hubLatitude,
      hubLongitude = poh.hubLongitude,
      commitDate = convertDateTimeForApiRequest(poh.commitDate),
      hubId = poh.hubId,
      hubStaffId = poh.hubStaffId,
      hubStaffUsername = poh.hubStaffUsername,
      estimatedCount = if (poh.estimatedCount == -1) 0 else poh.estimatedCount,
      actualCount = if (poh.actualCount == -1) null else poh.actualCount,
      pohType = poh.declarationMode,
      arrivalTime = convertDateTimeForApiRequest(poh.arrivalTime),
      numOfPhotos = poh.numPhotos,
      routeIds = poh.routeIds,
    )

  /**
   * The POH update is posted only after the delete completes. A failed delete is logged and posts
   * nothing.
   */
  private fun deleteHandover(poh: Handover) {
    val deleteJob = handoversUseCase.delete(poh)
    handoversUseCase.executeCompletable(
      deleteJob,
      object : CompletableObserver {

        override fun onComplete() {
          postPohUpdate()
        }

        override fun onError(e: Throwable) {
          ci.a_2.a.c("Error while deleting handover")
        }
      }
    )
  }

  private fun deleteHandoverPhotos(pohPhoto: HandoverPhoto) {
    val deleteJob = handoverPhotoUseCase.delete(pohPhoto)
    handoverPhotoUseCase.executeCompletable(deleteJob, DeleteHandoverPhotosObserver())
  }

  /**
   * The PhotoPod row goes first, then the parcel photo matched by both path and order id.
   */
  internal suspend fun deleteParcelPhotoInDb(photoPod: PhotoPod) {
    photoPodRepository.delete(photoPod)

    parcelPhotoRepository.deletePhotoByPhotoPathAndParcelId(photoPod.path, photoPod.orderId)
  }

  /**
   * The jobs file is removed while its path is still at hand, before the row that holds it is
   * deleted. A missing file is skipped.
   */
  private suspend fun deletePopV2(pod: PopV2) {
    val file = File(pod.jobsFilePath)
    if (file.exists()) {
      file.delete()
    }
    podRepository.delete(pod)
  }

  internal suspend fun deleteWaypointPhotoInDb(photoPod: PhotoPod) {
    photoPodRepository.delete(photoPod)

    // Remove the waypoint photo by path, and also by MPS id when one is set
    waypointPhotoRepository.deleteByPathAndWaypointId(
      photoPod.path,
      photoPod.waypointId,
    )

    // mpsId is widened to Long to match the repository key.
    photoPod.mpsId?.let { waypointPhotoRepository.deleteByMpsIdAndWaypointId(it.toLong(), photoPod.waypointId) }
  }

  internal fun getAllHandoverPhotos() {
    handoverPhotoUseCase.execute(
      object : SingleObserver<List<HandoverPhoto>> {

        override fun onError(e: Throwable) {
          ci.a_2.a.c("Error while retrieving handover")
        }

        override fun onSuccess(listOfHandoverPhotos: List<HandoverPhoto>) {
          handoverPhotos = listOfHandoverPhotos
          // The list is stored before the follow-up is launched, so the follow-up reads the fresh
          // result. On error nothing is stored or launched.
          dataUploadScope.launch(ERROR_HANDLER) { getAllHandoverPhotosOnSuccess() }
        }
      }
    )
  }

  private fun getAllHandovers() {
    handoversUseCase.execute(
      object : SingleObserver<List<Handover>> {

        override fun onError(e: Throwable) {
          ci.a_2.a.c("Error while retrieving handover")
        }

        override fun onSuccess(listOfHandover: List<Handover>) {
          handovers = listOfHandover
          // The list is stored before the follow-up is launched, so the follow-up reads the fresh
          // result. On error nothing is stored or launched.
          dataUploadScope.launch(ERROR_HANDLER) { getAllHandoversOnSuccess() }
        }
      }
    )
  }

  // One hour spread over the triangular sum of the retry counts
  private fun getDelayScaleFactor(): Long = 3600000L / (getMaxPodRetryCount() * (getMaxPodRetryCount() + 1))

  /**
   * A missing or non-numeric config value falls back to 50.
   */
  private fun getMaxConcurrentPhotosUploadBatchSize() =
    ConfigExt.getFeatureValue(
      mSharedPreferencesRepository,
      ConfigKey.MAX_CONCURRENT_PHOTOS_UPLOAD_BATCH_SIZE,
    )?.toIntOrNull()
      ?: 50

  /**
   * A stored 0, which is also the default, falls back to MAX_POD_RETRY_COUNT (32). This keeps the
   * divisor in getDelayScaleFactor from being zero in that case.
   */
  private fun getMaxPodRetryCount() =
    mSharedPreferencesRepository.getPreference(
      "MAX_POD_RETRY_COUNT",
      0,
    )
      .toInt()
      .takeIf { it != 0 } ?: MAX_POD_RETRY_COUNT

  /**
   * Defaults to 3 attempts.
   */
  internal fun getMaxSignedUrlUploadRetryCount() =
    mSharedPreferencesRepository.getPreference(
      "MAX_SIGNED_URL_UPLOAD_RETRY",
      3,
    ).toInt()

  /**
   * Defaults to 60000 ms, one minute between upload cycles.
   */
  private fun getSleepCycleInMs() =
    mSharedPreferencesRepository.getPreference(
      "DATA_UPLOAD_CYCLE",
      60000L,
    ).toLong()

  /**
   * Putting the handover back to PENDING and raising its count makes it eligible again. Each
   * failure then lengthens the wait that isRetriable enforces.
   */
  private fun handlePohError(poh: Handover) {
    poh.uploadStatus = PohUploadStatus.PENDING.status
    poh.retryCount += 1
    updateHandover(poh)
  }

  private fun isEnablePhotoPodsBeforePod() =
    ConfigExt.isFeatureEnabled(
      mSharedPreferencesRepository,
      FeatureFlag.ENABLE_PHOTO_PODS_BEFORE_PODS,
    )

  /**
   * A record may be retried only while its flag allows it and retryCount is at most the maximum,
   * so counts 0 through max are all tried. It must also not have been attempted within retryCount
   * * getDelayScaleFactor() ms. With the maximum at 32 the factor is 3409 ms, so retry 5 waits
   * more than about 17 s and retry 32 about 109 s. A record never attempted (lastUploadEffort
   * null) passes the time check at once.
   */
  private fun isRetriable(
    retryAble: Boolean,
    retryCount: Int,
    lastUploadEffort: Long?,
  ) = retryAble &&
    retryCount <= getMaxPodRetryCount() &&
    !(lastUploadEffort != null && getCurrentTimeMillis() - lastUploadEffort <= retryCount * getDelayScaleFactor())

  /**
   * Does nothing when no listener is set.
   */
  private fun onUploadStateChange(isDataUploading: Boolean) {
    uploadStateListener?.onUploadStateChanged(isDataUploading)
  }

  companion object {

    private const val LOG_TAG = "DATA_UPLOAD_SINGLE"

    private const val MAX_PHOTO_POD_RETRY_COUNT = 3
    private const val MAX_POD_RETRY_COUNT = 32

    private const val MAX_POH_RETRY_COUNT = 32
    private const val RETRY_COUNT_TO_NOTIFY = 5
    private const val DELAY_FOR_PHOTO_UPLOAD_RATE_LIMIT_ACHIEVED = 60000
    private const val DELAY_LAST_RETRY_MS = 30 * 60 * 1000L // 30 minutes

    private const val PHOTO_SUBMITTED_DELETE_LOCALLY = "Photo submitted! Delete locally persisted photo"

    // Logs exceptions that escape coroutines launched in the upload scope
    private val ERROR_HANDLER = object : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
      // Exceptions are only logged here, and the failed upload step is not rerun.
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        ci.a_2.a.e(exception, "Unhandled exception while performing data upload: $exception")
      }
    }
  }
}
