package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import ui.toast.ToastState

@OptIn(ExperimentalMaterialApi::class)
class PostcodeSequencingViewModel(
    private val waypointV2UseCase: WaypointV2UseCase,
    private val dwsApi: DwsApi,
    private val routeRepository: RouteRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState: MutableStateFlow<PostalCodeSequencingActivityUiState> = MutableStateFlow(
        PostalCodeSequencingActivityUiState()
    )
    val uiState = _uiState.asStateFlow()

    private fun checkIfSequenceToExistingWaypointNeeded() {
        viewModelScope.launch(dispatcher) {
            setRouteLoading(true)
            // When there is no route id, nothing below runs.
            val routeId = uiState.value.routeId ?: return@launch
            val route = routeRepository.getRouteById(routeId.toLong())
            _uiState.value = uiState.value.copy(isRouteStarted = route.isStarted)

            val waypointsWithStatusLiveData =
                waypointV2UseCase.getWaypointsResult(routeId.toLong()).getOrNull()
            if (waypointsWithStatusLiveData != null) {
                _uiState.update { current ->
                    current.copy(
                        waypointsWithStatus = waypointsWithStatusLiveData
                    )
                }
                // An unstarted route after a postcode merge goes straight to the waypoint list
                // unless the user is returning from slotting a new waypoint.
                if (!route.isStarted && uiState.value.isStartRouteAfterMergePostcode && !uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                    navigateToWaypointList()
                    return@launch
                }

                // Same unstarted-route case, but returning from slotting a waypoint: waypoints are
                // rebuilt with the merge flag instead of navigating.
                if (!route.isStarted && uiState.value.isStartRouteAfterMergePostcode && uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                    initWaypoints(waypointsWithStatus = waypointsWithStatusLiveData, mergePostcodeForUnstartedRoute = true)
                    return@launch
                }

                if(route.isStarted) {
                    // Postcodes are only checked once every parcel is van-inbounded
                    val hasParcelNotVanInbounded = route.waypoints.any { waypoint ->
                        waypoint.jobs.any { job ->
                            job.parcels.any {
                                !it.isVanInbounded
                            }
                        }
                    }
                    if (!hasParcelNotVanInbounded) {
                        // Distinct postcodes of waypoints without a sequence number, sorted;
                        // waypoints at B, A, B give [A, B].
                        val unsequencedPostcodes = waypointsWithStatusLiveData.asSequence()
                            .filter { it.waypoint.seqNo == null }
                            .map { it.waypoint.postalCode }
                            .toSet()
                            .toList()
                            .sortedBy { it }
                            .toList()
                        val sequencedPostcodes = waypointsWithStatusLiveData.asSequence()
                            .filter { it.waypoint.seqNo != null }
                            .map { it.waypoint.postalCode }
                            .toSet()
                            .toList()
                            .sortedBy { it }
                            .toList()
                        // Every unsequenced postcode already exists among the sequenced ones
                        if (unsequencedPostcodes.isNotEmpty() && !unsequencedPostcodes.any { it !in sequencedPostcodes }) {
                            initWaypoints(waypointsWithStatus = waypointsWithStatusLiveData)
                            return@launch
                        }
                    }
                }

                if (route.isStarted && uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                    initWaypoints(waypointsWithStatus = waypointsWithStatusLiveData)
                    return@launch
                }

                _uiState.value = uiState.value.copy(
                    isLoading = false,
                )
                initWaypoints(waypointsWithStatusLiveData)
            } else {
                _uiState.value = uiState.value.copy(
                    isLoading = false,
                )
                initWaypoints()
            }
        }
    }

    private suspend fun checkPostcodeSuggestion() {
        // The returns inside this inline runCatching leave the whole function, so the fallback
        // after the block runs only when something in it throws.
        kotlin.runCatching {
            // A suggestion is requested only while the sequenced list holds nothing but header
            // cards.
            if (uiState.value.sequencedPostcodesUiState.any { !it.isHeaderCard }) {
                return
            }
            setActionLoading(true)
            dwsApi.getSequenceSuggestion(uiState.value.unsequencedPostcodes).also{
                val  suggestedSequencePostcodes = it.data?.suggestedSequencePostcodes
                // An empty suggestion list opens the unsequenced sheet instead; a null list falls
                // through and stores null.
                if(suggestedSequencePostcodes?.isEmpty() == true){
                   openUnsequencedPostcodesPage(ModalBottomSheetValue.Expanded, WaypointToAddLocation.TOP)
                    return setActionLoading(false)
                }
                _uiState.value = uiState.value.copy(
                    suggestedSequencePostcodes =  it.data?.suggestedSequencePostcodes,
                    notSequencedPostcodes = it.data?.notSequencedPostcodes
                )
                applySuggestion()
            }
            return setActionLoading(false)
        }
        // Reached only on an exception: the driver falls back to picking postcodes by hand in the
        // expanded sheet.
        openUnsequencedPostcodesPage(ModalBottomSheetValue.Expanded, WaypointToAddLocation.TOP)
        return setActionLoading(false)
    }

    private fun clearSearch() {
        _uiState.value = uiState.value.copy(
            sequencedPostcodesSearch = uiState.value.sequencedPostcodesSearch.copy(
                hasFocus = false,
                searchTerm = "",
                isSearchActive = false,
            ),
            filteredPostcodes = listOf(),
        )
        updateView()
    }

    private fun clearSearchUnsequenced() {
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesSearch = uiState.value.unsequencedPostcodesSearch.copy(
                hasFocus = false,
                searchTerm = "",
                isSearchActive = false,
            ),
        )
        updateViewForUnsequenced()
    }

    private fun clearUnsequencedPostcodesSelection() {
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesUiState = uiState.value.unsequencedPostcodesUiState.map {
                it.copy(
                    selectedSequence = null,
                    isSelected = false
                )
            }
        )
        // The filtered list is updated too, so no selection survives in the search results.
        updateFilteredPostcodeSelection(false)
    }

    private fun closeToast() {
        _uiState.value = uiState.value.copy(
            toastState = ToastState.HIDDEN,
            postcodeToastType = PostcodeToastType.NONE,
            toastMessageRes = 0
        )
    }

}
