/*
 * Defines a closed set of screen events in four sealed branches: lifecycle signals, results of
 * background work, user actions, and render instructions. Because every level is sealed, a `when`
 * over WaypointV2Event or over any one branch can be exhaustive without an else, so adding a
 * subtype makes each such `when` stop compiling until it handles the new case. Cases without data
 * are singleton objects. Cases with data are data classes that compare by value. Several
 * background results are nested sealed pairs of a Success and an Error that holds the Throwable.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import android.os.Bundle

import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.utils.Filter

sealed class WaypointV2Event {
    sealed class LifecycleEvent : WaypointV2Event() {
        /**
         * analyticsBundle defaults to null, so callers may leave it out. Bundle does not override
         * equals, so two OnResume values with the same routeId but different Bundle instances are
         * not equal.
         */
        data class OnResume(
            val routeId: Long,
            val analyticsBundle: Bundle? = null,
        ) : LifecycleEvent()

        object OnPause : LifecycleEvent()
    }

    sealed class BackgroundResultEvent : WaypointV2Event() {
        /**
         * Reports only a Boolean outcome and carries no Throwable, unlike the Success/Error pairs
         * below.
         */
        data class OnWaypointSequenceUpdated(val success: Boolean) : BackgroundResultEvent()

        data class OnUnreadMessageCountReceived(val count: Int) : BackgroundResultEvent()

        data class OnWaypointsSortOrFiltered(val waypoints: List<WaypointWithStatus>) : BackgroundResultEvent()

        /**
         * Success is an object because a started route carries no payload; only Error holds data.
         */
        sealed class OnRouteStarted : BackgroundResultEvent() {
            object Success : OnRouteStarted()

            data class Error(val e: Throwable) : OnRouteStarted()
        }

        sealed class OnWaypointsRetrieved : BackgroundResultEvent() {
            data class Success(val waypoints: List<WaypointWithStatus>) : OnWaypointsRetrieved()

            data class Error(val e: Throwable) : OnWaypointsRetrieved()
        }

        sealed class OnRouteRetrieved : BackgroundResultEvent() {
            data class Success(val route: Route) : OnRouteRetrieved()

            data class Error(val e: Throwable) : OnRouteRetrieved()
        }

        sealed class OnSingleWaypointRetrieved : BackgroundResultEvent() {
            /**
             * Carries the waypoint id as a separate field next to the Waypoint itself.
             */
            data class Success(val waypoint: Waypoint, val waypointId: Long) : OnSingleWaypointRetrieved()

            data class Error(val e: Throwable) : OnSingleWaypointRetrieved()
        }
    }

    sealed class UserAction : WaypointV2Event() {
        object MapModeFabTap : UserAction()

        object ListModeFabTap : UserAction()

        object MapTap : UserAction()

        object SequenceUpdated : UserAction()

        object StartSequencing : UserAction()

        object ContinueSequencing : UserAction()

        object ChangeSequence : UserAction()

        object UpdateSequence : UserAction()

        object StartRoute : UserAction()

        object CancelStartRoute : UserAction()

        object ConfirmStartRoute : UserAction()

        /**
         * Carries the same String as OnViewPagerSwiped; keeping two types lets a handler tell a
         * tab tap apart from a swipe.
         */
        data class OnTabClicked(val waypointStatusOfCurrentTab: String) : UserAction()

        data class OnViewPagerSwiped(val waypointStatusOfCurrentTab: String) : UserAction()

        data class WaypointTap(val waypointId: Long) : UserAction()

        data class SearchBoxChange(val text: String) : UserAction()

        object SortIconTap : UserAction()

        object FilterIconTap : UserAction()

        object ChatIconTap : UserAction()

        object ScanIconTap : UserAction()

        object BackIconTap : UserAction()

        /**
         * pLevel is nullable, so a handler must deal with the null case as well as an actual
         * level.
         */
        data class PLevelChangeFilter(val pLevel: Int?) : UserAction()

        data class ApplySortTap(val sorts: Sorts) : UserAction()

        /**
         * priorityLevel may be null, while timeSlot and jobTag are always given as Filter values.
         */
        data class ApplyFilterTap(
            val filters: List<String>,
            val priorityLevel: Int?,
            val timeSlot: Filter.ByTimeSlot,
            val jobTag: Filter.ByJobTag
        ) : UserAction()

        object CancelSortTap : UserAction()

        object CancelFilterTap : UserAction()

        object StartScanningTap : UserAction()

        /**
         * cButtonId is nullable, so a click may arrive without an id; isChecked gives the new
         * checked state.
         */
        data class RadioClickSort(
            val cButtonId: Int?,
            val isChecked: Boolean,
        ) : UserAction()

        /**
         * cButtonTag is typed Any?, so the receiver has to check or cast it before use.
         */
        data class RadioClickFilter(
            val cButtonTag: Any?,
            val isChecked: Boolean,
        ) : UserAction()

        object NotifyCustomerTap : UserAction()

        object ShowMoreDetailsClicked : UserAction()
    }

    sealed class Render : WaypointV2Event() {
        /**
         * isLoading defaults to true, so Loading() equals Loading(true), and Loading(false) must
         * be passed explicitly.
         */
        data class Loading(val isLoading: Boolean = true) : Render()

        data class ShowRouteSyncDuplicateWaypointDialog(val message: String) : Render()

        object ShowRouteSyncErrorMessageDialog : Render()

        data class ShowRouteSyncInvalidLatLngDialog(val waypointId: Long) : Render()

        object ShowRouteSyncGenericErrorDialog : Render()

        object NavigateToChat : Render()

        data class ShowToast(val message: String) : Render()

        data class ShowToastByResId(val resId: Int) : Render()

        object NavigateBack : Render()

        object UpdateToolbarTitle : Render()

        object ViewModeChanged : Render()

        object NavigateToEditSequence : Render()

        object WaypointListUpdated : Render()

        object ShowStartRouteDialog : Render()

        object DismissStartRouteDialog : Render()

        data class ShowDuplicatedWaypointDialog(val waypointId: Long) : Render()

        data class NavigateToWaypointDetails(
            val waypointId: Long
        ) : Render()

        object NavigateToScan : Render()

        object NavigateToScanAndDisplay : Render()

        data class BulkSendingOvfdSms(
            val contactNumbers: String,
            val template: String,
        ) : Render()

        /**
         * As a data object it gets a generated toString that prints just its name. The other
         * payload-free cases are plain objects, whose default toString includes a hash code.
         */
        data object HideSortAndFilter : Render()

        object ToggleMapFocus : Render()

        data class PromptClawbacks(val clawbacks: List<Clawback>) : Render()

        object ShowCodWarning : Render()

        object UpdateSyncPodStatusBar : Render()

        data class PromptInvalidAttempts(val invalidAttempts: List<InvalidAttempt>) : Render()

        object ShowFilterDialog : Render()

        object ShowSortDialog : Render()

        /**
         * Carries only the count of added waypoints, not the waypoints themselves.
         */
        data class ShowNewWaypointsAddedToRouteDialog(val newWaypointsCount: Int) : Render()

        object UnreadMessageCountUpdated : Render()
    }
}
