/*
 * Defines the events a waypoint details screen exchanges with its logic, in three sealed branches.
 * Action covers user and lifecycle input, BackgroundResultEvent covers results of loading work,
 * and SideEffect covers one-shot outcomes such as opening a screen, starting a call or showing a
 * toast. Because every branch is sealed, a when over any of them can be exhaustive without an
 * else, so a new subtype stops such handlers compiling until they cover it.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider

sealed class WaypointDetailsAkiraEvent {

    /**
     * Inputs are lifecycle signals, clicks, and the open or closed state of each bottom sheet,
     * with each sheet reported by its own event as a ModalBottomSheetValue.
     */
    sealed class Action : WaypointDetailsAkiraEvent() {
        /**
         * Carries the route and waypoint ids plus connectivity at creation time; the flag is a
         * snapshot that this event never updates.
         */
        data class OnCreate(
            val routeId: Long,
            val waypointId: Long,
            val isNetworkAvailable: Boolean
        ) : Action()

        data object OnDestroy : Action()
        data object OnClickProceed : Action()
        data object OnClickFail : Action()
        data object OnFailWaypointAnywayClicked : Action()
        data object OnConfirmFailScannedParcels : Action()
        data class OnFailureReasonChosen(val failureReason: FailureReason) : Action()

        data object OnCallShipperClicked : Action()
        /**
         * idForCall defaults to null, so callers may pass only a phone number; OnClickCallButton
         * repeats the same pair of fields.
         */
        data class OnShipperContactChosen(
            val phoneNumber: String,
            val idForCall: String? = null
        ) : Action()

        data class OnClickCallButton(
            val phoneNumber: String,
            val idForCall: String? = null
        ) : Action()

        data class OnClickMessage(
            val job: Job
        ) : Action()

        data object OnClickButtonInbox : Action()
        data object RecordClickWhatsAppEvent : Action()
        data object RecordClickSmsEvent : Action()
        data object OnClickButtonGPS : Action()

        /**
         * forceRefresh defaults to false, so OnLoadReadCount() with no argument asks for a plain
         * load.
         */
        data class OnLoadReadCount(
            val forceRefresh: Boolean = false
        ) : Action()

        data class OnMessageTemplateSelected(
            val messageTemplate: MessageTemplate
        ) : Action()

        /**
         * Unlike the other drawer events, this one also carries a Job, which may be null.
         */
        data class OnDrawerStateChanged(
            val state: ModalBottomSheetValue,
            val job: Job?
        ) : Action()

        data class OnDrawerFailureReasonStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnDrawerMessageTemplateStateChanged(
            val state: ModalBottomSheetValue,
        ) : Action()

        data class OnDrawerContactShipperStateChanged(
            val state: ModalBottomSheetValue,
        ) : Action()

        data class OnDrawerMessageMediaStateChanged(
            val state: ModalBottomSheetValue,
        ) : Action()

        data class OnDrawerConfirmFailParcelsStateChanged(
            val state: ModalBottomSheetValue,
        ) : Action()

        data class OnDrawerGPSStateChanged(
            val state: ModalBottomSheetValue,
        ) : Action()

        data class OnDrawerShipperListStateChanged(
            val state: ModalBottomSheetValue,
        ) : Action()

        data class OnClickMessageMedia(val provider: MessageTemplateProvider) : Action()

        data object OnSettingsClicked : Action()

        data object HideAllDrawers : Action()
        data class OnResetFailureReasonForJobs(val job: Job) : Action()
    }

    sealed class BackgroundResultEvent : WaypointDetailsAkiraEvent() {
        /**
         * The two outcomes of fetching a waypoint: Success holds the loaded Waypoint, and Error
         * holds the Throwable that ended the fetch.
         */
        sealed class OnWaypointRetrieved : BackgroundResultEvent() {
            data class Success(val waypoint: Waypoint) : OnWaypointRetrieved()
            data class Error(val e: Throwable) : OnWaypointRetrieved()
        }
    }

    /**
     * Outcomes the screen acts on once, such as navigation, calls, messaging apps and toasts, kept
     * apart from Action so inputs and outputs cannot be confused in a when.
     */
    sealed class SideEffect : WaypointDetailsAkiraEvent() {
        data object OnClickBack : SideEffect()

        data class StartPickupScanActivity(
            val waypointId: Long
        ) : SideEffect()

        data class StartPudoPickupQrCodeInActivity(
            val waypointId: Long
        ) : SideEffect()

        data object StartMy711PickupScanActivity : SideEffect()

        data class StartCall(val phoneNumber: String) : SideEffect()

        data object StartNavisApp : SideEffect()

        data object GoToPudoPopFailureReasonRequirementsActivity : SideEffect()

        data class GoToFailureReasonRequirementsActivity(val failureReasonId: Long) : SideEffect()

        /**
         * routeId is nullable here while waypointId is required, unlike OnCreate, where both are
         * non-null Long.
         */
        data class StartPickQrCodeActivity(
            val routeId: Long?,
            val waypointId: Long,
        ) : SideEffect()

        data class ShowErrorToast(val messageRes: Int) : SideEffect()

        /**
         * ToWhatsApp and ToSMS have the same shape: the destination phone and the template text,
         * both as plain strings.
         */
        data class ToWhatsApp(val phone: String, val template: String) : SideEffect()

        data class ToSMS(val phone: String, val template: String) : SideEffect()

        data object StartChatActivity : SideEffect()
    }
}
