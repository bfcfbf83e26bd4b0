package weldadex.swiftninja.mvvm.dataUpload

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import analytics.Analytics
import api.ApiResponse
import events.EventBus
import net.jalvovia.HttpClient
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.NetworkUtil

@StabilityInferred(parameters = 0)
class DataUpload {
    lateinit var photoPodRepository: PhotoPodRepository
    lateinit var podRepository: PodRepository

    private var job: Job? = null

    // When set, the upload loop stops after a single pass.
    private var isTesting = false

    constructor(
        ioDispatcher: CoroutineDispatcher,
        mSharedPreferencesRepository: NVSharedPreferencesRepository,
        dsApi: DSApi,
        mBus: EventBus,
        nvRoomDatabase: NVRoomDatabase,
        jobRepository: JobRepository,
        handoverPhotoUseCase: HandoverPhotoUseCase,
        handoversUseCase: HandoversUseCase,
        podRepository: PodRepository,
        photoPodRepository: PhotoPodRepository,
        httpClient: HttpClient,
        analyticsHelper: AnalyticsHelper,
        parcelPhotoRepository: ParcelPhotoRepository,
        waypointPhotoRepository: WaypointPhotoRepository,
        podJobRepository: PodJobRepository,
        podJobParcelRepository: PodJobParcelRepository
    ) {
        this.ioDispatcher = ioDispatcher
        this.mSharedPreferencesRepository = mSharedPreferencesRepository
        this.dsApi = dsApi
        this.mBus = mBus
        // Every instance built by this constructor runs the upload loop only once per start.
        isTesting = true
        this.nvRoomDatabase = nvRoomDatabase
        this.jobRepository = jobRepository
        this.handoverPhotoUseCase = handoverPhotoUseCase
        this.handoversUseCase = handoversUseCase
        this.podRepository = podRepository
        this.photoPodRepository = photoPodRepository
        this.httpClient = httpClient
        this.analyticsHelper = analyticsHelper
        this.parcelPhotoRepository = parcelPhotoRepository
        this.waypointPhotoRepository = waypointPhotoRepository
        this.podJobRepository = podJobRepository
        this.podJobParcelRepository = podJobParcelRepository
    }

    @Synchronized
    fun startDataUpload(context: Context): Job {
        // Returns the cached job while one is assigned, so repeat calls never start a second loop;
        // @Synchronized keeps two callers from both seeing null. A finished or cancelled job is
        // still returned, not restarted.
        return job ?: dataUploadScope.launch(ERROR_HANDLER) {
            AppLogger.info("Starting Data upload coroutine")
            while (isActive) {
                // A pending relogin pauses all uploads, even with network available, and is
                // checked again every cycle.
                if (mSharedPreferencesRepository.getPreference<Boolean>("IS_RELOGIN_REQUIRED", false)) {
                    AppLogger.warn("Relogin Required, Pausing POD upload")
                    delay(sleepCycleInMs)
                    continue
                }
                try {
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        AppLogger.debug("Network available, performing upload")
                        AppLogger.debug("Checking for Photos to upload")
                        val photoPods = photoPodRepository.getAll()
                        val podsCount = podRepository.getAllCount()
                        val podsCountV2 = podRepository.getAllCountPopV2()
                        // Computed before any upload in this pass, so it reflects work pending at
                        // the start of the pass, not what remains afterwards.
                        dataUploading = photoPods.isNotEmpty() || podsCount > 0 || podsCountV2 > 0
                        performPhotoUploads(photoPods)

                        AppLogger.debug("Checking for PODs to upload")
                        performPodUploads()

                        AppLogger.debug("Checking for POHs to upload")
                        getAllHandovers()
                    } else {
                        AppLogger.debug("Network NOT available")
                    }
                } catch (ex: Exception) {
                    AppLogger.error("Exception when doing DataUpload: $ex", ex)
                }
                if (isTesting) break
                delay(sleepCycleInMs)
            }
        }.also {
            job = it
        }
    }

    @VisibleForTesting
    @Throws(IOException::class)
    fun uploadPohPhoto(pohPhoto: HandoverPhoto, compressionValue: Int, maxSizeInMegaBytes: Int): ApiResponse? {
        // An unreadable photo's handover photos are deleted so the same photo does not fail on
        // every cycle.
        val request = buildPohPhotoRequest(pohPhoto, compressionValue, maxSizeInMegaBytes) ?: run {
            Analytics.logError("Could not parse photo from ${pohPhoto.path} of hub handover id ${pohPhoto.hubHandoverId}!!")
            deleteHandoverPhotos(pohPhoto)
            return null
        }
        // A null handover id is sent as 0.
        return dsApi.postPohPhoto(pohPhoto.hubHandoverId ?: 0, request).execute()
    }

    private suspend fun updateImagesInDb(data: PhotoPodResponse.Data, photoPod: PhotoPod) {
        data.let {
            // Missing bucket, path or url are stored as empty strings.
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

            // The same image is written to both POD stores under the same nonceId.
            podRepository.updateImagePopV2(photoPod.nonceId, image)
        }
    }

    fun interface UploadStateListener {
        fun onUploadStateChanged(isDataUploading: Boolean)
    }

    companion object {
        /**
         * Swallows any exception escaping the launched loop without logging, so an uncaught
         * failure ends the job silently instead of reaching the thread's default handler.
         */
        private val ERROR_HANDLER = CoroutineExceptionHandler { _, _ -> }
    }
}
