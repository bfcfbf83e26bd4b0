/*
 * Defines the closed set of events for the edit-sequence-v2 screen as one sealed hierarchy with
 * four branches: user actions, results of background work, lifecycle callbacks and render
 * instructions. Every branch is itself sealed, so the compiler can check a `when` over the root or
 * any branch for exhaustiveness, and adding a subclass makes each such expression fail to compile
 * until it handles the new case. Cases without data are singleton objects compared by identity.
 * Cases with data are data classes compared by value, so two events with equal fields are equal.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointJob

/**
 * Root type whose direct subclasses are the four nested sealed branches below, letting a handler
 * first split on the branch and then on the concrete case.
 */
sealed class EditSequenceV2Event {

    sealed class UserAction : EditSequenceV2Event() {
        object BackButtonPress : UserAction()
        object RefreshRouteTap : UserAction()
        object SaveAndConfirmLaterTap : UserAction()
        object OkayToSaveSequenceTap : UserAction()
        object ConfirmSequenceTap : UserAction()
        object BackToSequencingTap : UserAction()
        object ConfirmStartRoute : UserAction()
        object ToolTipsTap : UserAction()

        object ConfirmMoveToSequence : UserAction()
        object UndoMoveToSequence : UserAction()
        object ConfirmRemoveToUnsequenced : UserAction()
        object UndoRemoveToUnsequenced : UserAction()
        data class SearchBoxChange(val text: String) : UserAction()

        data class SequencedWaypointTap(val waypointId: Long) : UserAction()
        data class UnsequencedWaypointTap(val waypointId: Long) : UserAction()

        data class BarcodeSearchTap(val fromSearchSequence: Boolean) : UserAction()
        /**
         * The text defaults to null, so callers may omit it; it matches the optional text on
         * Render.ShowSearchView.
         */
        data class ShowOrHideSearchView(val visibility: Boolean, val fromSearchSequence: Boolean, val text: String? = null) : UserAction()
        data class OnUnsequencedSelectAll(val isChecked: Boolean) : UserAction()
        object DeselectAllToUnsequence : UserAction()
        /**
         * Carries an Int insertion position of the same kind as Render.ShowUnsequencedBottomSheet.
         */
        data class MoveUnsequencedToSequenced(val positionToAdd: Int) : UserAction()
        data class OnSequencedSelectAll(val isChecked: Boolean) : UserAction()
        object RemoveSequencedToUnsequenced : UserAction()
        object DeselectAllToSequence : UserAction()
        object SaveAndSequenceLaterTap : UserAction()
        object UpdatePreviousCtaState : UserAction()
        object UsePastSequenceAction : UserAction()

        /**
         * Both positions are plain Ints with no range enforced here, so handlers must check bounds
         * themselves. For example, a drag from index 2 to index 5 arrives as
         * MoveSequencedWaypoint(2, 5).
         */
        data class MoveSequencedWaypoint(
            val oldPosition: Int,
            val newPosition: Int
        ) : UserAction()

        object SortIconTap : UserAction()
        object ConfirmDragAndDrop : UserAction()
        /**
         * The position is nullable, so handlers must treat null as a valid value.
         */
        data class DragWaypointPosition(val position: Int?) : UserAction()
        object UndoDragAndDrop : UserAction()
        data class SequencedSearchBoxChange(val text: String) : UserAction()
        data class FabFilterTap(val fromSearchSequence: Boolean) : UserAction()
        data class FilterIconTap(val fromSearchSequence: Boolean) : UserAction()
        data class FilterViewShown(val visibility: Boolean) : UserAction()

        /**
         * Filter selection where tag is a non-null list and can only be empty, while priorityLevel
         * and jobs may be null.
         */
        data class ApplyFilterTap(
            val tag: List<String>,
            val priorityLevel: Int?,
            val timeSlot: Filter.ByTimeSlot,
            val jobTags: Filter.ByJobTag,
            val jobs: List<WaypointJob>?
        ) : UserAction()

        /**
         * Has the same fields as ApplyFilterTap, so a handler can tell the two apart only by their
         * class.
         */
        data class ApplySearchFilterTap(
            val tag: List<String>,
            val priorityLevel: Int?,
            val timeSlot: Filter.ByTimeSlot,
            val jobTags: Filter.ByJobTag,
            val jobs: List<WaypointJob>?
        ) : UserAction()

        data class ApplySortTap(val sorts: Sorts) : UserAction()
        /**
         * The sequence defaults to null, so only addWpSource and position are required.
         */
        data class AddButtonTap(
            val addWpSource: Int,
            val position: Int,
            val sequence: Int? = null,
        ) : UserAction()
    }

    sealed class BackgroundResultEvent : EditSequenceV2Event() {
        /**
         * Sealed so that a retrieval result is either Success or Error and nothing else.
         */
        sealed class OnWaypointsRetrieved : BackgroundResultEvent() {
            /**
             * The sequence is nullable, so a success can deliver waypoints with no route sequence
             * attached.
             */
            data class Success(
                val waypoints: List<Waypoint>,
                val routeWaypointsSequence: RouteWaypointsSequence?
            ) : OnWaypointsRetrieved()

            data class Error(val e: Throwable) : OnWaypointsRetrieved()
        }

        object OnHalfWaypointsStored : BackgroundResultEvent()
        /**
         * Has the same payload as OnWaypointsSortOrFiltered, so a handler can separate the two
         * only by their type.
         */
        data class OnWaypointsSearchOrFiltered(val waypoints: List<Waypoint>) : BackgroundResultEvent()
        data class OnWaypointsSortOrFiltered(val waypoints: List<Waypoint>) : BackgroundResultEvent()
    }

    sealed class LifecycleEvent : EditSequenceV2Event() {
        /**
         * routeSequencedAt is nullable, so a resume may arrive with no sequencing time.
         */
        data class OnResume(
            val routeId: Long,
            val routeSequencedAt: String?,
            val isRouteStarted: Boolean
        ) : LifecycleEvent()

        object OnPause : LifecycleEvent()
    }

    sealed class Render : EditSequenceV2Event() {
        /**
         * Defaults to true, so Loading() turns loading on and Loading(false) must be sent to turn
         * it off.
         */
        data class Loading(val isLoading: Boolean = true) : Render()
        /**
         * Defaults to false, so a refresh of the whole list has to be requested explicitly.
         */
        data class WaypointListUpdated(val shouldRefreshList: Boolean = false) : Render()
        data class WaypointListFiltered(val shouldRefreshList: Boolean = false) : Render()

        data class HideSearchView(val fromSearchSequence: Boolean) : Render()
        data class ShowSearchView(
            val fromSearchSequence: Boolean,
            val text: String? = null
        ) : Render()

        data class ShowFilterDialog(val fromSearchSequence: Boolean) : Render()
        object ShowSortDialog : Render()

        object ShowStartRouteConfirmation : Render()
        object ShowNewPostalCodeFound : Render()
        object ShowSequenceSuggestion : Render()

        data class ShowUnsequencedBottomSheet(val positionToAdd: Int) : Render()
        data class ShowFilterWaypointsBottomSheet(val fromSearchSequence: Boolean) : Render()

        /**
         * Has no default, so every dismissal must state whether it came from a submit.
         */
        data class DismissUnsequencedBottomSheet(
            val dismissBySubmit: Boolean,
        ) : Render()

        object HideSoftInput : Render()

        /**
         * Carries the number of affected waypoints for the snackbar text, as does
         * ShowWaypointUnsequencedSnackbar.
         */
        data class ShowWaypointSequencedSnackbar(val count: Int) : Render()
        data class ShowWaypointUnsequencedSnackbar(val count: Int) : Render()

        // isChecked = check/uncheck check box
        data class ChangeCheckedState(val isChecked: Boolean) : Render()

        object ToastWaypointMoved : Render()
        data class ShowToastByResId(val resId: Int) : Render()
        data class ShowErrorToast(val message: String) : Render()

        data class NavigateToScanAndDisplay(val fromSearchSequence: Boolean) : Render()
        object NavigateToWaypointList : Render()

        object ShowRouteSyncGenericErrorDialog : Render()
        object ShowRouteSyncErrorMessageDialog : Render()
        object ShowViewTutorial : Render()

        /**
         * Both flags are required, which lets the red dot be set separately for each search
         * context.
         */
        data class ShowFabRedDot(
            val fromSearchSequence: Boolean,
            val visible: Boolean
        ) : Render()

        object ClearSearchView : Render()
        object PromptToRefreshRoute : Render()
    }
}
