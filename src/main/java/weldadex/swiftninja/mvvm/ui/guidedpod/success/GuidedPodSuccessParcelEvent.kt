/*
 * Defines the closed set of events for a guided proof-of-delivery success screen, grouped by
 * source: lifecycle callbacks, user actions, background results and render commands. User actions
 * mostly carry raw input such as bottom-sheet states, checkbox values, SMS text or photo lists.
 * Render events carry what is needed to open another activity or show feedback. Because the
 * hierarchy is sealed, a `when` over it can be checked for exhaustiveness.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.success

import androidx.compose.material.ModalBottomSheetValue
import app.config.ProofType
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

sealed class GuidedPodSuccessParcelEvent {
    /**
     * Lifecycle events are data-free singletons, so matching them by type or identity is
     * equivalent.
     */
    sealed class Lifecycle : GuidedPodSuccessParcelEvent() {
        object OnCreate : Lifecycle()
        object OnResume : Lifecycle()
        object OnDestroy : Lifecycle()
    }

    sealed class UserAction : GuidedPodSuccessParcelEvent() {
        object OnSubmitPod : UserAction()
        object OnContinueClicked : UserAction()
        object OnSuccessParcelsCellClicked : UserAction()
        object OnAuthorizationCodeVerified : UserAction()
        /**
         * A bare OnCameraClicked() means a NORMAL proof with no requirement or mps id, action
         * "UPLOAD_IN_APP_PHOTO" and no full resolution. OpenCameraActivity has the same fields
         * without defaults and in a different order, so pass them by name.
         */
        data class OnCameraClicked(
            val photoType: ProofType = ProofType.NORMAL,
            val requirementName: String? = null,
            val driverAppAction: String = "UPLOAD_IN_APP_PHOTO",
            val mpsId: Long? = null,
            val isPhotoFullRes: Boolean = false
        ) : UserAction()
        /**
         * These four dialog events report the sheet's new ModalBottomSheetValue, such as Hidden or
         * Expanded, from the Compose material library.
         */
        data class OnSuccessParcelsDialogStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnParcelLocationDialogStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnCodPayNowDialogStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnCodToCollectDialogStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnParcelLocationSelected(val parcelLocation: String) : UserAction()
        data class OnCheckAuthorizationOption(val isChecked: Boolean) : UserAction()
        data class OnClickResendSms(val messageTemplate: String, val companyName: String) :
            UserAction()

        data class OnAuthorizationDialogStateChanged(val state: ModalBottomSheetValue) :
            UserAction()

        object OnClickSelectParcelLocation : UserAction()
        data class OnSamplePhotosClicked(val sampleImageUrls: String?) : UserAction()
        object OnCodPayNowPaymentCompleted : UserAction()
        data class OnInsertPhotos(val newPhotos: List<WaypointPhoto>) : UserAction()
        data class OnFailedToLoadPhotos(
            val photos: List<WaypointPhoto>,
            val reason: String,
            val photoPathToDelete: String?
        ) : UserAction()
    }

    sealed class BackgroundResultEvent : GuidedPodSuccessParcelEvent()

    sealed class Render : GuidedPodSuccessParcelEvent() {
        object GoToSignatureActivity : Render()
        object GoToGuidedPodFailActivity : Render()
        data class ShowSmsResponse(val isSent: Boolean): Render()
        /**
         * Photos here are plain path strings, not WaypointPhoto objects, and currentPosition
         * indexes into that list.
         */
        data class OpenGalleryActivity(
            val currentPosition: Int,
            val photos: List<String> = emptyList(),
            val failureReasonId: Long? = null,
            val requirementName: String? = null
        ) : Render()

        data class OpenCameraActivity(
            val photoType: ProofType,
            val requirementName: String?,
            val driverAppAction: String,
            val isPhotoFullRes: Boolean,
            val mpsId: Long?
        ) : Render()
        object ShowToastFailedToLoadPhotos : Render()
    }
}
