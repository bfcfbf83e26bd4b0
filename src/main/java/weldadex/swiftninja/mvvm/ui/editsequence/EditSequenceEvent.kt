/*
 * Defines a closed set of events for a screen that reorders a route's waypoints, split into four
 * branches: lifecycle callbacks, user actions, render instructions and background results. Every
 * level is a sealed class, so a Kotlin `when` over EditSequenceEvent or any branch can be
 * exhaustive without an else. Adding a subclass makes every such `when` handle it. Events with no
 * payload are singleton objects compared by identity. Events with data are data classes, so
 * instances with equal fields are equal.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointTag

sealed class EditSequenceEvent {

    /**
     * Events related to lifecycle like onResume or onPause
     */
    sealed class LifecycleEvent : EditSequenceEvent() {
        /**
         * routeSequencedAt is nullable, so a receiver must handle a route that has no such value.
         */
        data class OnResume(
                val routeId: Long,
                val routeSequencedAt: String?,
                val isRouteStarted: Boolean
        ) : LifecycleEvent()

        object OnPause : LifecycleEvent()
    }

    /**
     * Events related to user action like tapping on a button
     */
    sealed class UserAction : EditSequenceEvent() {

        /**
         * sequence defaults to null, so callers may omit it; addWpSource and position are plain
         * Ints with no range enforced here.
         */
        data class AddButtonTap(
                val addWpSource: Int,
                val position: Int,
                val sequence: Int? = null
        ) : UserAction()

        data class SearchBoxChange(val text: String) : UserAction()

        data class SequencedSearchBoxChange(val text: String) : UserAction()

        object SaveAndSequenceLaterTap : UserAction()

        object SaveAndConfirmLaterTap : UserAction()

        object OkayToSaveSequenceTap : UserAction()

        object BackToSequencingTap : UserAction()

        object ConfirmSequenceTap : UserAction()

        object RefreshRouteTap : UserAction()

        object MinimizeButtonTap : UserAction()

        object SortIconTap : UserAction()

        /**
         * The same fromSearchSequence Boolean appears on BarcodeSearchTap, ShowFilterDialog and
         * NavigateToScanAndDisplay, so a handler can carry the tap's origin through to the render
         * event.
         */
        data class FilterIconTap(val fromSearchSequence: Boolean) : UserAction()

        data class BarcodeSearchTap(val fromSearchSequence: Boolean) : UserAction()

        object DeselectAllToSequence : UserAction()

        object DeselectAllToUnsequence : UserAction()

        object UndoMoveToSequence : UserAction()

        object ConfirmMoveToSequence : UserAction()

        object UpdatePreviousCtaState : UserAction()

        object RemoveSequencedToUnsequenced : UserAction()

        object UndoRemoveToUnsequenced : UserAction()

        object ConfirmRemoveToUnsequenced : UserAction()

        data class ShowOrHideSearchView(val visibility: Boolean) : UserAction()

        object ConfirmStartRoute : UserAction()

        object UndoDragAndDrop : UserAction()

        object ConfirmDragAndDrop : UserAction()

        data class FilterViewShown(val visibility: Boolean) : UserAction()

        object BackButtonPress : UserAction()

        /**
         * ApplyFilterTap and ApplySearchFilterTap have identical fields but are distinct types, so
         * a `when` tells them apart by class, not content; priorityLevel may be null.
         */
        data class ApplyFilterTap(
                val tag: List<WaypointTag>,
                val priorityLevel: Int?,
                val timeSlot: Filter.ByTimeSlot,
                val jobTags: Filter.ByJobTag
        ) : UserAction()

        data class ApplySearchFilterTap(
                val tag: List<WaypointTag>,
                val priorityLevel: Int?,
                val timeSlot: Filter.ByTimeSlot,
                val jobTags: Filter.ByJobTag
        ) : UserAction()

        data class ApplySortTap(val sorts: Sorts) : UserAction()

        data class UnsequencedWaypointTap(val waypointId: Long) : UserAction()

        data class SequencedWaypointTap(val waypointId: Long) : UserAction()

        data class MoveUnsequencedToSequenced(val positionToAdd: Int) : UserAction()

        /**
         * Both positions are raw Ints; nothing here checks that they lie inside the list or that
         * they differ.
         */
        data class MoveSequencedWaypoint(val oldPosition: Int, val newPosition: Int) : UserAction()

        /**
         * position is nullable, so null is a valid payload for this event.
         */
        data class DragWaypointPosition(val position: Int?) : UserAction()

        data class OnUnsequencedSelectAll(val isChecked: Boolean) : UserAction()

        data class OnSequencedSelectAll(val isChecked: Boolean) : UserAction()
    }

    /**
     * Events to render content on screen like navigation to another screen
     */
    sealed class Render : EditSequenceEvent() {
        data class DismissUnsequencedBottomSheet(val dismissBySubmit: Boolean) : Render()

        /**
         * isLoading defaults to true, so Loading() means loading has started, and Loading(false)
         * must be sent explicitly to end it.
         */
        data class Loading(val isLoading: Boolean = true) : Render()

        object ShowSortDialog : Render()

        object ShowStartRouteConfirmation : Render()

        data class ShowFilterDialog(val fromSearchSequence: Boolean) : Render()

        object ShowSearchView : Render()

        object HideSearchView : Render()

        object ClearSearchView : Render()

        object HideSoftInput : Render()

        data class ChangeCheckedState(val isChecked: Boolean) : Render()

        data class ShowErrorToast(val message: String) : Render()

        data class ShowToastByResId(val resId: Int) : Render()

        data class ShowWaypointSequencedSnackbar(val count: Int) : Render()

        data class ShowWaypointUnsequencedSnackbar(val count: Int) : Render()

        /**
         * shouldRefreshList defaults to false here and on WaypointListFiltered, so a bare
         * WaypointListUpdated() asks for no refresh.
         */
        data class WaypointListUpdated(val shouldRefreshList: Boolean = false) : Render()

        data class WaypointListFiltered(val shouldRefreshList: Boolean = false) : Render()

        data class ShowUnsequencedBottomSheet(val positionToAdd: Int) : Render()

        data class NavigateToScanAndDisplay(val fromSearchSequence: Boolean) : Render()

        object NavigateToWaypointList : Render()

        object PromptToRefreshRoute : Render()

        object ShowRouteSyncErrorMessageDialog : Render()

        object ShowRouteSyncGenericErrorDialog : Render()

        object ToastWaypointMoved : Render()
    }

    /**
     * This branch carries the outcome of background work rather than screen or user input.
     */
    sealed class BackgroundResultEvent : EditSequenceEvent() {

        sealed class OnWaypointsRetrieved : BackgroundResultEvent() {
            /**
             * routeWaypointsSequence is nullable, so Success may hold waypoints with no sequence
             * object.
             */
            data class Success(
                val waypoints: List<Waypoint>,
                val routeWaypointsSequence: RouteWaypointsSequence?
            ) : OnWaypointsRetrieved()

            /**
             * Holds the Throwable itself rather than a message, so a receiver can inspect its
             * type.
             */
            data class Error(val e: Throwable) : OnWaypointsRetrieved()
        }

        /**
         * This event and OnWaypointsSearchOrFiltered each carry a plain list, and an empty list is
         * a valid payload.
         */
        data class OnWaypointsSortOrFiltered(val waypoints: List<Waypoint>) : BackgroundResultEvent()

        data class OnWaypointsSearchOrFiltered(val waypoints: List<Waypoint>) : BackgroundResultEvent()

        object OnHalfWaypointsStored : BackgroundResultEvent()
    }
}
