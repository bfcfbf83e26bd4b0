/*
 * Backs a failure-reason picking screen: it loads failure reasons by job type and mode, and
 * waypoint photos by waypoint and proof type, through use cases whose observers post results into
 * LiveData. Because results arrive through postValue, the LiveData values may still be old or null
 * right after a load call returns. Parcel lookups by tracking id go straight to the repository.
 * The remaining fields are plain state that callers set and read.
 */
package weldadex.swiftninja.mvvm.ui.pick

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.config.ProofType
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

class FailureReasonSelectionViewModel(
    private val failureReasonsUseCase: GetFailureReasonsUseCase,
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
    private val parcelRepository: ParcelRepository,
) : BaseViewModel() {

    var failureReasonList: MutableLiveData<List<FailureReason>> = MutableLiveData()
    var photos: MutableLiveData<List<WaypointPhoto>> = MutableLiveData()
    var parcelIds: MutableList<Long> = mutableListOf()
    var parcel: Parcel? = null
    val selectedFailureReason: MutableLiveData<FailureReason> = MutableLiveData()
    var isDeliveryStatus = false
    var waypointId: Long = 0L

    /**
     * Runs the primary constructor first, then replaces the two LiveData fields with the given
     * instances so a caller can observe them directly.
     */
    @VisibleForTesting
    constructor(
        failureReasonsUseCase: GetFailureReasonsUseCase,
        getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
        failureReasonList: MutableLiveData<List<FailureReason>>,
        photos: MutableLiveData<List<WaypointPhoto>>,
        parcelRepository: ParcelRepository,
    ) : this(failureReasonsUseCase, getWaypointPhotosUseCase, parcelRepository) {
        this.failureReasonList = failureReasonList
        this.photos = photos
    }

    fun getFailureReasons(jobType: String, jobMode: String) {
        failureReasonsUseCase.executeSingle(
            failureReasonsUseCase.getFailureReasonsByTypeAndMode(jobType, jobMode),
            object : SingleObserver<List<FailureReason>>() {
                override fun onSuccess(t: List<FailureReason>) {
                    failureReasonList.postValue(t)
                }

                // Failures are only logged, so failureReasonList keeps whatever value it held
                // before, or none.
                override fun onError(e: Throwable) {
                    AppLogger.logger.e(e, "An error occurred with retrieving the failure reasons: ")
                }
            })
    }

    // Blocks the calling thread until the repository lookup completes.
    fun getParcelByTrackingId(trackingId: String?): Parcel? {
        // A null tracking id returns null without a repository call.
        return trackingId?.let { runBlocking { parcelRepository.getParcelByTrackingId(it) } }
    }

    fun removeSelectedPhotos(toRemovePhotos: List<WaypointPhoto>) {
        // Photos are matched by equality. For example, if photos holds [a, b, c] and [b] is
        // passed, [a, c] is posted. If photos has no value yet, the result is null and null is
        // posted.
        val newPhotos = photos.value?.filterNot { it in toRemovePhotos }
        photos.postValue(newPhotos)
    }

    fun getPhotos(waypointId: Long, photoType: ProofType) {
        getWaypointPhotosUseCase.executeSingle(
            getWaypointPhotosUseCase.getPhotosByWaypointIdAndPhotoType(waypointId, photoType.name),
            object : SingleObserver<List<WaypointPhoto>>() {
                override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                    photos.postValue(waypointPhotos)
                }

                // As with failure reasons, errors are only logged and photos keeps its previous
                // value.
                override fun onError(e: Throwable) {
                    AppLogger.logger.e(
                        e,
                        "An error occurred with retrieving the waypoint photos: "
                    )
                }
            })
    }

    companion object {
        private const val LOG_TAG = "FailureReasonSelectionV"
    }
}
