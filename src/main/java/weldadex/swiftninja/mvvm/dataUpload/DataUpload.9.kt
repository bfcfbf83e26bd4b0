package weldadex.swiftninja.mvvm.dataUpload

import androidx.annotation.VisibleForTesting
import bus.EventBus
import com.google.gson.Gson
import com.lokalise.sdk.LokaliseResources
import net.jalvovia.HttpClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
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
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.models.request.PohPhotoRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.CrashlyticsHelper
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.utils.NVNotificationCreator

@Singleton
class DataUpload @Inject constructor() {

    interface UploadStateListener {
        fun onUploadStateChanged(isDataUploading: Boolean)
    }

    @Inject lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Only this class can change the flag, and dispose resets it to false.
     */
    var isDataUploading = false
        private set

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var singleThreadDispatcher: CoroutineDispatcher

    private var job: Job? = null

    @Inject
    lateinit var waypointPhotoRepository: WaypointPhotoRepository

    @Inject
    lateinit var podJobParcelRepository: PodJobParcelRepository

    @Inject
    lateinit var handoverPhotoUseCase: HandoverPhotoUseCase

    @Inject
    lateinit var handoversUseCase: HandoversUseCase

    @Inject
    lateinit var jobRepository: JobRepository

    @Inject
    lateinit var mSharedPreferencesRepository: NVSharedPreferencesRepository

    @Inject
    lateinit var podJobRepository: PodJobRepository

    @Inject
    lateinit var podRepository: PodRepository

    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var waypointRepository: WaypointRepository

    @Inject
    lateinit var photoPodRepository: PhotoPodRepository

    @Inject
    lateinit var parcelPhotoRepository: ParcelPhotoRepository

    @Inject
    lateinit var lokaliseResources: LokaliseResources

    @Inject
    lateinit var httpClient: HttpClient

    @Inject
    lateinit var dsApi: DSApi

    private var uploadStateListener: UploadStateListener? = null

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var nvRoomDatabase: NVRoomDatabase

    @Inject
    lateinit var notificationCreator: NVNotificationCreator

    fun getUploadStateListener(): UploadStateListener? {
        return uploadStateListener
    }

    /**
     * Only one listener is held, so setting a new one replaces the previous one.
     */
    fun setUploadStateListener(uploadStateListener: UploadStateListener) {
        this.uploadStateListener = uploadStateListener
    }

    @VisibleForTesting
    fun buildPohPhotoRequest(
        pohPhoto: HandoverPhoto,
        compressionValue: Int,
        maxSizeInMegaBytes: Int
    ): PohPhotoRequest? {
        // A photo whose bitmap cannot be loaded is reported with its condition and operation ids
        // and yields null instead of a request, so callers must handle null.
        PhotoTakingUtil.getBitmapFromPhotoPath(pohPhoto.path) { reason, type ->
            CrashlyticsHelper.recordException(
                CrashlyticsHelper.CrashType.FILE_MISSING,
                "Condition_Id",
                pohPhoto.conditionId,
                "operationId",
                pohPhoto.operationAutoIncrementId,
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
     * With no job running, this only clears the flag, because a null job is skipped.
     */
    fun dispose() {
        isDataUploading = false
        job?.cancel()
        job = null
    }


    @Synchronized
    fun isRunning(): Boolean {
        // Copied into a local so the null check and the isActive check see the same job.
        val job = this.job
        return job != null && job.isActive
    }

    fun startBlockingUpload(pod: Pod) {
        val scope = getDataUploadScope()
        scope.launch {
            performBlockingPhotoUpload(pod)
            // Reads the pod back by id after the photo step instead of reusing the argument, so
            // the pod upload works from the stored record as it stands then. Photos always finish
            // first because both calls run in order inside one coroutine.
            performBlockingPodUpload(podRepository.getById(pod.podId))
        }
    }

}
