package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import ui.toast.ToastState

/**
 * Holds the postcode sequencing screen state as a single immutable value. Every setter replaces it
 * with a copy that changes one field.
 */
class PostcodeSequencingViewModel : ViewModel() {
    private val _uiEvent = MutableSharedFlow<PostcodeSequencingEvent>()
    private val _uiState: MutableStateFlow<PostalCodeSequencingActivityUiState> =
        MutableStateFlow(PostalCodeSequencingActivityUiState())

    val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()

    private fun selectAllUnsequencedPostcodes() {
        var lastNum = getLastSeqNumber()
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesUiState = uiState.value.unsequencedPostcodesUiState.map {
                // Only unselected postcodes are numbered, in list order, starting at
                // getLastSeqNumber(). Already selected ones keep their number. For example, if
                // that returns 5 and the list is [selected, unselected, unselected], the two new
                // picks get 5 and 6. An empty list leaves the state unchanged.
                if (!it.selected) it.copy(
                    sequenceNumber = lastNum,
                    selected = true,
                ).also {
                    // Increment after assigning, so the next unselected postcode gets the
                    // following number.
                    lastNum++
                } else it
            },
        )
        // Must run after the state write above, since the selected count is taken from the updated
        // list.
        updateNumOfSelectedPostcodes()
        updateFilteredPostcodeSelection(
            sequenced = false,
        )
    }

    private fun setActionLoading(loading: Boolean) {
        _uiState.value = uiState.value.copy(
            actionLoading = loading,
        )
    }

    private fun setAddedPostcodesBottomSheet(isExpanded: Boolean) {
        // The shared flow has no replay or buffer, so emit waits for collectors and drops the
        // event when none are subscribed. Launching keeps the caller from suspending.
        viewModelScope.launch {
            _uiEvent.emit(
                PostcodeSequencingEvent.UIEvent.ShowAddedPostcodeBottomSheet(
                    isExpanded,
                ),
            )
        }
    }

    private fun setDefaultZoomLevelMapView(zoom: Double) {
        _uiState.value = uiState.value.copy(
            defaultZoomLevelMapView = zoom,
        )
    }

    private fun setFilterActionBottomSheetVisible(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            filterActionBottomSheetVisible = visible,
        )
    }

    private fun setFilterActionBottomSheetVisibleForUnsequenced(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            filterActionBottomSheetVisibleForUnsequenced = visible,
        )
    }

    private fun setFilterOptionBottomSheetVisible(
        visible: ModalBottomSheetValue,
    ) {
        _uiState.value = uiState.value.copy(
            filterOptionBottomSheetVisible = visible,
        )
    }

    private fun setFilterOptionBottomSheetVisibleForUnsequenced(
        visible: ModalBottomSheetValue,
    ) {
        _uiState.value = uiState.value.copy(
            filterOptionBottomSheetVisibleForUnsequenced = visible,
        )
    }

    private fun setMapViewTutorialBottomSheetVisible(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            appBarUiState = (uiState.value.appBarUiState).copy(
                showMapViewTutorialBottomSheet = visible,
            ),
        )
    }

    private fun setNewPostcodeFoundVisibility(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            isNewPostcodeOriginScreen = visible,
        )
    }

    internal fun setRouteLoading(loading: Boolean) {
        _uiState.value = uiState.value.copy(
            routeLoading = loading,
        )
    }

    /**
     * Each keystroke also marks the search as focused, and the view is rebuilt from the new query.
     */
    private fun setSearchQuery(query: String) {
        _uiState.value = uiState.value.copy(
            sequencedPostcodesSearch = (uiState.value.sequencedPostcodesSearch).copy(
                query = query,
                isFocused = true,
            ),
        )
        updateView()
    }

    private fun setSearchQueryUnsequenced(query: String) {
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesSearch = (uiState.value.unsequencedPostcodesSearch).copy(
                query = query,
                isFocused = true,
            ),
        )
        updateViewForUnsequenced()
    }

    private fun setShowStartRouteConfirmation(value: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            showStartRouteConfirmation = value,
        )
    }

    private fun setSortOptionBottomSheetVisible(value: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            showSortOptionBottomSheet = value,
        )
    }

    private fun setTutorialBottomSheetVisible(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            appBarUiState = (uiState.value.appBarUiState).copy(
                showTutorialBottomSheet = visible,
            ),
        )
    }

    private fun setZoomLevelMapView(zoom: Double) {
        _uiState.value = uiState.value.copy(
            mapViewZoomLevel = zoom,
        )
    }

    private fun showMapViewSequencingBottomSheetVisibility(
        visible: ModalBottomSheetValue,
    ) {
        _uiState.value = uiState.value.copy(
            showMapViewSequencingBottomSheet = visible,
        )
    }

    private fun showSequenceChangedToast() {
        _uiState.value = uiState.value.copy(
            toastState = ToastState.SHOW,
        )
        // Each call starts its own timer. When it fires, it clears the change type and count
        // together with hiding the toast.
        viewModelScope.launch {
            // Hide the toast again after three seconds
            delay(3_000)
            _uiState.value = uiState.value.copy(
                toastState = ToastState.HIDDEN,
                sequenceChangedType = PostcodeToastType.NONE,
                sequenceChanged = 0,
            )
        }
    }

}
