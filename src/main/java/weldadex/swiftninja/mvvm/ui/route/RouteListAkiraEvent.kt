/*
 * Defines the closed set of route list events, split into two sealed branches: Action and
 * SideEffect. Because both branches are sealed, a when expression over either one must cover every
 * subclass or have an else branch, so adding a subclass forces each such when to change. Cases
 * without data are data objects, each a single shared instance with a readable toString. Cases
 * with data are data classes, compared by their property values.
 */
package weldadex.swiftninja.mvvm.ui.route

import android.content.Context
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Survey

/**
 * Being sealed, its direct subclasses must be declared in this package and module.
 */
sealed class RouteListAkiraEvent {
    sealed class Action : RouteListAkiraEvent() {
        data object OnStart : Action()
        data object OnStop : Action()
        data class OnResume(val context: Context, val currentAppVersion: Int) : Action()
        data object SyncAppVersion : Action()
        data object SyncAppSettings : Action()
        data object RetrieveHomePageSurveys : Action()
        /**
         * The two flags are independent Booleans, so all four combinations can be constructed.
         */
        data class OnNewIntent(val syncRoutesNeeded: Boolean, val backFromPohSubmission: Boolean) :
            Action()

        /**
         * Nothing here rejects an empty list or repeated ids; that is left to whoever handles the
         * action.
         */
        data class PohRoutesSelect(val routeIds: List<Long>) : Action()
        data object Logout : Action()
        data class RouteClick(val route: Route) : Action()
        data object OnRouteRefresh : Action()
        data object ArrivedOnHubClick : Action()
        data object ProceedWithHandoverClick : Action()
        data object ConfirmArrivedAtHub : Action()
        data object ParcelTransferClick : Action()
        data object DatadogSampleRateChange : Action()
        data object PollUnreadCounts : Action()
    }

    sealed class SideEffect : RouteListAkiraEvent() {
        /**
         * Most dialogs have a paired Show and Dismiss case, but this type does not enforce their
         * order or pairing.
         */
        data object DismissErrorSyncingAppVersionDialog : SideEffect()
        data object ShowAppVersionSyncDialog : SideEffect()
        data object DismissAppVersionSyncDialog : SideEffect()
        data object ShowErrorSyncingAppVersionDialog : SideEffect()
        data object ShowErrorSyncingAppSettingsDialog : SideEffect()
        data object ShowFailedRouteSyncDialog : SideEffect()
        data object DismissAppSettingsSyncDialog : SideEffect()
        data object ShowAppSettingsSyncDialog : SideEffect()
        /**
         * Equality compares the whole list, so two instances with equal lists in the same order
         * are equal.
         */
        data class ShowInvalidAttempts(val invalidAttempts: List<InvalidAttempt>) : SideEffect()
        data object DismissRouteSyncDialog : SideEffect()
        data object ShowRouteSyncDialog : SideEffect()
        data object ShowForceAppUpdateDialog : SideEffect()
        data class FoundDuplicateWaypointsDialog(val message: String) : SideEffect()
        data class ShowErrorMessageDialog(val errorMessage: String) : SideEffect()
        data class InvalidWaypointsLatLongDialog(val waypointId: Long) : SideEffect()
        /**
         * The count is nullable, so null is a separate case from zero for the handler to
         * distinguish.
         */
        data class StartHandoverSummaryActivity(val estimatedCount: Int?) : SideEffect()
        data object ShowArrivedOnHubConfirmation : SideEffect()
        data object ProceedHandover : SideEffect()
        data object ShowRouteLoadFromDbDialog : SideEffect()
        data object DismissRouteLoadFromDbDialog : SideEffect()
        data class ShowReloginDialog(
            val userName: String,
            val loginWithCif: Boolean
        ) : SideEffect()

        data class ShowSurveyDialog(val survey: Survey) : SideEffect()
        data object RestartApp : SideEffect()
        data object NavigateToParcelTransfer : SideEffect()
        data object ShowPendingPOHSyncDialog : SideEffect()
        data object ShowPohProgressDialog : SideEffect()
        data object DismissPohProgressDialog : SideEffect()
        /**
         * Carries an Int id rather than text, so the receiver must resolve it.
         */
        data class ShowToastResId(val stringResId: Int) : SideEffect()
        data class VerifyPhoneNumber(val phoneNumber: String, val systemId: String) : SideEffect()
        data class NavigateToRouteDetail(
            val route: Route,
        ) : SideEffect()

        data class ShowNewCifAccountDialog(
            val newCifEmail: String,
            val newCifPassword: String,
            val isForce2SvSetup: Boolean
        ) : SideEffect()

        data class Show2SvPopUp(val isForce2SvSetup: Boolean) : SideEffect()

    }
}
