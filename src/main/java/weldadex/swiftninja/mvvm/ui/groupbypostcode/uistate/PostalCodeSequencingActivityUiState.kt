/*
 * Immutable screen state for arranging a route's postcodes into a sequence. Postcode cards are
 * held in a sequenced list and an unsequenced list, each with filtered and temp copies, alongside
 * search, filter and sort state, bottom-sheet visibilities and map settings. The helper members
 * derive their values from these lists on every call, and none of them stores a result. The
 * `waypoints` property flattens both lists, and the filtered getters pick the raw or the filtered
 * list depending on whether a search, filter or sort is active.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import androidx.compose.material.ModalBottomSheetValue
import com.google.gson.JsonElement
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import ui.toast.ToastState

/**
 * Every default is hidden, empty or zero, except the unsequenced filter, which starts with
 * `isHasActiveSort` true and `SortOptions.DEFAULT`, so the unsequenced side reads from
 * `filteredUnsequencedPostcodesUiState` from the start.
 */
data class PostalCodeSequencingActivityUiState(
    val routeId: Long? = null,
    val isRouteStarted: Boolean = false,
    val routeSequencedAt: String? = null,
    val isLoadDataInProgress: Boolean = false,
    val isActionInProgress: Boolean = false,
    val appBarUiState: PostcodeSequenceAppBarUiState = PostcodeSequenceAppBarUiState(
        0,
        0,
        ModalBottomSheetValue.Hidden,
        ModalBottomSheetValue.Hidden,
    ),
    val sequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val unsequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val addWaypointAt: WaypointToAddLocation? = null,
    val numOfSelectedSequencedPostcodes: Int = 0,
    val numOfSelectedUnsequencedPostcodes: Int = 0,
    val sequencedPostcodesSearch: PostcodeSearchUiState = PostcodeSearchUiState(),
    val unsequencedPostcodesSearch: PostcodeSearchUiState = PostcodeSearchUiState(),
    val promptToRefreshRouteVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val hasSaveLocalSequence: Boolean = false,
    val unsequencedPostcodesBottomSheetVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val postcodeSequenceFilterActionVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val postcodeSequenceFilterOptionVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val postcodeSequencedFilter: PostcodeSequencingFilterUiState = PostcodeSequencingFilterUiState(selectedTags = ArrayList()),
    val postcodeUnSequencedFilter: PostcodeSequencingFilterUiState = PostcodeSequencingFilterUiState(
        selectedTags = ArrayList(),
        isHasActiveSort = true,
        sort = SortOptions.DEFAULT,
    ),
    val filteredSequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val filteredUnsequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val postcodeUnsequencedFilterActionVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val postcodeUnsequencedFilterOptionVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val postcodeUnsequencedSortOptionVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStartRouteConfirmationBottomSheetVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val isStartRouteAfterMergePostcode: Boolean = false,
    val isNavigateBackToWaypointListAfterSlotNewWp: Boolean = false,
    val totalScannedParcels: Int = 0,
    val tempSequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val tempFilteredSequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val tempUnsequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val tempFilteredUnsequencedPostcodesUiState: List<PostcodeCardUiState> = emptyList(),
    val postcodeChangedToastState: ToastState = ToastState.HIDDEN,
    val postcodeToastType: PostcodeToastType = PostcodeToastType.NONE,
    val numOfPostcodesForToast: Int = 0,
    val newPostcodeFoundVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val suggestedSequencePostcodes: List<String>? = null,
    val notSequencedPostcodes: List<String>? = null,
    val isMapViewEnabled: Boolean = false,
    val zoomLevel: Double = 15.0,
    val defaultZoomLevel: Double = 15.0,
    val circleRadiusForMapView: Double = 8.0,
    val showMapViewSequencingBottomSheetVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val waypointsWithStatus: List<WaypointWithStatus>? = null,
    val shouldRecenterMap: Boolean = true,
    val toastMessage: ToastMessageUiState = ToastMessageUiState(),
    val isBlockScreenshot: Boolean = false,
    val bucketCountForScanIntoBucket: Int = 0,
    val isWpSeqWithTimeSlot: Boolean = false,
    val selectedTimeslot: String? = null,
    val selectedCardUniqueId: JsonElement? = null,
) {
    // Flattens only the sequenced cards, where a card with null waypoints adds nothing; with no
    // sequenced waypoints at all, `all` returns true.
    private fun isAllVanInbounded(): Boolean {
        return sequencedPostcodesUiState.flatMap { it.waypoints.orEmpty() }.all {
            with(WaypointListUtil) { it.isVanInbounded() }
        }
    }

    // Ids come in `waypoints` order, sequenced before unsequenced, and duplicates are kept.
    fun getAllWpIds(): List<Long> {
        return waypoints.map { it.id }
    }

    // This is a property despite its `get` prefix, and it re-evaluates the search and filter flags
    // on every read.
    val getFilteredSequencedPostcodesUiState: List<PostcodeCardUiState>
        get() = if (isHasFilterOrSearchOnSequencedPostcodes()) {
            filteredSequencedPostcodesUiState
        } else {
            sequencedPostcodesUiState
        }

    // Because the default unsequenced sort counts as active, this returns the filtered list unless
    // that sort flag is cleared.
    val getFilteredUnsequencedPostcodesUiState: List<PostcodeCardUiState>
        get() = if (isHasFilterOrSearchOnUnsequencedPostcodes()) {
            filteredUnsequencedPostcodesUiState
        } else {
            unsequencedPostcodesUiState
        }

    // Every value other than `Hidden` counts as open, so one sheet `Expanded` and another
    // `HalfExpanded` gives 2.
    fun getNumOfOpenedDrawer(): Int {
        return listOf(
            appBarUiState.isTutorialVisible,
            appBarUiState.isMapViewTutorialVisible,
            promptToRefreshRouteVisibility,
            unsequencedPostcodesBottomSheetVisibility,
            postcodeUnsequencedFilterActionVisible,
            postcodeSequenceFilterActionVisible,
            postcodeSequenceFilterOptionVisible,
            postcodeUnsequencedFilterOptionVisible,
            postcodeUnsequencedSortOptionVisible,
            newPostcodeFoundVisibility,
            showMapViewSequencingBottomSheetVisibility,
            showStartRouteConfirmationBottomSheetVisibility
        ).count { it != ModalBottomSheetValue.Hidden }
    }

    // Sequenced cards come first, and the same postcode string may appear on more than one card.
    fun getPostcodesUiState(): List<PostcodeCardUiState> {
        return sequencedPostcodesUiState + unsequencedPostcodesUiState
    }

    /*
     * Exclude the completed postcodes that has duplicate postcodes
     */
    fun getPostcodesExcludeCompletedDuplicate(): List<PostcodeCardUiState> {

        // A card is dropped only if it is completed and its postcode appears on two or more cards,
        // itself included. With two "X" cards where one is completed, only the completed one is
        // dropped; if both are completed, both are dropped; a lone completed card stays.
        return getPostcodesUiState().filterNot { postcode ->
            val isCompleted = postcode.isPostcodeCompleted(waypointsWithStatus)
            // The combined list is rebuilt for each card, so the cost grows with the square of the
            // card count.
            val derivedDuplicates = getPostcodesUiState().filter { it.postcode == postcode.postcode }

            return@filterNot isCompleted && derivedDuplicates.size > 1
        }
    }

    // Only sequenced cards contribute, in card order.
    fun getSequencedWaypointsIds():List<Long>{
        return sequencedPostcodesUiState.flatMap { it.waypoints.orEmpty() }.map { it.id }
        }

    // With nothing selected, 3 sequenced cards and 0 unsequenced cards this is true, but one
    // remaining unsequenced card makes it false.
    fun getShowMapMainButton(): Boolean {
        return (numOfSelectedSequencedPostcodes > 0) || (sequencedPostcodesUiState.isNotEmpty() && unsequencedPostcodesUiState.isEmpty())
    }

    // Counts unsequenced cards, not their waypoints.
    fun getTotalFilteredPostcode(): Int {
        return if (isHasFilterOrSearchOnUnsequencedPostcodes()) {
            filteredUnsequencedPostcodesUiState.size
        } else {
            unsequencedPostcodesUiState.size
        }
    }

    fun getUnsequencedPostcodes(): List<String> {
        // Duplicates are removed before nulls, keeping first-seen order, and nulls are then
        // dropped.
        return unsequencedPostcodesUiState.flatMap { it.waypoints.orEmpty() }.map { it.postalCode }.toSet()
            .toList().filterNotNull()
    }

    // Recomputed on each access, and `getAllWpIds` and `hasExistingSequence` both read through it.
    val waypoints: List<Waypoint>
        get() = sequencedPostcodesUiState.flatMap { it.waypoints.orEmpty() } + unsequencedPostcodesUiState.flatMap { it.waypoints.orEmpty() }

    // True if any waypoint on either side already has a non-null `seqNo`.
    fun hasExistingSequence(): Boolean {
        return waypoints.any { it.seqNo != null }
    }

    fun getZoomLevelChanged(): Boolean {
        return zoomLevel != defaultZoomLevel
    }

    // True only when neither a new waypoint was slotted nor a local sequence was saved.
    fun isBackWithoutResult(): Boolean {
        return !isNavigateBackToWaypointListAfterSlotNewWp && !hasSaveLocalSequence
    }

    fun isHasAddPostcodeToBottomButton(): Boolean {
        return !isWpSeqWithTimeSlot
    }

    fun isHasFilterOrSearchOnSequencedPostcodes(): Boolean {
        return sequencedPostcodesSearch.isHasActiveSearch || postcodeSequencedFilter.isHasActiveFilter
    }

    // Unlike the sequenced side, an active sort also counts here.
    fun isHasFilterOrSearchOnUnsequencedPostcodes(): Boolean {
        return unsequencedPostcodesSearch.isHasActiveSearch
            || postcodeUnSequencedFilter.isHasActiveFilter
            || postcodeUnSequencedFilter.isHasActiveSort
    }

    fun isHasOpenedDrawer(): Boolean {
        return getNumOfOpenedDrawer() > 0
    }

    fun isScanIntoBucketEnabled(): Boolean {
        return bucketCountForScanIntoBucket > 0
    }

    // Needs both every sequenced waypoint van-inbounded and the route already started.
    fun shouldStartRouteAfterConfirm(): Boolean {
        return isAllVanInbounded() && isRouteStarted
    }
}
