/*
 * Defines the events for a screen that captures several images, grouped under three sealed
 * branches: Lifecycle, UserAction and Render. Because every branch is sealed, a `when` over any
 * branch can be exhaustive. UserAction variants carry live Android and Compose objects (Context,
 * ImageCapture, MutableState, callbacks) alongside plain data.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.camera.core.ImageCapture
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.Pair

sealed class MultiImageCaptureEvent {
    sealed class Lifecycle : MultiImageCaptureEvent() {
        data class OnCreate(val intent: Intent) : Lifecycle()
    }

    sealed class UserAction : MultiImageCaptureEvent() {
        data object OnFlashToggled : UserAction()
        data object OnHiResToggled : UserAction()
        /**
         * isCapturing is a shared MutableState rather than a plain Boolean, so whoever handles
         * this event can flip it and Compose readers of that state will recompose.
         */
        data class OnCaptureClicked(
            val imageCapture: ImageCapture,
            val cacheDir: File,
            val isCapturing: MutableState<Boolean>
        ) : UserAction()

        /**
         * The list is nullable, so a handler must treat null separately from an empty list.
         */
        data class OnFilterPhotos(val filteredPhotosUriPaths: List<UriInfo>?) : UserAction()
        data class OnPhotosClicked(
            val currentPosition: Int,
            val failureReasonId: Long?,
            val requirementName: String?
        ) : UserAction()

        data object OnGalleryPhotosClicked :
            UserAction()

        data class OnProceedClicked(
            val context: Context,
            val uris: List<UriInfo>,
            val basicBundle: Bundle
        ) : UserAction()

        /**
         * Holds raw gallery Uris rather than UriInfo, plus an openGallery callback the handler can
         * invoke again.
         */
        data class OnGalleryResult(
            val context: Context,
            val uris: List<Uri>,
            val openGallery: () -> Unit,
            val basicBundle: Bundle
        ) :
            UserAction()

        data object OnBackClicked : UserAction()
        /**
         * All fields except state have defaults, so a bare state change builds a sheet with empty
         * texts, no secondary button and no-op clicks. Lambdas compare by reference, so two events
         * with equal texts but separately created lambdas are not equal.
         */
        data class OnDrawerStateChanged(
            val state: ModalBottomSheetValue,
            val bottomSheetTitle: String = "",
            val bottomSheetDescription: String = "",
            val bottomSheetPrimaryButtonText: String = "",
            val bottomSheetSecondaryButtonText: String? = null,
            val onPrimaryButtonClick: () -> Unit = {},
            val onSecondaryButtonClick: () -> Unit = {}

        ) : UserAction()

        data object OnBottomSheetPrimaryButtonClicked : UserAction()
        data object OnBottomSheetSecondaryButtonClicked : UserAction()
        data object OnInitiate : UserAction()
    }

    sealed class Render : MultiImageCaptureEvent() {

        /**
         * Each result pairs a String with its PODSource, in an ArrayList.
         */
        data class ProceedWithResult(val photoUrls: ArrayList<Pair<String, PODSource>>) : Render()
        /**
         * Only currentPosition is required; photos defaults to an empty list and both ids default
         * to null.
         */
        data class OpenPreviewActivity(
            val currentPosition: Int,
            val photos: List<UriInfo> = emptyList(),
            val failureReasonId: Long? = null,
            val requirementName: String? = null
        ) : Render()

        data object Navback : Render()
        data object OpenGallery : Render()
        data object InvokeBottomSheetPrimaryButtonClick : Render()
        data object InvokeBottomSheetSecondaryButtonClick : Render()
    }
}
