/*
 * Defines a closed set of event types in three sealed branches. UserAction carries input such as
 * photos, parcels, drawer states and requirement identifiers. Render carries what to open or show
 * next. Lifecycle marks create, resume and destroy. Because each branch is sealed, a `when` over
 * these types can be checked for exhaustiveness, so a new subclass surfaces at every such `when`.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

sealed class PudoPopFailureReasonRequirementsEvent {
    sealed class UserAction : PudoPopFailureReasonRequirementsEvent() {
        data class OnInsertPhotos(
            val newPhotos: List<WaypointPhoto>
        ) : UserAction()

        data class OnExpandStateChanged(
            val position: Int
        ) : UserAction()

        object OnContinueClicked : UserAction()

        data class OnDrawerStateChanged(
            val state: ModalBottomSheetValue
        ) : UserAction()

        /**
         * Has the same payload type as OnDrawerStateChanged and
         * OnDrawerBackConfirmationStateChanged, so only the event class tells the three sheets
         * apart; the field here is named drawerState, not state.
         */
        data class OnDrawerFailureReasonStateChanged(
            val drawerState: ModalBottomSheetValue
        ) : UserAction()

        data class OnDrawerBackConfirmationStateChanged(
            val drawerState: ModalBottomSheetValue
        ) : UserAction()

        data class OnParcelClicked(
            val parcel: Parcel
        ) : UserAction()

        data class OnFailureReasonSelected(
            val failureReason: FailureReason
        ) : UserAction()

        data class OnPhotosClicked(
            val currentPosition: Int,
            val failureReasonId: Long,
            val requirementName: String
        ) : UserAction()

        data class OnFailureReasonClicked(
            val failureReasonId: Long,
            val failureReasonName: String
        ) : UserAction()

        /**
         * Holds the same three fields as OpenCameraActivity and OpenMultiCameraActivity, so its
         * values can be passed into either render event unchanged.
         */
        data class OnAddPictureClicked(
            val failureReasonId: Long,
            val requirementName: String,
            val driverAppAction: String
        ) : UserAction()

        /**
         * The URLs come as one nullable String rather than a list, so a handler has to deal with
         * null.
         */
        data class OnSamplePhotosClicked(
            val sampleImageUrls: String?
        ) : UserAction()
    }

    sealed class Render : PudoPopFailureReasonRequirementsEvent() {
        data class GoToFailureReasonPickupActivity(
            val parcel: Parcel
        ) : Render()

        data class OpenCameraActivity(
            val failureReasonId: Long,
            val requirementName: String,
            val driverAppAction: String
        ) : Render()

        data class OpenMultiCameraActivity(
            val failureReasonId: Long,
            val requirementName: String,
            val driverAppAction: String
        ) : Render()

        /**
         * With defaults, OpenGalleryActivity(0) yields an empty photo list and null id and name,
         * unlike OnPhotosClicked, whose id and name are non-null.
         */
        data class OpenGalleryActivity(
            val currentPosition: Int,
            val photos: List<String> = emptyList(),
            val failureReasonId: Long? = null,
            val requirementName: String? = null
        ) : Render()

        data class ShowToast(
            val message: String
        ) : Render()

        data class ShowToastByResId(
            val resId: Int
        ) : Render()
    }

    sealed class Lifecycle : PudoPopFailureReasonRequirementsEvent() {
        /**
         * As data objects these print as their own names, for example "OnCreate", whereas the
         * plain object OnContinueClicked keeps the default identity-based toString.
         */
        data object OnCreate : Lifecycle()
        data object OnResume : Lifecycle()
        data object OnDestroy : Lifecycle()
    }
}
