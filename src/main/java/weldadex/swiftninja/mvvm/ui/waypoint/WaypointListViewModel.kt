/*
 * Drives the waypoint list screen: it turns UI actions into immutable state copies and one-shot
 * side effects such as navigation, toasts and the bulk SMS. OnCreate stores the route id and
 * filter tags, and each OnResume loads the route, its waypoints, per-status buckets and progress,
 * then listens to the use case's event bus. OnPause ends that listening. Bus events for route
 * start and data download either reload the screen through OnResume or turn off the preparing
 * animation and show an error toast.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import androidx.compose.material.ModalBottomSheetValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.ConfigKey
import app.config.FeatureFlag
import kotlinx.coroutines.Job
import logging.AppLogger
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import ui.toast.ToastType

/**
 * The starting state is built by initialState from preferences and the use case before any action
 * runs, so sorting, the SMS template and the feature flag are set before OnCreate.
 */
@Suppress("LongParameterList")
class WaypointListViewModel(
  private val gson: Gson,
  private val useCase: WaypointV2UseCase,
  private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
  private val sharedPref: NVSharedPreferencesRepository
) : MviViewModel<WaypointListViewState, WaypointListEvent.Action, WaypointListEvent.SideEffect>(
  initialState(
    sharedPref,
    useCase
  )
) {
  /**
   * Bus subscription handle: null until the first OnResume, replaced by each later resume, and
   * cancelled on pause.
   */
  private var disposable: Job? = null

  /**
   * A failed lookup becomes null, so a resume can leave state.route null and NotifyCustomerTap
   * then skips persisting the flag.
   */
  private suspend fun getRoute(routeId: Long): Route? {
    return useCase.getRouteResult(routeId).getOrNull()
  }

  /**
   * Each bus event starts its own intent block; only background results and data download events
   * are handled, and all other events are dropped.
   */
  private fun Syntax<WaypointListViewState, WaypointListEvent.SideEffect>.subscribeToBus() {
    // Cancels the previous handle before storing the new one. cancelBusSubscription cancels only the job stored here.
    disposable?.cancel(null)
    disposable = useCase.bus.subscribe {
      intent { when (it) {
        is WaypointV2Event.BackgroundResultEvent -> onBackgroundResult(it)
        is DataDownloadEvent -> onDataDownloadEvent(it)
        else -> {
        }
      } }
    }
  }

  override fun action(
    action: WaypointListEvent.Action
  ): Job = onAction(action) { result ->
    when (action) {
      is WaypointListEvent.Action.OnCreate -> {
        // A missing config value becomes an empty string. An unparsable value or a null parse
        // result ends as an empty list through the outer orEmpty, so OnCreate always gets a list.
        val orderTagToShowValue = ConfigExt.getFeatureValue(
          sharedPref,
          ConfigKey.ORDER_TAGS_TO_SHOW_V2
        ).orEmpty().let {
          try {
            gson.fromJson<List<OrderTagToShow>>(
              it, object : TypeToken<List<OrderTagToShow>>() {}.type
            )
          } catch (ex: Exception) {
            // The parse error is logged and swallowed, so bad tag JSON never stops OnCreate; the
            // filter just gets no extra tags.
            AppLogger.logger.logException(ex)
            null
          }
        }.orEmpty()
        // The parsed tags are appended to whatever tags the filter state already holds, not
        // swapped in.
        updateState {
          state.copy(
            routeId = action.routeId,
            shouldStartAfterRoutePassword = action.shouldStartRouteAfterPassword,
            waypointsFilterState = state.waypointsFilterState.copy(
              // only filterable tags are offered as filter options
              availableTags = state.waypointsFilterState.availableTags.plus(
                orderTagToShowValue.filter {
                  it.filterable
                }
              )
            )
          )
        }
      }

      is WaypointListEvent.Action.OnResume -> {
        // The resumed flag is set even when no route id is known yet.
        updateState { state.copy(isResumed = true) }
        // Before OnCreate has stored a route id, nothing is loaded, but the bus subscription below
        // still happens.
        state.routeId?.let { routeId ->
          val waypoints = getWaypoints(routeId)
          val route = getRoute(routeId = routeId)
          // Waypoints are bucketed once here, so the status tabs read ready-made lists instead of
          // filtering on each draw.
          val waypointByStatus = mapWaypointToEachStatus(waypoints)
          // A failed progress computation is stored as null rather than ending the resume.
          val progressBarUiState =
            groupByPostcodeUseCase.transformWaypointsWithStatusToProgressBar(waypoints)
          // As the default list loads it: only with a message template can the route be notified.
          val isCustomerNotified = state.isOvfdSmsTemplateAvailable && useCase.isCustomerNotified(routeId)
          updateState {
            state.copy(
              route = route,
              isCustomerNotified = isCustomerNotified,
              waypointsWithStatus = waypoints,
              mapWaypointsByStatus = waypointByStatus,
              progressBarUiState = progressBarUiState.getOrNull()
            )
          }
        }
        // Subscribing after the load means bus events only arrive once the screen holds data;
        // repeated resumes still keep a single job because subscribeToBus cancels the old one.
        subscribeToBus()
      }

      WaypointListEvent.Action.OnPause -> {
        // This is the counterpart of the OnResume subscription; it also disposes the use case.
        cancelBusSubscription()
      }

      WaypointListEvent.Action.ScanParcelsTap -> {
        sideEffect(WaypointListEvent.SideEffect.NavigateToScanParcels)
      }

      WaypointListEvent.Action.ChatIconTap -> {
        sideEffect(WaypointListEvent.SideEffect.NavigateToChat)
      }

      WaypointListEvent.Action.ScanIconTap -> {
        sideEffect(WaypointListEvent.SideEffect.NavigateToScanAndDisplay)
      }

      WaypointListEvent.Action.MapModeTap -> {
        updateState { state.copy(isMapViewEnabled = true) }
      }

      WaypointListEvent.Action.ListModeTap -> {
        updateState { state.copy(isMapViewEnabled = false) }
      }

      is WaypointListEvent.Action.WaypointTap -> {
        sideEffect(WaypointListEvent.SideEffect.NavigateToWaypointDetails(action.waypointId))
      }

      is WaypointListEvent.Action.SearchBoxChange -> {
        updateState { state.copy(searchQuery = action.text) }
      }

      WaypointListEvent.Action.StartRoute -> {
        state.routeId?.let {
          // The animation stays on until a route-start error or a data download event turns it
          // off. With no route id, this action does nothing.
          updateState { state.copy(showPreparingRouteAnimation = true, shouldStartAfterRoutePassword = false) }
          useCase.startRoute(it)
        }
      }

      is WaypointListEvent.Action.SetSearchPageVisible -> {
        updateState { state.copy(isSearchActive = action.isVisible) }
      }

      is WaypointListEvent.Action.SetSearchFilter -> {
        updateState { state.copy(currentWaypointByStatusFilter = action.waypointStatusfilter) }
      }

      WaypointListEvent.Action.ActionFabTap -> {
        // The sheet's later state changes come back through OnActionBottomSheetStateChange, which
        // keeps the state in step with the UI.
        updateState { state.copy(actionsBottomSheetState = ModalBottomSheetValue.Expanded) }
      }

      is WaypointListEvent.Action.OnActionBottomSheetStateChange -> {
        updateState { state.copy(actionsBottomSheetState = action.state) }
      }

      WaypointListEvent.Action.OnSortClick -> {
        updateState { state.copy(sortByBottomSheetState = ModalBottomSheetValue.Expanded) }
      }

      WaypointListEvent.Action.OnFilterClick -> {
        updateState { state.copy(waypointsFilterState = state.waypointsFilterState.copy(bottomSheetState = ModalBottomSheetValue.Expanded)) }
      }

      is WaypointListEvent.Action.ApplySortTap -> {
        // The choice is saved under the enum's name before the sheet closes.
        sharedPref.setPreference("WAYPOINT_SORTED_BY", action.sorts.name)
        updateState {
          state.copy(
            sortBy = action.sorts,
            sortByBottomSheetState = ModalBottomSheetValue.Hidden
          )
        }
      }

      is WaypointListEvent.Action.SortBottomSheetStateChange -> {
        updateState {
          state.copy(
            sortByBottomSheetState = action.sheetState
          )
        }
      }

      is WaypointListEvent.Action.WaypointsFilterAction.BottomSheetStateChange -> {
        updateState {
          state.copy(
            waypointsFilterState = state.waypointsFilterState.copy(
              bottomSheetState = action.sheetState
            )
          )
        }
      }

      WaypointListEvent.Action.NotifyCustomerTap -> {
        // As the default list does it: the route is marked notified, and the SMS goes to the
        // contacts of the pending deliveries that are not at a DP, joined by ";".
        updateState { state.copy(isCustomerNotified = true) }
        // Contacts are joined with semicolons and null contacts are dropped, e.g. "111", null,
        // "222" gives "111;222".
        sideEffect(
          WaypointListEvent.SideEffect.BulkSendingOvfdSms(
            state.pendingNonDpDeliveryWaypoints.mapNotNull { it.waypoint.contact }.joinToString(";"),
            state.ovfdSmsTemplate
          )
        )
        // Without a loaded route, the notified flag lives only in this screen's state.
        state.route?.let { useCase.setCustomerNotified(it) }
      }

      is WaypointListEvent.Action.WaypointsFilterAction.ApplyFilter -> {
        // The whole filter state is replaced by the one passed in, with its sheet forced hidden.
        updateState {
          state.copy(
            waypointsFilterState = action.filterState.copy(
              bottomSheetState = ModalBottomSheetValue.Hidden
            )
          )
        }
      }

      else -> {
      }
    }
  }

  private suspend fun Syntax<WaypointListViewState, WaypointListEvent.SideEffect>.onDataDownloadEvent(
    event: DataDownloadEvent
  ) {
    // The animation is turned off for both outcomes before branching.
    updateState {
      state.copy(showPreparingRouteAnimation = false)
    }
    if (event.isSuccess) {
      // Success replays OnResume, which reloads route data and waypoints and renews the bus
      // subscription.
      action(WaypointListEvent.Action.OnResume())
    } else {
      sideEffect(
        WaypointListEvent.SideEffect.ShowToastByResId(
          ToastType.ERROR,
          R.string.submit_route_failed
        )
      )
    }
  }

  private suspend fun Syntax<WaypointListViewState, WaypointListEvent.SideEffect>.onBackgroundResult(
    event: WaypointV2Event.BackgroundResultEvent
  ) {
    when (event) {
      is WaypointV2Event.BackgroundResultEvent.OnRouteStarted.Success -> {
        // The animation stays on here; only a later data download event or an error clears it. A
        // null routeId is passed on as it is.
        useCase.fetchRouteDataForRouteStarted(state.routeId)
      }

      is WaypointV2Event.BackgroundResultEvent.OnRouteStarted.Error -> {
        updateState {
          state.copy(showPreparingRouteAnimation = false)
        }
        sideEffect(
          WaypointListEvent.SideEffect.ShowToastByResId(
            ToastType.ERROR,
            R.string.submit_route_failed
          )
        )
      }

      else -> {
      }
    }
  }

  /**
   * Both a failed result and a null one collapse to an empty list, so callers never handle errors.
   */
  suspend fun getWaypoints(routeId: Long): List<WaypointWithStatus> {
    return useCase.getWaypointsResult(routeId).getOrNull().orEmpty()
  }

  internal fun cancelBusSubscription() {
    disposable?.cancel(null)
    // Besides cancelling the job, the use case's own resources are released.
    useCase.dispose()
  }

  internal fun mapWaypointToEachStatus(waypoints: List<WaypointWithStatus>): Map<CurrentWaypointByStatusFilter, List<WaypointWithStatus>> {
    // Every filter entry gets a key, so lookups never miss, though a bucket may be empty. For
    // statuses DONE, FAILED, DONE: SUCCESSFUL holds 2, FAILED holds 1, PARTIAL holds 0, and ALL
    // holds all 3. PENDING uses the shared pending status set.
    return CurrentWaypointByStatusFilter.entries.associateWith {
      when (it) {
        CurrentWaypointByStatusFilter.PENDING -> {
          // with(useCase) brings the use case's member extension filterWaypointByStatus into
          // scope.
          with(useCase) {
            waypoints.filterWaypointByStatus(
              listOf(Filter.ByStatus(WaypointListUtilRoom.pendingWaypointStatuses))
            )
          }
        }

        CurrentWaypointByStatusFilter.SUCCESSFUL -> {
          with(useCase) {
            waypoints.filterWaypointByStatus(
              listOf(Filter.ByStatus(setOf(WaypointStatus.STATUS_DONE)))
            )
          }
        }

        CurrentWaypointByStatusFilter.FAILED -> {
          with(useCase) {
            waypoints.filterWaypointByStatus(
              listOf(Filter.ByStatus(setOf(WaypointStatus.STATUS_FAILED)))
            )
          }
        }

        CurrentWaypointByStatusFilter.PARTIAL -> {
          with(useCase) {
            waypoints.filterWaypointByStatus(
              listOf(Filter.ByStatus(setOf(WaypointStatus.STATUS_PARTIAL_DONE)))
            )
          }
        }

        CurrentWaypointByStatusFilter.ALL -> {
          waypoints
        }
      }
    }
  }

  companion object {
    private const val COUNTDOWN_TIMER_INTERVAL = 1000L
    /**
     * The state is built in the superclass constructor argument, before the instance exists, so
     * its dependencies come in as parameters.
     */
    private fun initialState(
      sharedPref: NVSharedPreferencesRepository,
      useCase: WaypointV2UseCase
    ): WaypointListViewState {
      val waypointSequencingV2Enabled = ConfigExt.isFeatureEnabled(
        sharedPref,
        FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED
      )
      // With no stored template, it defaults to an empty string.
      val ovfdMessageTemplate = sharedPref.getPreference("OVFD_MESSAGE_TEMPLATE", "")
      // A missing or non-numeric threshold becomes null.
      val fuzzyMatchingThreshold = ConfigExt.getFeatureValue(
        sharedPref,
        ConfigKey.FUZZY_MATCHING_THRESHOLD
      )?.toIntOrNull()
      val defaultSort = useCase.defaultSort
      // The when covers every Sorts entry with no else, so a new entry won't compile until it gets
      // a label. Options keep the enum's declaration order.
      val sortOptions: List<Pair<Sorts, Int>> =
        Sorts.entries.map { sort ->
          when (sort) {
            Sorts.SORT_BY_CLOSING_TIME -> sort to R.string.closing_time
            Sorts.SORT_BY_SEQUENCE -> sort to R.string.sequence
            Sorts.SORT_BY_DISTANCE -> sort to R.string.distance_sort_option
            Sorts.SORT_BY_TIMESLOT -> sort to R.string.text_timeslot
            Sorts.SORT_BY_POSTCODE_LOW_TO_HIGH -> sort to R.string.postcode_low_to_high
            Sorts.SORT_BY_POSTCODE_HIGH_TO_LOW -> sort to R.string.postcode_high_to_low
          }
        }
      // Route id, route and waypoint fields keep their defaults until OnCreate and OnResume fill
      // them.
      return WaypointListViewState(
        sharedPref = sharedPref,
        fuzzyMatchingThreshold = fuzzyMatchingThreshold,
        ovfdSmsTemplate = ovfdMessageTemplate,
        sortBy = defaultSort,
        availableSorts = sortOptions,
        isWaypointSequencingEnabled = waypointSequencingV2Enabled
      )
    }
  }
}
