/*
 * Defines the events for a waypoint details screen as one sealed hierarchy in four groups: user
 * actions, render instructions, lifecycle signals and background-work results. Because every level
 * is sealed, a `when` over any group can be exhaustive without an `else` branch. Adding a subclass
 * therefore makes every such `when` fail to compile until it handles the new case.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetailsV2

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider

sealed class WaypointDetailsV2Event {
    // User Action
    sealed class UserAction: WaypointDetailsV2Event(){
        /**
         * `idForCall` defaults to null, so a caller may pass only the phone number.
         */
        data class OnClickCallButton(val phoneNumber: String, val idForCall: String? = null): UserAction()
        object OnClickButtonGPS : UserAction()
        object OnClickProceed : UserAction()
        /**
         * `UserAction.OnClickBack` and `Render.OnClickBack` are distinct types with the same
         * simple name, so code handling both must qualify them.
         */
        object OnClickBack: UserAction()
        object UpdateWaypointCallAttempt: UserAction()
        object RecordClickSmsEvent: UserAction()
        object RecordClickWhatsAppEvent: UserAction()
        data class OnClickMessage(val phone: String): UserAction()
        data class OnClickMessageTemplate(val provider: MessageTemplateProvider): UserAction()
        data class RecordWhatsappMessageTemplateSelected(val message: String): UserAction()
        data class RecordSMSMessageTemplateSelected(val message: String): UserAction()
        data class OnResetFailureReasonForJobs(val job: Job): UserAction()
        data class OnLoadReadCount(val forceRefresh: Boolean = false) : UserAction()
        object OnReplacePhotosForWaypoint : UserAction()
        object OnCLickProblem : UserAction()
    }

    // render events
    sealed class Render: WaypointDetailsV2Event(){
        /**
         * One type covers both showing and hiding, chosen by `showLoading`, instead of two
         * separate objects.
         */
        data class Loading(val showLoading: Boolean): Render()
        data class StartCall(val phoneNumber: String): Render()
        data class ShowMessageTemplates(val provider: MessageTemplateProvider): Render()
        data class ShowChatButton(val unreadCount: Int): Render()
        object ShowCallReminderDialog: Render()
        object ShowMessageChooser: Render()
        object ShowToastWaypointNotAvailable: Render()
        object StartFailureReasonActivity: Render()
        object StartNavisApp: Render()
        object OnClickBack: Render()
        object OnDataChanged: Render()
        object DisableProceedAndFailButtons: Render()
        object StartPickupScanActivity: Render()
        object StartMy711PickupScanActivity: Render()
    }

    // lifecycle
    sealed class Lifecycle: WaypointDetailsV2Event(){
        /**
         * All three values are required, with no defaults.
         */
        data class OnCreate(
            val routeId: Long, val waypointId: Long, val isNetworkAvailable: Boolean): Lifecycle()

        object OnDestroy : Lifecycle()
    }

    // results of background work
    sealed class BackgroundResultEvent: WaypointDetailsV2Event(){
        /**
         * `Success` and `Error` are the only two subclasses, so a `when` on this result needs
         * exactly two branches.
         */
        sealed class OnWaypointRetrieved: BackgroundResultEvent(){
            data class Success(val waypoint: Waypoint) : OnWaypointRetrieved()
            data class Error(val e: Throwable) : OnWaypointRetrieved()
        }
    }
}
