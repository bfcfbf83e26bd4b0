/*
 * Defines the events of the waypoint list screen in two sealed branches. Actions flow in from user
 * taps and lifecycle callbacks, carrying the values a handler needs, such as a waypoint id, the
 * chosen sorts, filter selections or a bottom sheet state. SideEffects flow out, telling the
 * screen to navigate, show a toast or send SMS. Because both branches are sealed, a when over
 * either one can be checked for exhaustiveness.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import ui.toast.ToastType

sealed class WaypointListEvent {

    sealed class Action : WaypointListEvent() {
        object ListModeTap : Action()
        object MapModeTap : Action()
        object BackIconTap : Action()
        object ChatIconTap : Action()
        object FilterIconTap : Action()
        object OnFilterClick: Action()
        object ScanIconTap : Action()
        object ScanParcelsTap: Action()
        object SortIconTap : Action()
        object OnSortClick : Action()
        object MapTap : Action()
        object ShowMoreDetailsClicked : Action()
        data class WaypointTap(val waypointId: Long) : Action()
        object ActionFabTap : Action()
        object CancelStartRoute: Action()
        object ConfirmStartRoute: Action()
        object StartRoute: Action()
        object CancelSortTap: Action()
        data class ApplySortTap(val sorts: Sorts) : Action()
        /**
         * The button id is nullable, so handlers must allow for a click that has no id.
         */
        data class RadioClickSort(val cButtonId: Int?, val isChecked: Boolean): Action()
        data class OnActionBottomSheetStateChange(val state: ModalBottomSheetValue) : Action()
        data class SortBottomSheetStateChange(val sheetState: ModalBottomSheetValue): Action()
        /**
         * The tag is typed as Any?, so handlers must check its type before using it.
         */
        data class RadioClickFilter(val cButtonTag: Any?, val isChecked: Boolean): Action()
        /**
         * Carries every filter choice at once, so all of them are applied in one step rather than
         * one at a time.
         */
        data class ApplyFilterTap(
            val filters: List<String>,
            val priorityLevel: Int?,
            val timeSlot: Filter.ByTimeSlot,
            val jobTag: Filter.ByJobTag
        ): Action()
        object CancelFilterTap: Action()
        data class PLevelChangeFilter(val pLevel: Int?): Action()
        data class OnTabClicked(val waypointStatusOfCurrentTab: String): Action()
        data class OnViewPagerSwiped(val waypointStatusOfCurrentTab: String): Action()
        data class OnCreate(val routeId: Long, val shouldStartRouteAfterPassword: Boolean ): Action()
        /**
         * The bundle defaults to null, so OnResume() can be sent without analytics data.
         */
        data class OnResume(val analyticsBundle: Bundle?=null): Action()
        object OnPause: Action()
        data class SearchBoxChange(val text: String): Action()
        data class SetSearchPageVisible(val isVisible: Boolean): Action()
        data class SetSearchFilter(
            val waypointStatusfilter: CurrentWaypointByStatusFilter
        ) : Action()
        object NotifyCustomerTap: Action()

        sealed class WaypointsFilterAction : Action() {
            data class ApplyFilter(val filterState: WaypointListViewState.WaypointsFilter) : WaypointsFilterAction()
            // This class extends Action directly, not WaypointsFilterAction, so a when over
            // WaypointsFilterAction does not include it.
            data class BottomSheetStateChange(val sheetState: ModalBottomSheetValue) : Action()
        }
    }

    sealed class SideEffect : WaypointListEvent() {
        object NavigateToChat : SideEffect()
        object NavigateToScanAndDisplay : SideEffect()
        object NavigateToScanParcels : SideEffect()
        /**
         * These are plain classes, not data classes, so two events with equal values are still not
         * equal to each other.
         */
        class NavigateToWaypointDetails(val waypointId: Long) : SideEffect()
        class ShowToastByResId(val toastType: ToastType, val stringId: Int): SideEffect()
        class BulkSendingOvfdSms(val contactNumbers: String, val template: String): SideEffect()
    }
}
