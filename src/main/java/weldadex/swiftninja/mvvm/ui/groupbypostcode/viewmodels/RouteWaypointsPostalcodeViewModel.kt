/*
 * Holds the state for a screen that lists one route's waypoints grouped by postcode or by
 * timeslot, and turns lifecycle events and user actions into state changes and one-shot UI events.
 * A resume reads the route id and feature flags, loads the route, then either starts a route sync
 * or loads waypoints directly. Loaded waypoints pass through processRetrievedWaypoints into
 * updateView. updateView filters and searches them, groups them by status and then by postcode or
 * timeslot, sorts the groups, and finally refreshes route status, delivery prediction and buckets
 * in the background. All screen state lives in one MutableStateFlow replaced by copies, while
 * navigation and prompts go out through a SharedFlow. A bus subscription held in a Job reloads
 * waypoints when a data download ends and is cancelled on dispose.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointSearchUiState
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.services.managers.IServiceManager
import com.google.gson.JsonElement
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.FcmRouteSyncEvent
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.unlockedWaypoints
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TimeSlotCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import ui.toast.ToastType
import weldadex.swiftninja.core.utils.millisToIso
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BucketPostcodesResult
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedPostcode
import com.mapbox.geojson.Point
import app.config.ConfigKey
import app.config.FeatureFlag
import analytics.Analytics
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ToastMessageUiState
import ui.toast.ToastState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent.UIEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent.UserAction

/**
 * Every collaborator arrives through the constructor. Loading and repository work runs in
 * coroutines launched on dispatcher, while most UI event emits run on viewModelScope's default
 * context. onLifecycleEvent and onUserAction are the only public entry points; every other method
 * is private.
 */
class RouteWaypointsPostalcodeViewModel(
    private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
    private val waypointV2UseCase: WaypointV2UseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val app: NVDriverApplication,
    private val serviceManager: IServiceManager,
    private val bus: RxBus,
    private val dispatcher: CoroutineDispatcher,
    private val routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository,
    val waypointRepository: WaypointRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val parcelVanInboundRepository: ParcelVanInboundRepository
) : ViewModel() {

    /**
     * The bus subscription. initBus leaves it alone while it is still active, so repeated resumes
     * do not subscribe twice. onDispose cancels it, and the next resume creates a new one.
     */
    private var disposable: Job? = null

    /**
     * Single source of screen state. Each setter replaces it with a modified copy, so collectors
     * see every intermediate step, including the loading flag being turned on and off several
     * times during one load.
     */
    private val _uiState = MutableStateFlow(
        RouteWaypointsPostalCodeActivityUiState()
    )
    val uiState: StateFlow<RouteWaypointsPostalCodeActivityUiState> = _uiState.asStateFlow()


    /**
     * One-shot events such as navigation. With no replay, an event emitted while nothing collects
     * is lost, and since emit suspends, every emit here runs inside a launched coroutine.
     */
    private val _uiEvent = MutableSharedFlow<RouteWaypointsPostalcodeEvent>()
    val uiEvent: SharedFlow<RouteWaypointsPostalcodeEvent> = _uiEvent.asSharedFlow()


    /**
     * Sorts both postcode lists in two passes. First the tags and the mapTIDByJobType map inside
     * each waypoint card are sorted, then the waypoints within each group. It reads the groups
     * from state, so it must run after groupWaypoints has stored them.
     */
    private fun applySort() {
        _uiState.value = _uiState.value.copy(
            sequencedWaypointsGroupedByPostCode = sortPriorAndMostParcel(
                sortTagsAndJobType(
                    _uiState.value.sequencedWaypointsGroupedByPostCode
                )
            ),
            unSequencedWaypointsGroupedByPostCode = sortPriorAndMostParcel(
                sortTagsAndJobType(
                    _uiState.value.unSequencedWaypointsGroupedByPostCode
                )
            )
        )
    }

    // Shows the start-route sheet when sequencing is still editable, otherwise starts right away.
    private fun attemptToStartRoute() {

        // With both flags off, the confirmation sheet opens and the route does not start yet. With
        // isBlockUpdateSequence or isBucketFeatureEnabled() true, startRoute runs at once with no
        // sheet.
        if (!_uiState.value.isBlockUpdateSequence && !_uiState.value.isBucketFeatureEnabled()) {
            setStartRouteVisible(ModalBottomSheetValue.Expanded)
            return
        }
        startRoute()
    }

    private fun attemptToVanInboundScan() {

        // This is the opposite test from attemptToStartRoute: the confirmation sheet appears only
        // when sequence updates are blocked or buckets are on. Otherwise the scan screen opens
        // directly.
        if (_uiState.value.isBlockUpdateSequence || _uiState.value.isBucketFeatureEnabled()) {
            setConfirmVanInboundScanVisible(ModalBottomSheetValue.Expanded)
            return
        }
        toVanInboundScan()
    }

    /**
     * hasCheckForAutoSequence becomes true only through the AutoSequenceChecked action. Until
     * then, every updateView that finds a new waypoint in an already sequenced postcode emits
     * StartAutoSequencing again.
     */
    private fun checkForAutoSequenceOnExistingPostcode() {
        if (!_uiState.value.hasCheckForAutoSequence) {
            if (_uiState.value.isNewWpInExistingSequencedPostcode()) {
                viewModelScope.launch {
                    _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.StartAutoSequencing)
                }
            }
        }
    }

    private fun clearSearch()
    {
        // Replacing the whole search state resets the query, the status filter and the active flag
        // together. updateView then rebuilds the lists without the search.
        _uiState.value = _uiState.value.copy(search = WaypointSearchUiState())

        updateView()
    }

    private fun deselectAllPostcodes() {
        // A single atomic update clears isSelected on every group in both the sequenced and the
        // unsequenced list.
        _uiState.update { uiState ->


            val sequencedValues = uiState.sequencedWaypointsGroupedByPostCode.map {
                it.copy(isSelected = false)
            }

            var unsequencedValues = uiState.unSequencedWaypointsGroupedByPostCode.map {
                it.copy(isSelected = false)
            }

            uiState.copy(
                sequencedWaypointsGroupedByPostCode = sequencedValues,
                unSequencedWaypointsGroupedByPostCode = unsequencedValues
            )
        }
    }

    /**
     * Does nothing but log while the app is in the background; in that case the loading flag and
     * the dialog markers are left untouched. A null routeId syncs all routes, and any other value
     * syncs only that route.
     */
    private fun doRouteSync(routeId: Long? = null) {
        if (app.isAppForeground()) {
            // While sequencing, the waypoints listed now are kept, so the ones the sync adds can be
            // counted afterwards. A null list keeps none.
            if (_uiState.value.isDriverStillSequencingRoute()) {
                // Setting shouldShowRouteUpdatedDialog makes processRetrievedWaypoints compare the
                // next loaded list against these ids.
                _uiState.value = _uiState.value.copy(
                    wpIdsBeforeRouteSync = _uiState.value.waypointsWithStatus?.map { it.waypoint.id }
                        ?: emptyList(),
                    shouldShowRouteUpdatedDialog = true
                )
            }
            val args = HashMap<String, Any>()

            if (routeId == null) {
                args["dataDownloadType"] = "SYNC_ALL_ROUTES"
            } else {
                args["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
                args["routeIdToSync"] = routeId
            }
            serviceManager.initiateService(DataDownloadService::class.java, args, "DataDownloadService")
            // Loading stays on after the service starts. When the download finishes, the
            // DataDownloadEvent branch in initBus reloads waypoints, and that load clears the
            // flag.
            setRouteLoading(true)
        } else
            AppLogger.logger.log("doRouteSync : App is in background")
    }

    private fun duplicateWaypointVisible(value: ModalBottomSheetValue, waypointId: Long? = null)
    {
        // The id defaults to null, so a call that omits it also clears the stored duplicate
        // waypoint id.
        _uiState.value = _uiState.value.copy(duplicateWaypointFoundVisibility = value, duplicateWaypointId= waypointId)
    }

    /**
     * Counts only the PENDING group of the status map that updateView builds. A missing map or
     * group counts as an empty list and gives 0.
     */
    private fun getUnscannedParcelCount(): Int = WaypointListUtil.getNumOfUnscannedParcels(
        _uiState.value.mapWaypointsByStatus?.get(CurrentWaypointByStatusFilter.PENDING)
            ?.map { it.waypoint } ?: emptyList()
    )

    private fun groupWaypoints(waypointsToTransform: List<WaypointWithStatus>) {
        // Both grouping calls receive the stored sequence and the unlocked waypoints. Only the
        // timeslot path also receives the timeslots loaded by initWaypointTimeslot.
        val result = if (uiState.value.isWpSequencingWithTimeslot) {
            groupByPostcodeUseCase.transformWaypointsToTimeslotGrouped(
                waypoints = waypointsToTransform,
                waypointsSequence = uiState.value.routeWaypointsSequence,
                unlockedWaypoints = uiState.value.unlockedWaypoints.orEmpty(),
                waypointTimeslot = uiState.value.waypointTimeslot,
            )
        } else {
            groupByPostcodeUseCase.transformWaypointsToWaypointsGroupByPostcode(
                waypoints = waypointsToTransform,
                waypointsSequence = uiState.value.routeWaypointsSequence,
                unlockedWaypoints = uiState.value.unlockedWaypoints.orEmpty(),
            )
        }
        when (result) {
            is Result.Failure -> {
                // On failure only the loading flag is cleared; the previous groups stay on screen.
                setRouteLoading(false)
            }
            is Result.Success -> {
                if (uiState.value.isWpSequencingWithTimeslot) {
                    // The timeslot cards are kept, and their postcodes are also flattened into the
                    // plain postcode lists, so sorting and bucket code that reads those lists
                    // works in both modes. Entries of any other type are dropped by
                    // filterIsInstance. Example: two unsequenced timeslots with 3 and 2 postcodes
                    // give five unsequenced postcode groups.
                    _uiState.value = uiState.value.copy(
                        unsequencedGroupByTimeslot = result.value[SequencedStatus.UNSEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>(),
                        sequencedGroupByTimeslot = result.value[SequencedStatus.SEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>(),
                        unSequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.UNSEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>()
                            .flatMap { it.postcodesUiState },
                        sequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.SEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>()
                            .flatMap { it.postcodesUiState },
                    )
                } else {
                    _uiState.value = uiState.value.copy(
                        sequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.SEQUENCED].toArrayList().filterIsInstance<WaypointsGroupByPostcodeUiState>(),
                        unSequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.UNSEQUENCED].toArrayList().filterIsInstance<WaypointsGroupByPostcodeUiState>(),
                    )
                }
                // applySort reads the groups back from state, so it has to run after they are
                // stored above.
                applySort()
                setRouteLoading(false)
            }
        }
    }

    private fun handlePostcodeClick(pointData: JsonElement?) {
        // Selection is exclusive. Every group is cleared first, then each group whose uniqueId
        // equals pointData is marked, in both lists.
        deselectAllPostcodes()
        _uiState.update {
            it.copy(
                sequencedWaypointsGroupedByPostCode = it.sequencedWaypointsGroupedByPostCode.map {
                    if (it.uniqueId == pointData) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                },
                unSequencedWaypointsGroupedByPostCode = it.unSequencedWaypointsGroupedByPostCode.map {
                    if (it.uniqueId == pointData) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                }
            )
        }

        // The sheet's selectedGroup is looked up in waypointsGroupedByPostCode. If nothing matches
        // it becomes null, and the sheet still opens.
        val selectedPostcode = uiState.value.waypointsGroupedByPostCode.find {
            it.uniqueId == pointData
        }
        _uiState.update {
            it.copy(
                waypointsByPostcodes = it.waypointsByPostcodes.copy(
                    selectedGroup = selectedPostcode
                )
            )
        }
        setWaypointsByPostcodeBottomSheetVisibility(ModalBottomSheetValue.Expanded)
    }

    /**
     * The checks run in order and the first one that applies wins. An id missing from the list
     * logs to analytics and shows an error. Then come an unlocked waypoint on a route not yet
     * started, a waypoint with no jobs, and a cancelled waypoint, each with its own error toast.
     * Only when none applies does the duplicate check run.
     */
    private fun handleWaypointClick(waypointId: Long) {
        val selectedWaypoint = uiState.value.waypointsWithStatus?.find { it.waypoint.id == waypointId }
        if (selectedWaypoint == null) {
            sendDriverAppLogWithWaypoint(waypointId, uiState.value.waypointsWithStatus?.size ?: 0)
            setToastMessage(toastType = ToastType.ERROR, messageId = R.string.trouble_loading_waypoint_details)
            return
        }
        val waypoint = selectedWaypoint.waypoint
        val status = selectedWaypoint.status
        // Unlocked ids are recomputed here from the current list and the route's started state,
        // rather than read from uiState.unlockedWaypoints.
        val unlockedWaypoints = uiState.value.waypointsWithStatus?.unlockedWaypoints(
            sharedPref,
            uiState.value.route?.isStarted() == true
        )?.map { it.waypoint.id }

        val messageRes = when {
            // Example: routeStartedAt is null and waypoint 5 is among the unlocked ids, so the
            // result is message_route_not_started. This holds even if waypoint 5 is also
            // cancelled, because this branch is tested first.
            uiState.value.route?.routeStartedAt == null && unlockedWaypoints != null && unlockedWaypoints.contains(waypoint.id) -> {
                R.string.message_route_not_started
            }
            WaypointListUtilRoom.isWaypointNonReservationAndHasNoTransactions(waypoint) -> {
                R.string.message_waypoint_no_jobs
            }
            status == WaypointStatus.STATUS_CANCELLED -> {
                R.string.message_waypoint_cancelled
            }
            else -> {
                null
            }
        }
        if (messageRes != null) {
            setToastMessage(toastType = ToastType.ERROR, messageId = messageRes)
            return
        }

        // Runs the duplicate-waypoint check on the injected dispatcher, then acts on its result
        viewModelScope.launch(dispatcher) {
            // A duplicate opens the duplicate sheet for this id instead of navigating. Otherwise
            // the detail screen opens and the postcode sheet is hidden, which also clears the
            // postcode selection.
            if (duplicateWaypointVisibilityCheck(waypointId)) {
                duplicateWaypointVisible(ModalBottomSheetValue.Expanded, waypointId)
                return@launch
            }
            navigateWaypointDetail(waypoint)
            setWaypointsByPostcodeBottomSheetVisibility(ModalBottomSheetValue.Hidden)
        }
    }

    // The same duplicate rule as the waypoint list: WaypointListUtil against this repository.
    private suspend fun duplicateWaypointVisibilityCheck(waypointId: Long): Boolean =
        WaypointListUtil.isDuplicatedWaypoint(waypointId, waypointRepository)

    /**
     * Subscribes only when no subscription is active, so calling this on every resume is harmless.
     * The handler reacts to three things: route-start results, sync pushes and finished downloads.
     * Any other event type is ignored.
     */
    private fun initBus() {
        if (disposable?.isActive == true) {
            return
        }
        disposable = bus.subscribe {
            when (it) {
                is WaypointV2Event.BackgroundResultEvent -> {
                    when (it) {
                        is WaypointV2Event.BackgroundResultEvent.OnRouteStarted.Success -> {
                            // A successful start clears loading and then syncs all routes, which
                            // turns loading on again until the download's reload clears it.
                            setRouteLoading(false)
                            doRouteSync()
                        }
                        is WaypointV2Event.BackgroundResultEvent.OnRouteStarted.Error -> {
                            setStartRouteVisible(ModalBottomSheetValue.Hidden)
                            setRouteLoading(false)
                            // The error message is shown only when the exception has one;
                            // otherwise the sheet just closes.
                            it.e.message?.let { msg ->
                                setToastMessage(toastType = ToastType.ERROR, message = msg)
                            }
                        }
                        else -> {}
                    }
                }
                is FcmRouteSyncEvent -> {
                    // A sync push is handled like a manual sync, limited to the route id the push
                    // carries.
                    doRouteSync(it.routeId)
                }
                is DataDownloadEvent -> {
                    // Every finished download reloads this screen's route, whichever route the
                    // download covered.
                    initWaypoints()
                }
            }
        }
    }

    /**
     * Runs only with the delivery-estimation flag on and a started route. It regroups the current
     * filtered waypoints by postcode and sends the SEQUENCED groups for prediction. Each result is
     * then copied onto the sequenced group with the same uniqueId.
     */
    private suspend fun initDeliveryPrediction() {
        if (uiState.value.isHasDeliveryEstimationFeature) {
            uiState.value.route?.let {
                if (it.isStarted()) {
                    setRouteLoading(true)
                    val result = groupByPostcodeUseCase.transformWaypointsToWaypointsGroupByPostcode(
                        waypoints = uiState.value.filteredWaypointsWithStatus ?: arrayListOf(),
                        waypointsSequence = uiState.value.routeWaypointsSequence,
                        unlockedWaypoints = uiState.value.unlockedWaypoints ?: emptyList()
                    )

                    when (result) {
                        is Result.Failure -> {
                            setRouteLoading(false)
                        }

                        is Result.Success -> {
                            // The prediction call runs in its own coroutine, so this function
                            // returns before the prediction arrives. Loading is cleared inside
                            // that coroutine, after the result is handled.
                            viewModelScope.launch(dispatcher) {
                                val deliveryPredictionResult = groupByPostcodeUseCase.getDeliveryPrediction(
                                    routeId = uiState.value.routeId,
                                    routeStartedAtInIsoDate = millisToIso(uiState.value.route!!.routeStartedAt.toString().toLong()),
                                    postcodes = result.value[SequencedStatus.SEQUENCED].toArrayList()
                                )

                                if (deliveryPredictionResult is Result.Success) {
                                    // Each group takes the delivery estimation of the predicted group with the same unique id
                                    _uiState.update {
                                        it.copy(
                                            sequencedWaypointsGroupedByPostCode = uiState.value.sequencedWaypointsGroupedByPostCode.map { responseFlow ->
                                                responseFlow.copy(
                                                    deliveryEstimation = deliveryPredictionResult.value.firstOrNull { prediction ->
                                                        prediction.uniqueId == responseFlow.uniqueId
                                                    }?.deliveryEstimation
                                                )
                                            }
                                        )
                                    }

                                    // updateView skips buckets for a started route while
                                    // prediction is on, so this is where buckets run in that case,
                                    // after the groups carry their estimations.
                                    if (uiState.value.bucketCountForScanIntoBucket != 0) {
                                        initializeBuckets()
                                    }
                                }

                                setRouteLoading(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the route and recomputes the route status flags. If the route cannot be loaded,
     * state is left unchanged. The van-inbound and sequencing flags read the waypoint list and
     * status map already in state, so they reflect the last updateView.
     */
    private suspend fun initRoute() {
        val routeId = uiState.value.routeId
        val route = waypointV2UseCase.getRouteResult(routeId).getOrNull()

        if (route != null) {
            _uiState.value = uiState.value.copy(
                route = route,
                routeStatusesUiState = uiState.value.routeStatusesUiState.copy(
                    isRouteStarted = route.isStarted(),
                    isRouteSequenced = route.isSequenced(),
                    isAllVanInbounded = isAllVanInbounded(),
                    isAnyVanInbounded = isAnyVanInbounded(),
                    isRouteLocallySequenced = uiState.value.isRouteLocallySequenced(),
                    isWaypointNeedSequencing = uiState.value.isWaypointNeedSequencing(),
                    waypointPartiallySequenced = uiState.value.waypointPartiallySequenced(),
                    isDriverStillSequencingRoute = isDriverStillSequencingRoute()
                )
            )
        }
    }

    private fun initUnlockedWaypoints() {
        // Which waypoints are unlocked depends on preferences and on whether the route is started.
        // A missing list gives none.
        val unlockedWaypoints = uiState.value.waypointsWithStatus?.unlockedWaypoints(
            sharedPref = sharedPref,
            isRouteStarted = uiState.value.route?.isStarted() == true
        ) ?: emptyList()

        // The list is written to state synchronously, so the groupWaypoints call in the coming
        // updateView already uses it. Persisting it runs separately in the background.
        _uiState.update {
            it.copy(
                unlockedWaypoints = unlockedWaypoints
            )
        }

        viewModelScope.launch(dispatcher) {
            groupByPostcodeUseCase.storeUnlockedWaypoints(
                waypointsWithStatus = uiState.value.waypointsWithStatus ?: emptyList(),
                unlockedWaypoints = unlockedWaypoints
            )
        }
    }

    private suspend fun initWaypointTimeslot() {
        // Stores the cached timeslots for the route; the timeslot grouping in groupWaypoints reads
        // them from state.
        val timeslotList = waypointRepository.loadChachedWaypointTimeslotByRouteId(routeId = uiState.value.routeId)
        _uiState.update {
            it.copy(waypointTimeslot = timeslotList)
        }
    }

    private fun initWaypoints() {
        // The route is loaded first, so isStarted is known when the waypoints are filtered below.
        // Timeslots are loaded before grouping, and loading is turned on only after both.
        viewModelScope.launch(dispatcher) {
            initRoute()
            initWaypointTimeslot()
            setRouteLoading(loading = true)

            val waypointsResult = waypointV2UseCase.getWaypointsResult(uiState.value.routeId)
            val sequence = routeWaypointsSequenceRepository.getWaypointsSequenceByRouteId(uiState.value.routeId)
            val waypointList = waypointsResult.getOrNull()

            // If no waypoint list is returned, the load ends with loading cleared and the previous
            // waypoints left in state.
            if (waypointList == null) {
                return@launch setRouteLoading(loading = false)
            }

            val filteredWaypoints = when {
                // For a started route, parcels recorded in the local van-inbound store are marked
                // not van inbounded before display. For other routes the list passes through
                // untouched.
                uiState.value.route?.isStarted() == true -> waypointList.unboundLocallyVanInbound()
                else -> waypointList
            }

            processRetrievedWaypoints(filteredWaypoints, sequence)
        }
    }

    /**
     * Assigns a bucket number to each sequenced postcode. Saved buckets are read first, and
     * without a waypoint list nothing is computed. If there are saved buckets and sequenced
     * postcodes, scanned postcodes are marked van inbounded, and a count mismatch inserts the new
     * postcodes and saves. If there are sequenced postcodes but no saved buckets, the postcodes
     * are spread over bucketCountForScanIntoBucket buckets and saved.
     */
    private fun initializeBuckets() {
        setRouteLoading(true)
        var packedByBags =
            uiState.value.waypointsWithStatus?.map { it.waypoint }
        var buckets: BucketPostcodesResult? = null
        if (packedByBags != null) {
            buckets = groupByPostcodeUseCase.getSavedBuckets(
                routeId = uiState.value.routeId,
                waypoints = packedByBags,
                isRouteStarted = uiState.value.route?.isStarted() == true
            )

            // Only groups with a sequence number count as stops. The seqNumber!! is reached only
            // for groups that passed the null filter.
            var stopsFromRoute =
                uiState.value.sequencedWaypointsGroupedByPostCode.filter { it.seqNumber != null }
                    .map { SequencedPostcode(it.postcode, it.seqNumber!!) }

            if (stopsFromRoute.isNotEmpty() && !buckets?.buckets.isNullOrEmpty()) {
                // A postcode counts as van inbounded for its bucket when any of its waypoints has
                // at least one scanned parcel. A null scanned count reads as 0.
                val bagsList =
                    uiState.value.waypointsGroupedByPostCode.filter { it.waypoints.any { waypoint -> (waypoint.numOfScannedParcels ?: 0) > 0 } }
                        .map { it.postcode }

                groupByPostcodeUseCase.updateBucketsVanInboundStatus(
                    routeId = uiState.value.routeId,
                    postcodes = bagsList
                )

                val existingBucketsPostCodeList = buckets?.buckets?.flatMap { it.postcodes } ?: listOf()
                // Only the counts are compared. Example: 12 stops against 10 postcodes already in
                // buckets triggers an insert and a save, while 12 against 12 skips both even if
                // the postcodes differ.
                if (existingBucketsPostCodeList.size != stopsFromRoute.size) {
                    buckets = groupByPostcodeUseCase.insertNewPostcodeToBucket(
                        sequencedPostcodes = stopsFromRoute,
                        existingBuckets = buckets
                    )
                    buckets?.also {
                        groupByPostcodeUseCase.saveBucketsIntoStorage(
                            routeId = uiState.value.routeId,
                            buckets = it
                        )
                    }
                }
            } else if (stopsFromRoute.isNotEmpty()) {
                val maxBucketNumberCount =
                    uiState.value.bucketCountForScanIntoBucket
                buckets = groupByPostcodeUseCase.distributePostcodes(
                    postcodes = stopsFromRoute,
                    numBuckets = maxBucketNumberCount,
                    isRouteStarted = uiState.value.route?.isStarted() == true
                )

                buckets?.also {
                    groupByPostcodeUseCase.saveBucketsIntoStorage(
                        routeId = uiState.value.routeId,
                        buckets = it
                    )
                }
            }
        }
        // Each sequenced group takes the number of the first bucket that holds its postcode, or
        // null if no bucket holds it. A missing or empty bucket result leaves the groups
        // untouched, and loading is cleared either way.
        buckets?.buckets?.takeIf { it.isNotEmpty() }?.apply {
            _uiState.update {
                it.copy(
                    sequencedWaypointsGroupedByPostCode = it.sequencedWaypointsGroupedByPostCode.map { postcode ->
                        postcode.copy(
                            bucketNumber = this.firstOrNull { bucket -> bucket.postcodes.any { bp -> bp.postcode == postcode.postcode } }?.bucketNumber
                        )
                    }
                )
            }
        }
        setRouteLoading(false)
    }

    private fun isAllVanInbounded(): Boolean {
        // True when the PENDING group has no unscanned parcels. This includes the case where that
        // group is empty or not built yet.
        return getUnscannedParcelCount() == 0
    }

    /**
     * True when at least one waypoint in the list is van inbounded. A null list gives false.
     */
    private fun isAnyVanInbounded(): Boolean {
        val waypointsItem =
            uiState.value.waypointsWithStatus?.map { it.waypoint }

        return waypointsItem?.any {
            with(WaypointListUtil) { it.isVanInbounded() }
        } == true
    }

    private fun isDriverStillSequencingRoute(): Boolean {
        // All three must hold: sequencing v2 is on, the route status from initRoute says the route
        // is not sequenced, and the route is either locally sequenced or past its initial
        // sequencing.
        return (uiState.value.isWaypointSequencingEnabled
                && !uiState.value.routeStatusesUiState.isRouteSequenced
                && (uiState.value.isRouteLocallySequenced() || uiState.value.hasDoneInitialSequencing()))
    }

    private fun navigateToChat() {
        viewModelScope.launch {
            _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.NavigateToChat)
        }
    }

    private fun navigateToScanForSearch() {
        viewModelScope.launch {
            _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.NavigateToScanForSearch)
        }
    }

    private fun navigateWaypointDetail(waypoint: Waypoint) {
        viewModelScope.launch {
            _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.NavigateToWaypointDetail(waypoint))
        }
    }

    private fun onDispose() {
        // Stops bus events. Because initBus checks isActive, the next resume subscribes again.
        disposable?.cancel()
    }

    private fun onResume(routeId: Long, totalScannedParcels: Int) {
        // Everything here runs on dispatcher. The bus is subscribed before any loading starts, so
        // the DataDownloadEvent from a sync started below is received.
        viewModelScope.launch(dispatcher) {
            setRouteLoading(true)
            initBus() // in case of activity resume
            resetCodCashCollectionStatus()
            // The route id and every feature flag are re-read on each resume, before initRoute
            // reads routeId. A missing bucket count becomes 0, which turns bucket handling off in
            // updateView and initDeliveryPrediction.
            _uiState.value = uiState.value.copy(routeId =  routeId, isWaypointSequencingEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED), locallySequencedRoutes = sharedPref.getPreference("LOCALLY_SEQUENCED_ROUTE_SET", HashSet<String>()).toHashSet(), mapUiState = uiState.value.mapUiState.copy(isMapViewFeatureOn = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.MAP_VIEW_ROUTE_LIST)), syncRouteBeforeVanInbound = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.SYNC_ROUTE_BEFORE_VAN_INBOUND), isHasDeliveryEstimationFeature = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.DELIVERY_WINDOW_PREDICTION_ENABLED), bucketCountForScanIntoBucket = ConfigExt.getFeatureValue(sharedPref, ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET)?.toInt()?:0, isBlockUpdateSequence = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.BLOCK_UPDATE_SEQUENCE), isWpSequencingWithTimeslot = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT))
            // A positive count passed back from the scan screen shows the new-postcode toast with
            // that count. A count of 0 leaves the toast state as it was.
            if (totalScannedParcels > 0) {
                _uiState.value = uiState.value.copy(
                    isNewPostcodeAddedToastVisible = true,
                    totalScannedParcels = totalScannedParcels
                )
            }
            initRoute()
            // A pending sync runs now and its flag is cleared; the finished download then reloads
            // waypoints through the bus. Otherwise waypoints load directly.
            if (sharedPref.getPreference("PENDING_ROUTE_SYNC", false)) {
                doRouteSync()
                sharedPref.setPreference("PENDING_ROUTE_SYNC", false)
            } else {
                initWaypoints()
            }
        }
    }

    private fun processRetrievedWaypoints(
        waypoints: List<WaypointWithStatus>,
        routeWaypointsSequence: RouteWaypointsSequence
    ) {
        // The list and sequence are stored first. Unlocked waypoints and the route-updated check
        // both read them, and updateView then regroups from them.
        _uiState.value = uiState.value.copy(waypointsWithStatus = waypoints, routeWaypointsSequence = routeWaypointsSequence)

        initUnlockedWaypoints()

        // show route updated dialog
        if (uiState.value.shouldShowRouteUpdatedDialog) {
            // The dialog appears when the list grew or contains an id that was not there before
            // the sync. The count shown is the number of ids absent from the earlier list.
            // Example: 10 ids before and 11 after with one new id gives 1, and 10 after with one
            // id swapped also gives 1. A sync that only removes waypoints shows nothing and leaves
            // shouldShowRouteUpdatedDialog set for the next load.
            val newWaypointIds = waypoints.map { it.waypoint.id }

            // check if new waypoints were added
            if (newWaypointIds.size > uiState.value.wpIdsBeforeRouteSync.size
                || !uiState.value.wpIdsBeforeRouteSync.containsAll(newWaypointIds)
            ) {
                val newWaypointsCount = newWaypointIds.count { !uiState.value.wpIdsBeforeRouteSync.contains(it) }
                setNewWaypointsAddedToRouteDialogVisible(ModalBottomSheetValue.Expanded, newWaypointsCount)
                _uiState.value = uiState.value.copy(shouldShowRouteUpdatedDialog = false)
            }
        }

        // Trigger final update
        updateView()
    }

    private fun reCenterMap() {
        viewModelScope.launch {
            // Builds a point for every postcode group that has a location, with longitude first,
            // and skips groups without one. An empty result sends no event, so the map keeps its
            // view.
            val points = uiState.value.waypointsGroupedByPostCode.mapNotNull {
                it.getLocation()?.let { location ->
                    Point.fromLngLat(
                        location.longitude,
                        location.latitude
                    )
                }
            }
            if (points.isNotEmpty())
                _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ShowAllPointsOnMap(points))
        }
    }

    /**
     * we reset is cod cash collection value in the beginning
     **/

    private fun resetCodCashCollectionStatus() {
        // Runs on every resume, so the confirmation never carries over into a new visit to this
        // screen.
        sharedPref.setPreference("IS_COD_CASH_COLLECTION_CONFIRMED",false)
    }

    private fun sendDriverAppLogWithWaypoint(waypointId: Long, waypointsWithStatusSize: Int) {
        // Records the driver id, the joined feature set, the tapped id, the size of the current
        // list and the device time. A missing driver id is sent as 0.
        val featureSet = sharedPref.getPreference("FEATURE_SET", emptySet<String>())
        val data =  mapOf(
            "driver_id" to sharedPref.getPreference("DRIVER_ID", 0L).toString(),
            "app_version_code" to "804300200",
            "feature_set" to featureSet.joinToString(),
            "waypoint_id" to waypointId.toString(),
            "waypoints_with_status_size" to waypointsWithStatusSize.toString(),
            "device_time_now" to getCurrentTimeMillis().toString()
        )

        Analytics.logEvent("DriverAppLog", "no_element_found_handle_waypoint_click", data)
    }

    private fun setAutoSequenceChecked() {
        // Once this is set, checkForAutoSequenceOnExistingPostcode emits nothing more for this
        // ViewModel.
        _uiState.update { it.copy(hasCheckForAutoSequence = true) }
    }

    // ------------------------ UiState Setter ------------------------ //
    private fun setRouteLoading(loading: Boolean) {
        // Many paths turn this flag on and off independently, so the last write wins. For example,
        // updateView's background step clears it and then initDeliveryPrediction may set it again.
        _uiState.value = uiState.value.copy(isRouteInProgress = loading)
    }

    private fun setFilterOptionBottomSheetVisible(visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            waypointsFilterOptionVisible = visibility,
        )
    }

    private fun setFilterActionBottomSheetVisible(visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            waypointsFilterActionVisible = visibility
        )
    }

    private fun setToastMessage(
        toastState: ToastState = ToastState.SHOW,
        toastType: ToastType = ToastType.SUCCESS,
        message: String? = null,
        messageId: Int? = null
    ) {
        _uiState.value = uiState.value.copy(toastMessage = ToastMessageUiState(toastState, toastType, message, messageId))
    }

    private fun setNewPostcodeAddedToToastVisible(visibility: Boolean) {
        // Only toggles visibility. The scanned-parcel count shown with the toast is set in
        // onResume.
        _uiState.value = uiState.value.copy(isNewPostcodeAddedToastVisible = visibility)
    }

    private fun setNewWaypointsAddedToRouteDialogVisible(visibility: ModalBottomSheetValue, newPostcodesCount: Int = 0) {
        // newPostcodesCount is stored as newWaypointsCount. A caller that omits it stores 0.
        _uiState.value = uiState.value.copy(
            newWaypointsCount = newPostcodesCount,
            newWaypointsAddedToRouteDialogVisible = visibility,
        )
    }

    private fun setStartRouteVisible(visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(startRouteDialogVisibility = visibility)
    }

    private fun setMapViewEnabled(enabled: Boolean) = _uiState.update {
        it.copy(mapUiState = it.mapUiState.copy(isMapViewEnable = enabled))
    }

    private fun setSearchQuery(query: String) {
        // Any query marks the search active, and the lists are rebuilt at once from the new query.
        _uiState.value = uiState.value.copy(
            search = uiState.value.search.copy(searchQuery = query, isHasActiveSearch = true)
        )
        updateView()
    }

    private fun setSearchFilter(waypointByStatusFilter: CurrentWaypointByStatusFilter) {
        // The status filter decides which status group updateView shows while a search is active
        // without tags or job types.
        _uiState.value = uiState.value.copy(
            search = uiState.value.search.copy(filter = waypointByStatusFilter, isHasActiveSearch = true)
        )
        updateView()
    }

    private fun setAvailableFilters() {
        // Offers only the job types and tags that at least one loaded waypoint has. The check uses
        // the full list, not the filtered one, so options do not disappear as filters apply. A
        // null list offers none.
        val availableJobTypes = JobType.values().filter { jobType ->
            when (jobType) {
                // DELIVERY needs a job with deliveryCount above 0, and RTS needs any parcel
                // flagged rts.
                JobType.DELIVERY -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        (job.deliveryCount > 0)
                    }
                } ?: false
                JobType.PICKUP -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        JobUtil.isPickupJobType(job.type)
                    }
                } ?: false
                // A waypoint counts as a PUDO stop when it has a distributionPointId.
                JobType.RPU -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        JobUtil.isJobHasNonPudoReturnPickup(
                            job = job,
                            isPudo = joeyWaypointWithStatus.waypoint.distributionPointId != null,
                        )
                    }
                } ?: false
                JobType.RTS -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        job.parcels.any { it.rts }
                    }
                } ?: false
            }
        }
        // Each tag is offered when some waypoint has it. COD matches waypoints for which either
        // hasCod or hasCop is true.
        val availableJobTags = JobTag.values().filter { jobTag ->
            when (jobTag) {
                JobTag.PRIOR -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.hasTagOrder(
                        waypoint = joeyWaypointWithStatus.waypoint,
                        orderTag = "PRIOR"
                    )
                }
                JobTag.COD -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.hasCod(joeyWaypointWithStatus.waypoint) || WaypointListUtilRoom.hasCop(joeyWaypointWithStatus.waypoint)
                }
                JobTag.DOORSTEP -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.isPreATL(joeyWaypointWithStatus.waypoint.jobs)
                }
                JobTag.ID_CHECK -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.requiresAgeVerification(joeyWaypointWithStatus.waypoint.jobs)
                }
            } ?: false
        }
        _uiState.value = uiState.value.copy(availableFilterUiState = uiState.value.availableFilterUiState.copy(
            availableJobTypes = availableJobTypes,
            availableTags = availableJobTags
        ))
    }

    private fun setConfirmVanInboundScanVisible (visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(confirmVanInboundScanDialogVisibility = visibility)
    }

    private fun setWaypointsByPostcodeBottomSheetVisibility(visibility: ModalBottomSheetValue) {
        // Hiding the sheet also clears the postcode selection, so no group stays highlighted after
        // it closes.
        _uiState.update {
            it.copy(waypointsByPostcodes = it.waypointsByPostcodes.copy(visibility = visibility))
        }
        if (visibility == ModalBottomSheetValue.Hidden) deselectAllPostcodes()
    }

    private fun setCompleteYourSequenceVisibility(visibility: ModalBottomSheetValue, ctaButton: CTAButton?) {
        // In timeslot mode only START_SEQUENCING opens the sheet, taking the given button or, when
        // it is null, the stored one. Every other case goes straight to sequencing. Example:
        // timeslot mode, ctaButton null and stored UPDATE_SEQUENCE navigates.
        if (uiState.value.isWpSequencingWithTimeslot && (ctaButton
                ?: uiState.value.ctaButton) == CTAButton.START_SEQUENCING
        ) _uiState.value = uiState.value.copy(
            ctaButton = ctaButton ?: uiState.value.ctaButton,
            completeYourSequenceVisibility = visibility,
        )
        else toPostcodeSequence()
    }
    // ------------------------ END OF UiState Setter ------------------------ //

    private fun sortPriorAndMostParcel(
        groupedWaypoints: List<WaypointsGroupByPostcodeUiState>,
    ): ArrayList<WaypointsGroupByPostcodeUiState> {
        // Only the waypoints inside each group are reordered; the groups keep their order.
        // PRIOR-tagged waypoints come first, then those with more tracking ids. The sort is
        // stable, so ties keep their incoming order.
        return groupedWaypoints.map { group ->
            group.copy(waypoints = group.waypoints.sortedWith(
                SortPriorThenBy(SortPriorCompareBy()),
            ))
        }.toArrayList()
    }

    private fun sortTagsAndJobType(
        groupedWaypoints: List<WaypointsGroupByPostcodeUiState>
    ) : ArrayList<WaypointsGroupByPostcodeUiState> {
        // Only the tags and the mapTIDByJobType map inside each card are reordered, through the
        // use case; waypoints and groups keep their order.
        return groupedWaypoints.map { group ->
            group.copy(waypoints = group.waypoints.map { waypoint ->
                waypoint.copy(
                    jobTags = groupByPostcodeUseCase.sortTags(waypoint.jobTags),
                    mapTIDByJobType = groupByPostcodeUseCase.sortMapTIDByJobType(waypoint.mapTIDByJobType)
                )
            })
        }.toArrayList()
    }

    private fun startRoute() {
        // Loading is shown and the sheet closed before the call. The result comes back through the
        // bus as OnRouteStarted, and that handler clears loading.
        setRouteLoading(true)
        setStartRouteVisible(ModalBottomSheetValue.Hidden)
        waypointV2UseCase.startRoute(uiState.value.routeId)
    }

    /**
     * The stored values must be Longs, or the read throws. With nothing stored, the 0L default
     * decodes to 0.0. Point.fromLngLat takes longitude first.
     */
    private fun toCurrentDriverLocation() {
        // The last known location is stored as the raw bits of each coordinate
        val point = Point.fromLngLat(
            java.lang.Double.longBitsToDouble(sharedPref.getPreference("LAST_KNOWN_LOCATION_LONG", 0L)),
            java.lang.Double.longBitsToDouble(sharedPref.getPreference("LAST_KNOWN_LOCATION_LAT", 0L))
        )
        viewModelScope.launch { _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ToCurrentDriverLocation(point)) }
    }

    private fun toPostcodeSequence() {
        // The start-route sheet is closed before the sequencing screen opens, so it is not still
        // expanded when the user returns.
        _uiState.update { state ->
            state.copy(startRouteDialogVisibility = ModalBottomSheetValue.Hidden)
        }
        viewModelScope.launch { _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ToPostcodeSequencing) }
    }

    private fun toVanInboundScan() {
        // The confirmation sheet is closed before the navigation event is sent.
        setConfirmVanInboundScanVisible(ModalBottomSheetValue.Hidden)
        viewModelScope.launch { _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ToVanInboundScan) }
    }

    private fun trackButton(
        eventName: String,
        buttonName: String? = null,
        iconName: String? = null,
    ) {
        // Every event carries the screen name, route id and flow name. Button and icon names are
        // added only when they are given.
        val properties = hashMapOf<String, String>()
        buttonName?.let { properties["Button Name"] = it }
        iconName?.let { properties["Icon Name"] = it }
        properties["Screen Name"] = "RouteWaypointsPostalCodeActivity"
        properties["Route ID"] = uiState.value.routeId.toString()
        properties["Flow Name"] = "Sequencing - Van Inbound"
        analyticsHelper.trackEvent(eventName, properties)
    }

    private fun trackUserAction(action: RouteWaypointsPostalcodeEvent.UserAction) {
        // Tracking happens before onUserAction handles the action, and covers only the actions
        // listed here. For the visibility actions, only the values named in each when send an
        // event; other values send nothing.
        if (action == RouteWaypointsPostalcodeEvent.UserAction.AttemptToVanInboundScan) {
            trackButton(
                eventName = "Clicked Button - Van inbound scan - Are you sure you want to scan parcels",
                buttonName = "to_van_inbound_scan"
            )
        }
        else if (action is RouteWaypointsPostalcodeEvent.UserAction.SetConfirmScanParcelsVisible) {
            when(action.value) {
                ModalBottomSheetValue.Hidden -> {
                    trackButton(eventName = "Clicked Button - Do not scan parcels", buttonName = "do_not_scan_parcels")
                }
                else -> {}
            }
        }
        else if (action == RouteWaypointsPostalcodeEvent.UserAction.ConfirmStartRoute) {
            trackButton(
                eventName = "Clicked Button - Start route - Are you sure you want to start route",
                buttonName = "start_route_modal",
            )
        }
        else if (action is RouteWaypointsPostalcodeEvent.UserAction.SetStartRouteVisible) {
            when(action.value) {
                ModalBottomSheetValue.Hidden -> {
                    trackButton(
                        eventName = "Clicked Button - Do not start - Are you sure you want to start route",
                        buttonName = "do_not_start_route",
                    )
                }
                ModalBottomSheetValue.Expanded -> {
                    trackButton(eventName = "Clicked Button - Start route", buttonName = "start_route")
                }
                else -> {}
            }
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.ToPostcodeSequencing) {
            // A CTA button not listed below leaves eventName null, so nothing is sent.
            var buttonName: String? = null
            var eventName: String? = null
            when(action.ctaButton) {
                CTAButton.START_SEQUENCING -> {
                    buttonName = "start_sequencing"
                    eventName = "Clicked Button - Start sequencing"
                }
                CTAButton.CONTINUE_SEQUENCING -> {
                    buttonName = "continue_sequencing"
                    eventName = "Clicked Button - Continue sequencing"
                }
                CTAButton.UPDATE_SEQUENCE -> {
                    buttonName = "update_sequence"
                    eventName = "Clicked Button - Update sequence"
                }
                CTAButton.CHANGE_SEQUENCE -> {
                    buttonName = "change_sequence"
                    eventName = "Clicked Button - Change sequence"
                }
                else -> {}
            }

            eventName?.let {
                trackButton(eventName = it, buttonName = buttonName)
            }
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.ToVanInboundScan) {
            trackButton(eventName = "Clicked Button - Start scanning", buttonName = "start_scanning")
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.SetMapViewEnabled) {
            if(action.isEnabled) {
                trackButton(eventName = "Clicked Button - To route map view", iconName = "map_icon")
            } else {
                trackButton(eventName = "Clicked Button - To route list view", iconName = "list_icon")
            }
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.PostcodePointClick) {
            trackButton(eventName = "Clicked Button - Route postcode circle", iconName = "postcode_circle")
        }
    }

  /**
   * Changes the parcels in place and returns the same list. Parcels from all jobs are indexed by
   * id, then each locally stored van-inbound record sets its parcel's isVanInbounded to false.
   * Records whose parcel is not in this route are ignored. If two parcels share an id, associateBy
   * keeps the last one, so only that one changes.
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
      parcelIdMap[locallyStoredVanITW.parcelId]?.isVanInbounded = false
    }

    return this
  }

  private fun updateActiveFilterStatus() {
    // The filter is active when at least one tag or job type is selected. updateView reads this
    // flag to choose the list it groups.
    _uiState.value = uiState.value.copy(
      waypointsFilter = uiState.value.waypointsFilter.copy(
        isHasActiveFilter = uiState.value.waypointsFilter.selectedTags.isNotEmpty() || uiState.value.waypointsFilter.selectedJobTypes.isNotEmpty()
      )
    )
  }

  private fun updateFilter(
    selectedJobTypes: List<JobType>?,
    selectedTags: List<JobTag>?
  ) {
    // A null argument keeps the current selection, so tags and job types can be changed
    // independently. An empty list clears that part of the filter.
    _uiState.value = uiState.value.copy(
      waypointsFilter = uiState.value.waypointsFilter.copy(
        selectedJobTypes = selectedJobTypes ?: uiState.value.waypointsFilter.selectedJobTypes,
        selectedTags = selectedTags ?: uiState.value.waypointsFilter.selectedTags
      )
    )
    updateActiveFilterStatus()
    updateView()
  }

  private fun updateSearchPageVisibility(visible: Boolean) {
    // visible is passed as the first parameter of the search state's copy. The lists are then
    // rebuilt.
    _uiState.value = uiState.value.copy(
      search = uiState.value.search.copy(visible)
    )
    updateView()
  }

  /**
   * Rebuilds everything shown from waypointsWithStatus in a fixed order: filter and search, status
   * map, choice of list to group, grouping and sorting, progress bar, filter options, and finally
   * the background refresh. Each step reads what the step before it wrote to state, so reordering
   * them changes the result.
   */
  private fun updateView() {
    // apply filter and search to the waypoints
    _uiState.value = uiState.value.copy(
      filteredWaypointsWithStatus = uiState.value.waypointsWithStatus?.let {
        groupByPostcodeUseCase.applyFilterAndSearch(
          filterUiState = uiState.value.waypointsFilter,
          searchUiState = uiState.value.search,
          waypoints = it
        )
      }
    )
    _uiState.value = uiState.value.copy(
      mapWaypointsByStatus = uiState.value.filteredWaypointsWithStatus?.let {
        groupByPostcodeUseCase.groupWaypointsByStatus(it)
      }
    )
    // Example: a search is active with no tags or job types selected, and the search filter is
    // PENDING, so the PENDING group from the status map is grouped.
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
    // If the progress bar is missing or fails, the previous bar stays and loading is cleared.
    if (progressBarResult != null && !progressBarResult.isFailure) {
      progressBarResult.onSuccess {
        _uiState.value = uiState.value.copy(
          progressBarUiState = it
        )
      }
    } else {
      setRouteLoading(false)
    }

    setAvailableFilters()

    // Route status is refreshed after grouping because flags such as isRouteLocallySequenced read
    // the new state. Loading is cleared before prediction, which turns it on again while it runs.
    viewModelScope.launch(dispatcher) {
      initRoute()

      checkForAutoSequenceOnExistingPostcode()

      setRouteLoading(false)

      // Prediction regroups by postcode, so it is skipped in timeslot mode.
      if (!uiState.value.isWpSequencingWithTimeslot) {
        initDeliveryPrediction()
      }

      val route = uiState.value.route
      // Buckets run here unless a started route with prediction on will run them after its
      // prediction. A bucket count of 0 turns them off. Example: prediction on, route not started
      // and a count of 4 run them here.
      if (
        (!uiState.value.isHasDeliveryEstimationFeature || (route == null || !route.isStarted())) &&
        uiState.value.bucketCountForScanIntoBucket != 0
      ) {
        initializeBuckets()
      }
    }
  }

  fun onLifecycleEvent(event: RouteWaypointsPostalcodeEvent.LifecycleEvent) {
    // OnCreate only reads the screenshot setting for the given class name. OnResume does all the
    // loading, and OnDispose stops bus events.
    when(event) {
      is RouteWaypointsPostalcodeEvent.LifecycleEvent.OnCreate -> {
        _uiState.value = uiState.value.copy(
          isBlockScreenshot = ConfigExt.isBlockScreenshot(
            preferences = sharedPref,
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

    fun onUserAction(action: UserAction) {
        // Every action is tracked first and then handed to exactly one private handler.
        trackUserAction(action)
        
        when (action) {
            is UserAction.SetFilterOptionBottomSheetVisible -> {
                setFilterOptionBottomSheetVisible(action.value)
            }
            is UserAction.SetFilterActionBottomSheetVisible -> {
                setFilterActionBottomSheetVisible(action.value)
            }
            is UserAction.UpdateFilter -> {
                updateFilter(action.selectedJobTypes, action.selectedTags)
            }
            is UserAction.SetSearchPageVisible -> {
                updateSearchPageVisibility(action.visible)
            }
            is UserAction.SetSearchFilter -> {
                setSearchFilter(action.filter)
            }
            is UserAction.SetSearchQuery -> {
                setSearchQuery(action.query)
            }
            
            UserAction.ClearSearch -> {
                clearSearch()
            }

            // Start of the Route
            is UserAction.SetStartRouteVisible -> {
                setStartRouteVisible(action.value)
            }
            is UserAction.SetConfirmScanParcelsVisible -> {
                setConfirmVanInboundScanVisible(action.value)
            }
            UserAction.ConfirmStartRoute -> {
                startRoute()
            }

            is UserAction.SetNewPostcodeAddedToastVisible -> {
                setNewPostcodeAddedToToastVisible(action.visible)
            }

            // Postcode Sequencing
            UserAction.SequenceUpdated -> {
                // Reloads after sequencing, and a pending sync takes priority. Unlike onResume,
                // this path does not clear PENDING_ROUTE_SYNC.
                setRouteLoading(true)
                // Sync the route first if an earlier sync is still pending
                val isPendingSync = sharedPref.getPreference("PENDING_ROUTE_SYNC", false)
                if (isPendingSync) {
                    doRouteSync()
                } else {
                    initWaypoints()
                }
            }

            is UserAction.SetNewWaypointsAddedToRouteDialogVisible -> {
                setNewWaypointsAddedToRouteDialogVisible(action.value)
            }
            UserAction.AutoSequenceChecked -> {
                setAutoSequenceChecked()
            }
            UserAction.StartAutoSequencing -> {
                // Passes the action straight through as a UI event, without the
                // hasCheckForAutoSequence test used by the automatic check.
                viewModelScope.launch {
                    _uiEvent.emit(UIEvent.StartAutoSequencing)
                }
            }

            // Waypoint interactions
            is UserAction.OnWaypointTap -> {
                handleWaypointClick(action.waypointId)
            }
            is UserAction.DuplicateWaypointBottomSheetVisible -> {
                duplicateWaypointVisible(action.value, action.waypointId)
            }
            UserAction.ScanBarcodeClick -> {
                navigateToScanForSearch()
            }

            // Postcode Grouping
            is UserAction.SetMapViewEnabled -> {
                setMapViewEnabled(action.isEnabled)
            }
            UserAction.OnMapLoaded -> {
                reCenterMap()
            }
            is UserAction.SetWaypointsByPostcodeBottomSheetVisibility -> {
                setWaypointsByPostcodeBottomSheetVisibility(action.visibility)
            }
            is UserAction.PostcodePointClick -> {
                handlePostcodeClick(action.pointData)
            }
            UserAction.OpenChatClick -> {
                navigateToChat()
            }
            is UserAction.ToCurrentDriverLocation -> {
                toCurrentDriverLocation()
            }
            is UserAction.SetToastMessageState -> {
                setToastMessage(
                    action.toastState,
                    action.toastType,
                    action.message,
                    action.messageId
                )
            }
            is UserAction.ToPostcodeSequencing -> {
                // The CTA button in this action is used only for tracking; navigation is the same
                // for every button.
                toPostcodeSequence()
            }
            UserAction.ToVanInboundScan -> {
                toVanInboundScan()
            }
            UserAction.AttemptToStartRoute -> {
                attemptToStartRoute()
            }
            UserAction.AttemptToVanInboundScan -> {
                attemptToVanInboundScan()
            }
            is UserAction.SetCompleteYourSequenceVisibility -> {
                setCompleteYourSequenceVisibility(action.visibility, action.ctaButton)
            }
        }
    }
}
