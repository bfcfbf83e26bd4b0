package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

class RouteWaypointsPostalcodeViewModel(
  private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
  private val sharedPref: NVSharedPreferencesRepository,
  private val dispatcher: CoroutineDispatcher,
  private val parcelVanInboundRepository: ParcelVanInboundRepository
) : ViewModel() {
  private val _uiState = MutableStateFlow(RouteWaypointsPostalCodeActivityUiState())
  val uiState: StateFlow<RouteWaypointsPostalCodeActivityUiState> = _uiState.asStateFlow()
  val uiEvent = MutableSharedFlow<Any>()

  /**
   * Clears vanInbounded on every parcel in these waypoints whose id is in the locally stored
   * van-inbound list. Parcels are changed in place; if two parcels share an id, only the last one
   * is kept in the map and updated.
   */
  private suspend fun List<WaypointWithStatus>.unboundLocallyVanInbound(): List<WaypointWithStatus> {
    val vanInboundParcels = parcelVanInboundRepository.getAllVanInboundedParcels()

    // Create a map of parcel id to parcel for quick lookup
    val parcelIdMap = this
      .flatMap { it.waypoint.jobs }
      .flatMap { it.parcels }
      .associateBy { it.id }

    // Update vanInbounded property for all parcels that are in the locally stored list
    vanInboundParcels.forEach { locallyStoredVanITW ->
      parcelIdMap[locallyStoredVanITW.parcelId]?.vanInbounded = false
    }

    // Returns the same list instance, so callers see the cleared flags on the parcels they already
    // hold.
    return this
  }

  private fun updateActiveFilterStatus() {
    _uiState.value = uiState.value.copy(
      waypointsFilter = uiState.value.waypointsFilter.copy(
        isHasActiveFilter = uiState.value.waypointsFilter.selectedTags.isNotEmpty() || uiState.value.waypointsFilter.selectedJobTypes.isNotEmpty()
      )
    )
  }

  /**
   * A null argument keeps the current selection, while an empty list clears it.
   */
  private fun updateFilter(
    selectedJobTypes: List<JobType>?,
    selectedTags: List<JobTag>?
  ) {
    _uiState.value = uiState.value.copy(
      waypointsFilter = uiState.value.waypointsFilter.copy(
        selectedJobTypes = selectedJobTypes ?: uiState.value.waypointsFilter.selectedJobTypes,
        selectedTags = selectedTags ?: uiState.value.waypointsFilter.selectedTags
      )
    )
    // Must run before updateView, which reads isHasActiveFilter to choose the waypoints shown.
    updateActiveFilterStatus()
    updateView()
  }

  private fun updateSearchPageVisibility(visible: Boolean) {
    _uiState.value = uiState.value.copy(
      search = uiState.value.search.copy(visible)
    )
    updateView()
  }

  private fun updateView() {
    // apply filter and search to the waypoints
    _uiState.value = uiState.value.copy(
      filteredWaypointsWithStatus = uiState.value.waypointsWithStatus?.let {
        groupByPostcodeUseCase.applyFilterAndSearch(
          waypointsFilter = uiState.value.waypointsFilter,
          search = uiState.value.search,
          waypointsWithStatus = it
        )
      }
    )
    // Groups the list filtered in the step above, so this must stay after it.
    _uiState.value = uiState.value.copy(
      mapWaypointsByStatus = uiState.value.filteredWaypointsWithStatus?.let {
        groupByPostcodeUseCase.groupWaypointsByStatus(it)
      }
    )
    // Filter and search both active gives every filtered waypoint. Search alone gives the status
    // bucket named by search.filter. No search gives only pending waypoints.
    val waypointsToTransform = if (uiState.value.waypointsFilter.isHasActiveFilter && uiState.value.search.isHasActiveSearch) {
      // has active filter and active search
      // get all current filtered waypoints for search results
      uiState.value.filteredWaypointsWithStatus ?: arrayListOf()
    } else if (uiState.value.search.isHasActiveSearch) {
      // get current filtered waypoints based on search
      // no active filter but has active search
      uiState.value.mapWaypointsByStatus?.get(uiState.value.search.filter) ?: arrayListOf()
    } else {
      // no active search
      // get all current filtered pending waypoints
      uiState.value.filteredWaypointsWithStatus?.filter {
        WaypointListUtilRoom.pendingWaypointStatuses.contains(it.status)
      } ?: arrayListOf()
    }

    groupWaypoints(waypointsToTransform)

    // generate multicolor progres bar
    val progressBarResult = uiState.value.waypointsWithStatus?.let {
      groupByPostcodeUseCase.transformWaypointsWithStatusToProgressBar(it)
    }
    // With no waypoints or a failed result, progressBar keeps its previous value and only loading
    // is cleared.
    if (progressBarResult != null && !progressBarResult.isFailure) {
      progressBarResult.onSuccess {
        _uiState.value = uiState.value.copy(
          progressBar = it
        )
      }
    } else {
      setRouteLoading(false)
    }

    setAvailableFilters()

    // Each updateView call starts a new coroutine on the injected dispatcher. initRoute runs first
    // because the steps after it read uiState.value.route.
    viewModelScope.launch(dispatcher) {
      initRoute()

      checkForAutoSequenceOnExistingPostcode()

      setRouteLoading(false)

      if (!uiState.value.isWpSequencingWithTimeslot) {
        initDeliveryPrediction()
      }

      val route = uiState.value.route
      // Buckets are set up only when the bucket count is non-zero and either delivery estimation
      // is off or the route is missing or not started.
      if (
        (!uiState.value.isHasDeliveryEstimationFeature || (route == null || !route.isStarted)) &&
        uiState.value.bucketCountForScanIntoBucket != 0
      ) {
        initializeBuckets()
      }
    }
  }

  fun onLifecycleEvent(event: RouteWaypointsPostalcodeEvent.LifecycleEvent) {
    when(event) {
      is RouteWaypointsPostalcodeEvent.LifecycleEvent.OnCreate -> {
        _uiState.value = uiState.value.copy(
          blockScreenshot = ConfigExt.isBlockScreenshot(
            sharedPref = sharedPref,
            className = event.className
          )
        )
      }
      is RouteWaypointsPostalcodeEvent.LifecycleEvent.OnResume -> onResume(
        routeId = event.routeId,
        totalScannedParcels = event.totalScannedParcels
      )
      RouteWaypointsPostalcodeEvent.LifecycleEvent.OnDispose -> onDispose()
    }
  }
}
