/*
 * Defines the closed set of events for the failure-reason requirements screen in three sealed
 * branches: Lifecycle, UserAction and Render. Because each branch is sealed, a Kotlin when over
 * this type or any branch can be exhaustive without an else, so a new subclass is flagged at every
 * exhaustive when that lacks it. Cases with no payload are objects, and the rest are data classes
 * compared by value.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.enums.SplashViewType

sealed class InputFailureReasonRequirementsEvent {

    sealed class Lifecycle : InputFailureReasonRequirementsEvent() {
        /**
         * The three ids and the tracking-id list are nullable, while both manifest parcel counts
         * are plain Int, so handlers must cover null for the former but always get a number for
         * the latter.
         */
        data class OnCreate(
            val waypointId: Long,
            val cancelledTrackingIds: List<String>?,
            val waypointFailureReasonId: Long?,
            val implantManifestId: Long?,
            val implantManifestSuccessParcelsCount: Int,
            val implantManifestFailedParcelsCount: Int
        ) : Lifecycle()

        object OnResume : Lifecycle()

        object OnDestroy : Lifecycle()

    }

    sealed class UserAction : InputFailureReasonRequirementsEvent() {
        data class OnFailureReasonClicked(val failureReasonId: Long, val failureReasonName: String) : UserAction()
        data class OnAddPictureClicked(val failureReasonId: Long, val requirementName: String, val driverAppAction: String) : UserAction()
        data class OnExpandStateChanged(val position: Int) : UserAction()
        data class OnPhotosClicked(val currentPosition: Int, val failureReasonId: Long, val requirementName: String) : UserAction()
        /**
         * Carries one nullable String rather than a list.
         */
        data class OnSamplePhotosClicked(val sampleImageUrls: String?) : UserAction()
        data class OnParcelClicked(val parcel: Parcel) : UserAction()
        object OnContinueClicked : UserAction()
        data class OnInsertPhotos(val newPhotos: List<WaypointPhoto>) : UserAction()
        data class OnFailureReasonSelected(val failureReason: FailureReason) : UserAction()
        data class OnDrawerStateChanged(val state: ModalBottomSheetValue) : UserAction()
        /**
         * Uses the same Compose ModalBottomSheetValue as OnDrawerStateChanged but is a distinct
         * case, so the two are told apart by type, not by value.
         */
        data class OnDrawerFailureReasonStateChanged(val drawerState: ModalBottomSheetValue) : UserAction()

    }

    sealed class Render : InputFailureReasonRequirementsEvent() {
        data class ShowToast(val message: String) : Render()
        data class ShowToastByResId(val resId: Int) : Render()
        data class OpenMultiCameraActivity(val failureReasonId: Long, val requirementName: String, val driverAppAction: String) : Render()
        data class OpenCameraActivity(val failureReasonId: Long, val requirementName: String, val driverAppAction: String) : Render()
        /**
         * Only currentPosition is required; photos defaults to an empty list, and the id and
         * requirement name default to null.
         */
        data class OpenGalleryActivity(
            val currentPosition: Int,
            val photos: List<String> = emptyList(),
            val failureReasonId: Long? = null,
            val requirementName: String? = null
        ) : Render()
        object GoToSignatureActivity : Render()
        data class GoToFailureReasonPickupActivity(val parcel: Parcel) : Render()
        data class GoToSplashScreen(val splashViewType: SplashViewType, val routeId: Long) : Render()
    }
}
