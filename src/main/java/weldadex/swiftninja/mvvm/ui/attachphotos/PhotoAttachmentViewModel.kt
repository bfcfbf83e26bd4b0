/*
 * Wraps GetWaypointPhotosUseCase for the attachment screen. Save and delete run the use case's
 * jobs under runBlocking, so the calling thread waits until each finishes. Loading goes through
 * executeSingle, and a successful result is published into the photos LiveData that the activity
 * observes.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.utils.updateValue

class PhotoAttachmentViewModel constructor(
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase
) : BaseViewModel() {
    private val LOG_TAG = "PhotoAttachmentViewModel"

    var photos = MutableLiveData<List<WaypointPhoto>>()

    /**
     * The activity calls this from onActivityResult, so the UI thread waits for the save to
     * complete.
     */
    fun addPhotosToWaypoint(photos: List<WaypointPhoto>, waypointId: Long) {
        // Blocks until the photos have been saved.
        runBlocking {
            getWaypointPhotosUseCase.savePhotosByWaypointId(photos, waypointId).join()
        }
    }

    fun clearPhotosForWaypoint(waypointId: Long) {
        // Blocks until the photos have been deleted.
        runBlocking {
            getWaypointPhotosUseCase.deletePhotosByWaypointId(waypointId).join()
        }
    }

    /**
     * Each call starts a new query; on success the list is pushed to photos, which triggers the
     * activity's observer. On error the failure is only logged and photos keeps its previous
     * value, so the count view is not updated.
     */
    fun getPhotosFromWaypoint(waypointId: Long) {
        getWaypointPhotosUseCase.let { getWaypointPhotosUseCase ->
            val useCase = getWaypointPhotosUseCase.getPhotosByWaypointId(waypointId)
            getWaypointPhotosUseCase.executeSingle(
                useCase,
                object : SingleObserver<List<WaypointPhoto>>() {
                    override fun onError(e: Throwable) {
                        AppLogger.e(e, "An error occurred with retrieving the waypoint photos: ")
                    }

                    override fun onSuccess(value: List<WaypointPhoto>) {
                        photos.updateValue(value)
                    }
                })
        }
    }
}
