/*
 * Defines the closed set of events for the postcode sequencing screen, split into three sealed
 * branches: UIEvent, UserAction and LifecycleEvent. Because the root and every branch are sealed,
 * a when over any of them can be exhaustive without an else branch, so adding a subclass flags
 * each such handler at compile time. Cases with no payload are singleton objects, matched with is
 * or by identity, while cases with data are data classes whose equality, hashCode and copy come
 * from their constructor properties.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.event

import androidx.compose.material.ModalBottomSheetValue
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SortOptions
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import ui.toast.ToastState

sealed class PostcodeSequencingEvent {
    sealed class UIEvent: PostcodeSequencingEvent() {
        data class ShowAddedPostcodeBottomSheet(val isShowing: Boolean): UIEvent()
        data class ShowAllPointsOnMap(val points: List<Point>): UIEvent()
        object ScrollPostcodeListToFirstItem: UIEvent()
        object ScrollPostcodeListToLastItem: UIEvent()
        /**
         * Unlike OnCreate.totalScannedParcels, this count is a non-null Int, so any null from that
         * source has to be resolved before this event can be built.
         */
        data class NavigateToWaypointList(val totalScannedParcels: Int, val hasSaveLocalSequence: Boolean): UIEvent()
        /**
         * UIEvent.BackPressed and UserAction.BackPressed are separate types with the same simple
         * name, so a when over the root type needs both branches and code importing both must
         * qualify them.
         */
        object BackPressed: UIEvent()
        data class NavigateToScanBarcode(val isForSequencedPostcodes: Boolean): UIEvent()
    }

    sealed class UserAction: PostcodeSequencingEvent() {
        /**
         * The callback is nullable, and data class equality compares a lambda by reference, so two
         * instances wrapping different lambdas are never equal even when they look the same.
         */
        data class SaveSequenceLocally(val onSaved: (() -> Unit)?): UserAction()
        data class SetShowStartRouteConfirmSheetVisible(val value: ModalBottomSheetValue): UserAction()
        data class SetSearchPageVisible(val visible: Boolean): UserAction()
        data class SetFilterActionBottomSheetVisible(val value: ModalBottomSheetValue): UserAction()
        data class SetSortOptionBottomSheetVisible(val value: ModalBottomSheetValue): UserAction()
        data class SetFilterOptionBottomSheetVisible(val value: ModalBottomSheetValue): UserAction()
        data class SetSearchQuery(val query: String): UserAction()
        object ClearSearch: UserAction()
        /**
         * Defaulting to null, not an empty list, lets a handler tell an event sent with no
         * argument apart from one that selects zero tags.
         */
        data class UpdateFilter(val selectedTags: List<JobTag>? = null): UserAction()
        data class DropItemToChangeSequence(val fromIndex: Int, val toIndex: Int): UserAction()
        data class SetZoomLevelMapView(val value: Double): UserAction()
        data class SetDefaultZoomLevelMapView(val value: Double): UserAction()
        data class EnableMapView(val value: Boolean) : UserAction()
        data class SetMapViewSequencingBottomSheetVisible(val value: ModalBottomSheetValue): UserAction()
        data class SetMapViewTutorialBottomSheetVisible(val value: ModalBottomSheetValue): UserAction()
        data class SetTutorialBottomSheetVisible(val value: ModalBottomSheetValue): UserAction()
        data class PostcodePointClick(val pointData: JsonElement?): UserAction()
        data class SetNewPostcodeFoundVisibility(val value: ModalBottomSheetValue): UserAction()
        /**
         * Only visibility is required; the other three fields default to null, so an event can be
         * built from the visibility alone, for example to hide the sheet.
         */
        data class SetUnsequencedPostcodesBottomSheetVisibility(
            val visibility: ModalBottomSheetValue,
            val locationToAdd: WaypointToAddLocation? = null,
            val cardUniqueId: JsonElement? = null,
            val timeslot: String? = null
        ): UserAction()
        data class UnsequencedPostcodeCardTap(val postcodeUiState: PostcodeCardUiState): UserAction()
        data class OnSequencedPostcodeCardTap(val postcodeUiState: PostcodeCardUiState): UserAction()
        data class SetFilterActionBottomSheetVisibleForUnsequenced(val value: ModalBottomSheetValue): UserAction()
        data class SetFilterOptionBottomSheetVisibleForUnsequenced(val value: ModalBottomSheetValue): UserAction()
        data class UpdateFilterForUnsequenced(val selectedTags: List<JobTag>? = null): UserAction()
        data class SetSearchQueryUnsequenced(val query: String): UserAction()
        data class SortUnsequencedPostcodes(val sortOption: SortOptions): UserAction()
        data class SetSearchPageVisibleUnsequenced(val visible: Boolean): UserAction()
        object ClearSearchUnsequenced: UserAction()
        object SelectAllSequencedPostcodes: UserAction()
        object SelectAllUnsequencedPostcodes: UserAction()
        object ClearSequencedPostcodeSelection: UserAction()
        object ClearUnsequencedPostcodeSelection: UserAction()
        object RemoveSelectedSequencedPostcodes: UserAction()
        object MoveUnsequencedToSequenced: UserAction()
        object ShowPostcodeChangeToast: UserAction()
        object CreateNewSequence: UserAction()
        data class SetToastMessage(val value: ToastState): UserAction()
        object ScrollPostcodeListToTop: UserAction()
        object UndoLastOperation: UserAction()
        object RefreshRouteTap: UserAction()
        object ConfirmSequence: UserAction()
        object ConfirmStartRoute: UserAction()
        /**
         * Shares its simple name with UIEvent.NavigateToWaypointList but carries no data; the
         * UIEvent version carries the parcel count and local save flag.
         */
        object NavigateToWaypointList: UserAction()
        /**
         * Holds the same single Boolean as UIEvent.NavigateToScanBarcode.
         */
        data class ScanBarcodeClick(val isForSequencedPostcodes: Boolean): UserAction()
        object RecenterMap: UserAction()
        object BackPressed: UserAction()
    }

    sealed class LifecycleEvent: PostcodeSequencingEvent() {
        /**
         * className comes last and has no default, so a caller that leaves out any of the
         * defaulted parameters before it must pass className by name.
         */
        data class OnCreate(
            val routeId: Long,
            val routeSequencedAt: String?,
            val isStartRouteAfterMergePostcode: Boolean = false,
            val isNavigateBackToWaypointList: Boolean = false,
            val totalScannedParcels: Int? = null,
            val isMapViewEnabled: Boolean = false,
            val className: String
        ): LifecycleEvent()
        object OnResume: LifecycleEvent()
        object OnDispose: LifecycleEvent()
    }
}
