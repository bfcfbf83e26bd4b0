/*
 * Declares a closed hierarchy of screen events in three populated branches: user inputs, render
 * commands for the view, and lifecycle signals. Because each branch is sealed, a when over
 * PodSuccessParcelEvent or over one branch can be checked for exhaustiveness, so adding a subtype
 * makes every such when handle it.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import app.config.ProofType

sealed class PodSuccessParcelEvent {

    /**
     * Actions without arguments are singleton objects, and actions with input are data classes, so
     * two actions with equal fields compare equal.
     */
    sealed class UserAction : PodSuccessParcelEvent() {
        object OnNextClicked : UserAction()

        object OnSubmitPod : UserAction()

        data class OnCameraClicked(
            val photoType: ProofType
        ) : UserAction()

        data class OnInsertPhotos(
            val newPhotos: List<WaypointPhoto>
        ) : UserAction()

        object OnSuccessParcelsCellClicked : UserAction()

        /**
         * Carries the Compose Material bottom sheet value, such as Hidden or Expanded; the four
         * other dialog events below carry the same type for their own sheets.
         */
        data class OnSuccessParcelsDialogStateChanged(
            val state: androidx.compose.material.ModalBottomSheetValue
        ) : UserAction()

        data class OnParcelLocationSelected(
            val parcelLocation: String,
        ) : UserAction()

        data class OnCheckAuthorizationOption(
            val isChecked: Boolean,
        ) : UserAction()

        object OnAuthorizationCodeVerified : UserAction()

        data class OnClickResendSms(
            val messageTemplate: String,
            val companyName: String
        ) : UserAction()

        object OnClickSelectParcelLocation : UserAction()

        data class OnParcelLocationDialogStateChanged(
            val state: androidx.compose.material.ModalBottomSheetValue,
        ) : UserAction()

        data class OnAuthorizationDialogStateChanged(
            val state: androidx.compose.material.ModalBottomSheetValue,
        ) : UserAction()

        data class OnCodPayNowDialogStateChanged(
            val state: androidx.compose.material.ModalBottomSheetValue
        ) : UserAction()

        data class OnCodToCollectDialogStateChanged(
            val state: androidx.compose.material.ModalBottomSheetValue
        ) : UserAction()
    }

    /**
     * Commands for the view to act on, as opposed to the inputs it reports.
     */
    sealed class Render : PodSuccessParcelEvent() {
        data class OpenCameraActivity(
            val photoType: ProofType
        ) : Render()//launch camera activity

        object GoToSignatureActivity : Render()//launch signature activity

        object GoToPodFailActivity : Render()

        /**
         * isSent tells the view whether the SMS was sent.
         */
        data class ShowSmsResponse(
            val isSent: Boolean,
        ) : Render()

    }

    sealed class BackgroundResultEvent : PodSuccessParcelEvent()

    sealed class Lifecycle : PodSuccessParcelEvent() {
        object OnCreate : Lifecycle()

        object OnResume : Lifecycle()

        object OnDestroy : Lifecycle()
    }


}
