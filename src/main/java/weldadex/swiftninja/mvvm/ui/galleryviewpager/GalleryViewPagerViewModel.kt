/*
 * Backs the gallery pager screen. Lifecycle events fill viewState from intent extras, either for a
 * waypoint's saved photos or for a list of temporary photos. On resume, the saved photos are
 * reloaded from the repository on the injected dispatcher. User actions delete or rotate photos
 * and then post render events through _uiEvent. viewState is replaced by copies, but its
 * tempPhotos list is changed in place, so OnCreate or OnCreateForTemp must run before any reload
 * or action.
 */
package weldadex.swiftninja.mvvm.ui.galleryviewpager

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.mvvm.utils.postUiEvent

/**
 * Handles data processing for photos shown in the gallery view pager.
 */
class GalleryViewPagerViewModel(
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    private val _uiEvent by lazy { MutableLiveData<GalleryViewPagerEvent>() }
    /**
     * Observers get this mapped view, which logs each event's class name and passes the event on
     * unchanged.
     */
    val uiEvent by lazy {
        _uiEvent.map {
            AppLogger.log("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * Read and replaced both on the caller's thread and inside dispatcher coroutines.
     */
    var viewState = GalleryViewPagerViewState()

    fun onLifecycleEvent(lifecycle: GalleryViewPagerEvent.Lifecycle) {
        AppLogger.log("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            // Cancels pending reloads and deletions but leaves the scope itself active, so a later
            // OnResume can still launch.
            GalleryViewPagerEvent.Lifecycle.OnDestroy -> viewModelScope.coroutineContext.cancelChildren()
            GalleryViewPagerEvent.Lifecycle.OnResume -> viewModelScope.launch(dispatcher) {
                onWaypointPhotosUpdated()
            }
            is GalleryViewPagerEvent.Lifecycle.OnCreate -> {
                val intent = lifecycle.intent

                // Missing long extras become 0L, so waypointId is never null after this and a
                // reload always queries. A failureReasonId of 0 later means "no failure reason".
                viewState = viewState.copy(
                    waypointId = intent.getLongExtra("waypointId", 0L),
                    failureReasonId = intent.getLongExtra("failureReasonId", 0L),
                    frrName = intent.getStringExtra("failureReasonRequirementName"),
                    photoType = intent.getStringExtra("photoType"),
                    enableEditForTempImages = intent.getBooleanExtra("isEditingTempImagesEnabled", false)
                )
            }
            is GalleryViewPagerEvent.Lifecycle.OnCreateForTemp -> {
                val intent = lifecycle.intent

                // Leaves waypointId as it was. toMutableList gives a new list, so later removals
                // and URI changes don't alter the list passed in the event.
                viewState = viewState.copy(
                    failureReasonId = intent.getLongExtra("failureReasonId", 0L),
                    frrName = intent.getStringExtra("failureReasonRequirementName"),
                    photoType = intent.getStringExtra("photoType"),
                    enableEditForTempImages = intent.getBooleanExtra("isEditingTempImagesEnabled", false),
                    tempPhotos = lifecycle.tempPhotos.toMutableList()
                )
            }
        }
    }

    fun onUserAction(userAction: GalleryViewPagerEvent.UserAction) {
        AppLogger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is GalleryViewPagerEvent.UserAction.OnDeletePhoto -> viewModelScope.launch(dispatcher) {
                // Photos are matched by path. If none matches, nothing is deleted, but the list is
                // still reloaded.
                viewState.photos.firstOrNull { it.path == userAction.photoPath }?.let { photo ->
                    waypointPhotoRepository.delete(photo)
                }

                onWaypointPhotosUpdated()

                // Checked after the reload, so deleting the last stored photo closes the screen.
                if (viewState.photos.isEmpty()) {
                    _uiEvent.postUiEvent(GalleryViewPagerEvent.Render.OnFinish)
                }
            }
            is GalleryViewPagerEvent.UserAction.OnRotatePhotos -> {
                // Rotation is written to each file on the calling thread before the screen
                // finishes.
                userAction.images.forEach { image ->
                    PhotoTakingUtil.updatePhotoRotation(image.path, image.rotation)
                }

                _uiEvent.postUiEvent(GalleryViewPagerEvent.Render.OnFinish)
            }
            is GalleryViewPagerEvent.UserAction.OnDeleteTempPhoto -> {
                // Only the first entry with an equal URI is removed.
                viewState.tempPhotos.find { userAction.photoUri == it.uri }?.let { uriInfo ->
                    viewState.tempPhotos.remove(uriInfo)
                }

                if (viewState.tempPhotos.isEmpty()) {
                    _uiEvent.postUiEvent(GalleryViewPagerEvent.Render.OnFinishWithResult)
                }
            }
            is GalleryViewPagerEvent.UserAction.OnRotateTempPhotos -> {
                userAction.images.forEach { image ->
                    if (Uri.parse(image.uriInfo.uri).scheme == ContentResolver.SCHEME_CONTENT) {
                        val index = viewState.tempPhotos.indexOf(image.uriInfo)
                        val updatedUri = PhotoTakingUtil.updatePhotoRotationForUri(
                            userAction.context,
                            image.uriInfo.uri,
                            image.rotation
                        )

                        updatedUri?.let { newUri ->
                            viewState.tempPhotos.let {
                                viewState.tempPhotos[index].uri = newUri.toString()
                            }
                        }
                    } else {
                        PhotoTakingUtil.updatePhotoRotationForUri(
                            userAction.context,
                            image.uriInfo.uri,
                            image.rotation
                        )
                    }
                }

                // Posted once, after every image has been handled.
                _uiEvent.postUiEvent(GalleryViewPagerEvent.Render.OnFinishWithResult)
            }
        }
    }

    private fun onWaypointPhotosUpdated() {
        // If waypointId is null, nothing is reloaded and no event is posted.
        viewState.waypointId?.let { waypointId ->
            val frrName = viewState.frrName
            // The query is chosen from the filters. Example: failureReasonId 5 with an frrName
            // uses the first query. Id 5 without a name uses the second. Id 0 uses the third,
            // whatever the name. runBlocking holds the dispatcher thread until the repository call
            // returns.
            var photos = if (viewState.failureReasonId != 0L && frrName != null) {
                runBlocking {
                    waypointPhotoRepository.getPhotosByWaypointIdAndFailureReasonAndFailureReasonRequirement(
                        waypointId,
                        viewState.failureReasonId,
                        frrName
                    )
                }
            } else if (viewState.failureReasonId != 0L) {
                runBlocking {
                    waypointPhotoRepository.getPhotosByWaypointIdAndFailureReason(
                        waypointId,
                        viewState.failureReasonId
                    )
                }
            } else {
                runBlocking {
                    waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(waypointId)
                }
            }

            // A null photoType keeps every photo type.
            viewState.photoType?.let { photoType ->
                photos = photos.filter { it.photoType == photoType }
            }

            // Applied in every branch, so with failureReasonId 0 the name still narrows the
            // results.
            if (frrName != null) {
                photos = photos.filter { it.failureReasonRequirementName == frrName }
            }

            viewState = viewState.copy(photos = photos)
            // Posted after the new list is in viewState, so the pager re-renders from current
            // data.
            _uiEvent.postUiEvent(GalleryViewPagerEvent.Render.OnDataChanged)
        }
    }
}
