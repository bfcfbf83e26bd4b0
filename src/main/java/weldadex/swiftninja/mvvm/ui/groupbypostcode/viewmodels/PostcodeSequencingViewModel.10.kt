package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState

@StabilityInferred(parameters = 0)
class PostcodeSequencingViewModel(
    private val postcodeSequenceUseCase: PostcodeSequenceUseCase,
) : ViewModel() {

    // Private mutable state
    private val _uiState = MutableStateFlow(PostalCodeSequencingActivityUiState())

    // Public observers
    val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()

    /**
     * One-off events are exposed read-only, separately from uiState.
     */
    val uiEvent: SharedFlow<PostcodeSequencingEvent.UiEvent> = _uiEvent.asSharedFlow()

    /**
     * Updates the selection of the movable sequenced postcodes.
     *
     * @param cardUiState The tapped postcode card, whose selection is toggled.
     * @param selectAll Whether to select all postcodes.
     * @param deselectAll Whether to deselect all postcodes.
     */
    private fun updateSequencedPostcodeSelection(
        cardUiState: PostcodeCardUiState? = null,
        selectAll: Boolean = false,
        deselectAll: Boolean = false
    ) {
        _uiState.value = uiState.value.copy(
            sequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.map {
                // Cards that are not moveable keep their selection in every mode, including select
                // all and deselect all.
                if (it.isCardMoveable) {
                    // When more than one mode is given, selectAll wins over deselectAll, and both
                    // win over toggling a single card.
                    if (selectAll) {
                        it.copy(selected = true)
                    } else if (deselectAll) {
                        it.copy(selected = false)
                    } else if (it.uniqueId == cardUiState?.uniqueId) {
                        it.copy(selected = !it.selected)
                    } else {
                        it
                    }
                } else {
                    it
                }
            },
        )

        // The filtered lists, sequence numbers and counters depend on the selection, so they are
        // rebuilt only after the new list is stored. updateFilteredPostcodeSelection runs after
        // that.
        updateView()
        updateFilteredPostcodeSelection()
    }

    /**
     * Updates the view state for viewing both sequenced and unsequenced postcodes.
     */
    private fun updateView() {
        // Timeslot handling runs first, so the filtering below and the counters at the end work on
        // the list it leaves behind.
        handleSequencingWithTimeslot()

        // The filtered copy is recomputed only while a filter or search is active. Otherwise
        // postcodeToSequenceFiltered is left unchanged.
        if (uiState.value.isHasFilterOrSearchOnSequencedPostcodes) {
            _uiState.update {
                it.copy(
                    postcodeToSequenceFiltered = postcodeSequenceUseCase.applyFilterAndSearch(
                        uiState.value.postcodeSequencedFilter,
                        uiState.value.sequencedPostcodesSearch,
                        uiState.value.sequencedPostcodesUiState,
                    )
                )
            }
        }
        // Unlike updateViewForUnsequenced, this also passes suggestedSequencePostcodes to the
        // filter.
        if (uiState.value.isHasFilterOrSearchOnUnsequencedPostcodes) {
            _uiState.update {
                it.copy(
                    unsequencedPostcodeToAddFiltered = postcodeSequenceUseCase.applyFilterAndSearch(
                        uiState.value.postcodeUnSequencedFilter,
                        uiState.value.unsequencedPostcodesSearch,
                        uiState.value.unsequencedPostcodesUiState,
                        uiState.value.suggestedSequencePostcodes,
                    )
                )
            }
        }
        // These three run last so they read the lists after timeslot handling and filtering have
        // settled.
        updateSequenceNumber()
        updateNumOfSelectedPostcodes()
        updatePostcodeCounter()
    }

    /**
     * Updates the view state for unsequenced postcodes.
     */
    private fun updateViewForUnsequenced() {
        // Only the unsequenced filtered list is refreshed here. Sequence numbers and counters are
        // not recomputed, so use updateView when the sequenced list has changed.
        if (uiState.value.isHasFilterOrSearchOnUnsequencedPostcodes) {
            _uiState.value = uiState.value.copy(
                unsequencedPostcodeToAddFiltered = postcodeSequenceUseCase.applyFilterAndSearch(
                    uiState.value.postcodeUnSequencedFilter,
                    uiState.value.unsequencedPostcodesSearch,
                    uiState.value.unsequencedPostcodesUiState
                )
            )
        }
    }

    /**
     * Handles lifecycle events.
     *
     * @param event The lifecycle event.
     */
    fun onLifecycleEvent(event: PostcodeSequencingEvent.LifecycleEvent) {
        when (event) {
            is PostcodeSequencingEvent.LifecycleEvent.OnCreate -> {
                // All OnCreate fields are passed by name, so a field added to the event has to be
                // forwarded here as well.
                onCreate(
                    routeId = event.routeId,
                    routeSequencedAt = event.routeSequencedAt,
                    isStartRouteAfterMergePostcode = event.isStartRouteAfterMergePostcode,
                    isNavigateBackToWaypointList = event.isNavigateBackToWaypointList,
                    totalScannedParcels = event.totalScannedParcels,
                    isMapViewEnabled = event.isMapViewEnabled,
                    className = event.className,
                )
            }
            PostcodeSequencingEvent.LifecycleEvent.OnResume -> {
                onResume()
            }
            PostcodeSequencingEvent.LifecycleEvent.OnDispose -> {
                onDispose()
            }
        }
    }

    /**
     * Handles user actions.
     *
     * @param action The user action.
     */
    fun onUserAction(action: PostcodeSequencingEvent.UserAction) {
        // Every action is tracked before it is handled, including toast and map actions.
        trackUserAction(action)
        when (action) {
            // Deselecting, tapping and selecting all share one path, so each of them refreshes the
            // view and the filtered selection in the same way.
            PostcodeSequencingEvent.UserAction.ClearSequencedPostcodeSelection -> {
                updateSequencedPostcodeSelection(deselectAll = true)
            }

            is PostcodeSequencingEvent.UserAction.OnSequencedPostcodeCardTap -> {
                updateSequencedPostcodeSelection(cardUiState = action.postcodeUiState)
            }

            PostcodeSequencingEvent.UserAction.SelectAllSequencedPostcodes -> {
                updateSequencedPostcodeSelection(selectAll = true)
            }

            is PostcodeSequencingEvent.UserAction.DropItemToChangeSequence -> {
                reorderSequencedPostcodes(action.fromIndex, action.toIndex)
            }

            is PostcodeSequencingEvent.UserAction.SetUnsequencedPostcodesBottomSheetVisibility -> {
                // Visibility, target location, timeslot and card id are passed together, so the
                // sheet opens already tied to the place where postcodes will be added.
                openUnsequencedPostcodesPage(
                    action.visibility,
                    action.locationToAdd,
                    action.timeslot,
                    action.cardUniqueId
                )
            }

            PostcodeSequencingEvent.UserAction.RemoveSelectedSequencedPostcodes -> {
                removeSelectedPostcodes()
            }

            is PostcodeSequencingEvent.UserAction.SaveSequenceLocally -> {
                // The onSaved callback from the action is handed over unchanged for the save to
                // call.
                saveHalfSequenceInRoom(action.onSaved)
            }

            is PostcodeSequencingEvent.UserAction.UnsequencedPostcodeCardTap -> {
                unsequencedPostcodeCardTap(action.postcodeUiState)
            }

            is PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisible -> {
                setFilterActionBottomSheetVisible(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisible -> {
                setFilterOptionBottomSheetVisible(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetSearchPageVisible -> {
                updateSearchPageVisibility(action.visible)
            }

            is PostcodeSequencingEvent.UserAction.ClearSearch -> {
                clearSearch()
            }

            is PostcodeSequencingEvent.UserAction.SetSearchQuery -> {
                setSearchQuery(action.query)
            }

            PostcodeSequencingEvent.UserAction.ClearUnsequencedPostcodeSelection -> {
                clearUnsequencedPostcodesSelection()
            }

            PostcodeSequencingEvent.UserAction.SelectAllUnsequencedPostcodes -> {
                selectAllUnsequencedPostcodes()
            }

            PostcodeSequencingEvent.UserAction.MoveUnsequencedToSequenced -> {
                moveUnsequencedToSequenced()
            }

            is PostcodeSequencingEvent.UserAction.UpdateFilter -> {
                updateFilter(action.selectedTags)
            }

            is PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisibleForUnsequenced -> {
                setFilterActionBottomSheetVisibleForUnsequenced(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisibleForUnsequenced -> {
                setFilterOptionBottomSheetVisibleForUnsequenced(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetSortOptionBottomSheetVisible -> {
                setSortOptionBottomSheetVisible(action.value)
            }

            PostcodeSequencingEvent.UserAction.ClearSearchUnsequenced -> {
                clearSearchUnsequenced()
            }

            is PostcodeSequencingEvent.UserAction.SetSearchPageVisibleUnsequenced -> {
                updateSearchPageVisibilityUnsequenced(action.visible)
            }

            is PostcodeSequencingEvent.UserAction.SetSearchQueryUnsequenced -> {
                setSearchQueryUnsequenced(action.query)
            }

            PostcodeSequencingEvent.UserAction.ConfirmSequence -> {
                // A ConfirmSequence tap goes through handleConfirmSequenceTap. Only
                // ConfirmStartRoute calls confirmSequence directly.
                handleConfirmSequenceTap()
            }

            is PostcodeSequencingEvent.UserAction.RefreshRouteTap -> {
                // A refresh tap calls the route list API again.
                callListRouteApi()
            }

            is PostcodeSequencingEvent.UserAction.SetShowStartRouteConfirmSheetVisible -> {
                setShowStartRouteConfirmation(action.value)
            }

            // This confirms the sequence after the start-route confirmation step.
            PostcodeSequencingEvent.UserAction.ConfirmStartRoute -> {
                confirmSequence()
            }

            PostcodeSequencingEvent.UserAction.NavigateToWaypointList -> {
                navigateToWaypointList()
            }

            is PostcodeSequencingEvent.UserAction.SetTutorialBottomSheetVisible -> {
                setTutorialBottomSheetVisible(action.value)
            }

            PostcodeSequencingEvent.UserAction.UndoLastOperation -> {
                undoLastOperation()
            }

            is PostcodeSequencingEvent.UserAction.UpdateFilterForUnsequenced -> {
                updateFilterForUnsequenced(action.selectedTags)
            }

            is PostcodeSequencingEvent.UserAction.ScanBarcodeClick -> {
                navigateToScanBarcode(action.isForSequencedPostcodes)
            }

            is PostcodeSequencingEvent.UserAction.SortUnsequencedPostcodes -> {
                sortUnsequencedPostcodes(action.sortOption)
            }

            is PostcodeSequencingEvent.UserAction.SetNewPostcodeFoundVisibility -> {
                setNewPostcodeFoundVisibility(action.value)
            }

            PostcodeSequencingEvent.UserAction.ShowPostcodeChangeToast -> {
                showSequenceChangedToast()
            }

            is PostcodeSequencingEvent.UserAction.EnableMapView -> {
                enableMapView(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetMapViewSequencingBottomSheetVisible -> {
                showMapViewSequencingBottomSheetVisibility(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetZoomLevelMapView -> {
                setZoomLevelMapView(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetDefaultZoomLevelMapView -> {
                setDefaultZoomLevelMapView(action.value)
            }

            is PostcodeSequencingEvent.UserAction.SetMapViewTutorialBottomSheetVisible -> {
                setMapViewTutorialBottomSheetVisible(action.value)
            }

            is PostcodeSequencingEvent.UserAction.PostcodePointClick -> {
                handlePostcodePointClick(action.pointData)
            }

            PostcodeSequencingEvent.UserAction.ScrollPostcodeListToTop -> {
                handleScrollToTop()
            }

            PostcodeSequencingEvent.UserAction.RecenterMap -> {
                reCenterMap()
            }

            PostcodeSequencingEvent.UserAction.BackPressed -> {
                onBackPressed()
            }

            PostcodeSequencingEvent.UserAction.CreateNewSequence -> {
                onCreateNewSequence()
            }
            is PostcodeSequencingEvent.UserAction.SetToastMessage -> {
                // Only the message text is replaced. All other fields of toastMessage are kept.
                _uiState.update { state ->
                    state.copy(
                        toastMessage = uiState.value.toastMessage.copy(
                            message = action.value
                        )
                    )
                }
            }
        }
    }
}
