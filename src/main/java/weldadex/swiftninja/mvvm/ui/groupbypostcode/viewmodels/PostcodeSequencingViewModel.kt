/*
 * Drives a postcode sequencing screen by keeping one immutable PostalCodeSequencingActivityUiState
 * in a MutableStateFlow and replacing it with a modified copy on every change, while one-off
 * navigation, scroll and map events go out through a SharedFlow. The screen feeds it only through
 * onLifecycleEvent and onUserAction. OnCreate stores the route settings and starts a load that
 * reads the route and its waypoints, builds sequenced and unsequenced postcode cards, folds new
 * waypoints into matching cards and may ask a suggestion API for an order. User actions then move,
 * reorder, select, filter and search cards, with a snapshot taken before moves, removals and
 * reorders so one undo can restore it. Confirming stores timeslot overrides, posts or puts the
 * sequence and may start the route, and results arriving on the bus send the user back to the
 * waypoint list or trigger a route resync.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import weldadex.swiftninja.core.api.model.request.SubmitParcelsAndStartRouteRequest
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.models.request.RouteSequenceRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.services.managers.IServiceManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.flow.update
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import ui.toast.ToastState
import com.google.gson.JsonElement
import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.unlockedWaypoints
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedStatus
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import ui.toast.ToastType
import com.mapbox.geojson.Point
import app.config.ConfigKey
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.move
import kotlinx.coroutines.delay
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent.UserAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.findHeaderOfCard
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.timeslotToMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SortOptions
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ToastMessageUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequenceAppBarUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequencingFilterUiState

/**
 * All collaborators are passed in by the caller. The three internal ones, like _uiState, can be
 * reached by other code in the same module, and dispatcher is where every network, database and
 * sync coroutine of this class is launched.
 */
class PostcodeSequencingViewModel(
    internal val editSequenceV2UseCase: EditSequenceV2UseCase,
    private val waypointV2UseCase: WaypointV2UseCase,
    private val postcodeSequenceUseCase: PostcodeSequenceUseCase,
    private val dsApi: DSApi,
    private val dwsApi: DwsApi,
    private val routeRepository: RouteRepository,
    private val waypointRepository: WaypointRepository,
    internal val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val serviceManager: IServiceManager,
    private val bus: RxBus,
    private val dispatcher: CoroutineDispatcher,
    private val sharedPref: NVSharedPreferencesRepository,
    private val analyticsHelper: AnalyticsHelper,
    internal val scanUseCase: ScanUseCase,
) : ViewModel() {
    /**
     * Kept so initBus does not subscribe a second time while a subscription is still active, and
     * so onDispose can cancel it. After cancel the job stays assigned, but its isActive is false,
     * so the next onResume subscribes again.
     */
    private var busSubscription: Job? = null
    /**
     * Timer that hides the sequence-changed toast. showSequenceChangedToast cancels and replaces
     * it on every call, so only the most recent toast's timer can hide it.
     */
    private var toastJob: Job? = null

    /**
     * Single source of screen state. Every method reads uiState.value and writes back a full copy,
     * so a later step in the same method always sees what an earlier step wrote.
     */
    internal val _uiState = MutableStateFlow(PostalCodeSequencingActivityUiState())
    /**
     * Read-only view of the same flow for the screen; it always holds the latest copy written to
     * _uiState.
     */
    val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer: an event emitted while nothing collects is dropped,
     * and with a collector each emit suspends until it is taken, which is why every emit below
     * runs inside its own viewModelScope.launch.
     */
    private val _uiEvent = MutableSharedFlow<PostcodeSequencingEvent.UIEvent>()

    val uiEvent: SharedFlow<PostcodeSequencingEvent.UIEvent> = _uiEvent.asSharedFlow()

    /**
     * Places the suggested order through moveUnsequencedToSequenced. If the suggestion response
     * also listed postcodes it could not place, the new-postcode-found sheet is expanded
     * afterwards so the user sees them.
     */
    private fun applySuggestion(){
        moveUnsequencedToSequenced(useSuggestion = true)
        if (!uiState.value.notSequencedPostcodes.isNullOrEmpty()) {
            setNewPostcodeFoundVisibility(ModalBottomSheetValue.Expanded)
    }
}
    /**
     * Sends the waypoint ids of the sequenced cards with the route id, or 0 when none is set.
     * toSet keeps first-seen order and drops a repeated id. The call is enqueued and its result is
     * handed to the create-sequence callback, which receives this view model.
     */
    private fun callCreateSequenceApi() {
        viewModelScope.launch(dispatcher) {
            dsApi.postRouteSequence(RouteSequenceRequest(waypointIds = uiState.value.getSequencedWaypointsIds().toSet(), routeId = uiState.value.routeId ?: 0L)).enqueue(
                PostcodeSequencingViewModelCreateSequenceCallback(this@PostcodeSequencingViewModel))
        }
    }

    /**
     * Asks the service manager to start DataDownloadService with a sync-by-route request for this
     * route. The loading flag is raised here; the outcome comes back later as a DataDownloadEvent
     * on the bus and is handled in initBus.
     */
    private fun callListRouteApi(){
        setRouteLoading(true)
        serviceManager.initiateService(DataDownloadService::class.java, hashMapOf<String, Any>().apply {
            this["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
            this["routeIdToSync"] =  uiState.value.routeId ?: 0L
        }, "DataDownloadService")
    }

    /**
     * Builds the submit-and-start request from the stored route. Each parcel of each job of each
     * waypoint is sent only when a van-inbound record with the same tracking id exists, paired
     * with that waypoint id and the record's scan time. Example: waypoint 7 with parcels A and B
     * and a van-inbound record for A only gives one entry (7, A, scan time of A).
     */
    private fun callStartRoute(){
        viewModelScope.launch(dispatcher) {
            // With no route id nothing is built or sent.
            uiState.value.routeId?.let {
                dsApi.postSubmitParcelsAndStartRoute(it, SubmitParcelsAndStartRouteRequest().apply {
                    val route = routeRepository.getRouteById(it)
                    val vanInboundedParcels = runBlocking { vanInboundedParcels() }
                    parcels = route.waypoints.flatMap { waypoint -> // flatMap is used to flatten the list of lists
                        waypoint.jobs.flatMap { job ->
                            job.parcels.filter { vanInboundedParcels.any { item -> it.trackingId == item.trackingId } }.mapNotNull { parcel ->
                                vanInboundedParcels.firstOrNull { parcelVanInbound ->  parcelVanInbound.trackingId == parcel.trackingId }?.let { parcelVanInbound ->
                                    SubmitParcelsAndStartRouteRequest.Parcel(
                                        waypointId = waypoint.id,
                                        trackingId =  parcel.trackingId,
                                        scannedAt = parcelVanInbound.scannedAt
                                    )
                                }
                            }
                        }
                    }
                    // Parcels scanned for this route but tied to no waypoint are sent with a null
                    // waypoint id. When there are none the field is set to null rather than to an
                    // empty list.
                    val unknownParcels = parcelVanInboundRepository.getUnknownParcelsByRouteId(it)
                    this.unknownParcels = if (unknownParcels.isNotEmpty()) {
                        unknownParcels.map { parcelVanInbound ->
                            SubmitParcelsAndStartRouteRequest.Parcel(
                                waypointId = null,
                                trackingId =  parcelVanInbound.trackingId,
                                scannedAt = parcelVanInbound.scannedAt
                            )
                        } as ArrayList<SubmitParcelsAndStartRouteRequest.Parcel>
                    } else {
                        null
                    }
                }
                ).enqueue(PostcodeSequencingViewModelStartRouteCallback(this@PostcodeSequencingViewModel,it))
            }
        }
    }

    /**
     * Same request as callCreateSequenceApi but sent with PUT; confirmSequence picks this one when
     * the state already holds a sequence.
     */
    private fun callUpdateSequenceApi() {
        viewModelScope.launch(dispatcher) {
            dsApi.putRouteSequence(RouteSequenceRequest(waypointIds = uiState.value.getSequencedWaypointsIds().toSet(), routeId = uiState.value.routeId ?: 0L)).enqueue(
                PostcodeSequencingViewModelUpdateSequenceCallback(this@PostcodeSequencingViewModel))
        }
    }

    /**
     * Decides how the screen starts from the route's state. Depending on whether the route has
     * started and on the two launch flags, it either leaves for the waypoint list at once, builds
     * cards and merges new postcodes, or just builds cards. Every path that builds cards goes
     * through initWaypoints.
     */
    private fun checkIfSequenceToExistingWaypointNeeded() {
        viewModelScope.launch(dispatcher) {
            setRouteLoading(true)
            val routeId = uiState.value.routeId ?: return@launch
            val route = routeRepository.getRouteById(routeId.toLong())
            // Stored before the waypoints are read because initWaypoints passes isRouteStarted to
            // unlockedWaypoints.
            _uiState.value = uiState.value.copy(isRouteStarted = route.isStarted())

            // A failed result becomes null and falls to the else branch, which still builds cards
            // but with no status data.
            val waypointsWithStatusLiveData =
                waypointV2UseCase.getWaypointsResult(routeId.toLong()).getOrNull()
            if (waypointsWithStatusLiveData != null) {
                _uiState.update { current ->
                    current.copy(
                        waypointsWithStatus = waypointsWithStatusLiveData
                    )
                }
                // Unstarted route where merge-then-start was asked but no return to the waypoint
                // list: the screen leaves straight away without building any cards.
                if (!route.isStarted() && uiState.value.isStartRouteAfterMergePostcode && !uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                    navigateToWaypointList()
                    return@launch
                }

                // Unstarted route with both flags set: cards are built and every unsequenced card
                // whose postcode key already appears in the sequence is merged, then the sequence
                // is confirmed.
                if (!route.isStarted() && uiState.value.isStartRouteAfterMergePostcode && uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                    initWaypoints(waypointsWithStatus = waypointsWithStatusLiveData, mergePostcodeForUnstartedRoute = true)
                    return@launch
                }

                // For a started route, cards are built early only when every parcel is
                // van-inbounded and all new postcodes already have a sequenced card.
                if(route.isStarted()) {
                    // Postcodes are only checked once every parcel is van-inbounded
                    val hasParcelNotVanInbounded = route.waypoints.any { waypoint ->
                        waypoint.jobs.any { job ->
                            job.parcels.any {
                                !it.isVanInbounded
                            }
                        }
                    }
                    if (!hasParcelNotVanInbounded) {
                        // Distinct postcodes sorted, first for waypoints without a sequence number
                        // and then for those with one. Example: unsequenced {B, A} and sequenced
                        // {A, B, C} pass the check below, so cards are built with status data and
                        // mergeNewAddedWaypoints can fold A and B in; unsequenced {D} fails and
                        // falls through.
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

                // Started route that should return to the waypoint list afterwards: cards are
                // built with status data, and mergeNewAddedWaypoints then navigates or confirms.
                if (route.isStarted() && uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                    initWaypoints(waypointsWithStatus = waypointsWithStatusLiveData)
                    return@launch
                }

                // Default path. The loading flag is cleared here, but initWaypoints raises it
                // again while it works and clears it at the end.
                _uiState.value = uiState.value.copy(
                    isLoadDataInProgress = false,
                )
                initWaypoints(waypointsWithStatusLiveData)
            } else {
                _uiState.value = uiState.value.copy(
                    isLoadDataInProgress = false,
                )
                initWaypoints()
            }
        }
    }

    /**
     * Asks for a suggested order only when the sequenced list has no ordinary cards. A stored
     * suggestion is applied at once; an empty one, or any exception thrown inside the request
     * block, opens the unsequenced sheet at TOP instead. The action spinner is cleared on every
     * exit taken after it is raised.
     */
    internal suspend fun checkPostcodeSuggestion() {
        kotlin.runCatching {
            // Header cards do not count: a list holding only timeslot headers still asks for a
            // suggestion, while one ordinary card skips the request.
            if (uiState.value.sequencedPostcodesUiState.any { !it.isHeaderCard }) {
                return
            }
            setActionLoading(true)
            // The request carries the unsequenced postcodes as the state reports them.
            dwsApi.getSequenceSuggestion(uiState.value.getUnsequencedPostcodes()).also{
                val  suggestedSequencePostcodes = it.data?.suggestedSequencePostcodes
                // An empty or missing suggestion list opens the unsequenced sheet instead.
                if(suggestedSequencePostcodes.isNullOrEmpty()){
                   openUnsequencedPostcodesPage(ModalBottomSheetValue.Expanded, WaypointToAddLocation.TOP)
                    return setActionLoading(false)
                }
                // Both the suggested order and the postcodes the service could not place are kept,
                // so later sorting and filtering can use them.
                _uiState.value = uiState.value.copy(
                    suggestedSequencePostcodes =  it.data?.suggestedSequencePostcodes,
                    notSequencedPostcodes = it.data?.notSequencedPostcodes
                )
                applySuggestion()
            }
            return setActionLoading(false)
        }
        openUnsequencedPostcodesPage(ModalBottomSheetValue.Expanded, WaypointToAddLocation.TOP)
        return setActionLoading(false)
    }

    /**
     * Drops the query and empties the filtered sequenced list, then runs updateView so numbering
     * and counters follow the full list again.
     */
    private fun clearSearch() {
        _uiState.value = uiState.value.copy(
            sequencedPostcodesSearch = uiState.value.sequencedPostcodesSearch.copy(
                searchQuery = "",
                isHasActiveSearch = false,
            ),
            filteredSequencedPostcodesUiState = listOf(),
        )
        updateView()
    }

    /**
     * Unlike clearSearch, the filtered list is not emptied here; only updateViewForUnsequenced
     * runs, which rebuilds it while a filter or search remains active.
     */
    private fun clearSearchUnsequenced() {
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesSearch = uiState.value.unsequencedPostcodesSearch.copy(
                searchQuery = "",
                isHasActiveSearch = false,
            ),
        )
        updateViewForUnsequenced()
    }

    /**
     * Deselects every unsequenced card and drops its pending number, then refreshes the counts and
     * the filtered unsequenced copy so both lists agree.
     */
    private fun clearUnsequencedPostcodesSelection() {
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesUiState = uiState.value.unsequencedPostcodesUiState.map {
                it.copy(
                    seqNumber = null,
                    selected = false
                )
            }
        )
        updateNumOfSelectedPostcodes()
        updateFilteredPostcodeSelection(false)
    }

    /**
     * Hides the toast and resets its type and count at once. A running toastJob is not cancelled
     * and later writes the same hidden values.
     */
    private fun closeToast() {
        _uiState.value = uiState.value.copy(
            postcodeChangedToastState = ToastState.HIDDEN,
            postcodeToastType = PostcodeToastType.NONE,
            numOfPostcodesForToast = 0
        )
    }

    /**
     * Saves timeslot overrides, hides the start-route sheet, raises the loading flag and sends the
     * sequence. storeWaypointTimeslot runs in its own coroutine and the request below is launched
     * without waiting for it.
     */
    private fun confirmSequence() {

        viewModelScope.launch(dispatcher) {
            storeWaypointTimeslot()
        }

        setShowStartRouteConfirmation(ModalBottomSheetValue.Hidden)
        setRouteLoading(true)
        // An existing sequence is updated with PUT, otherwise a new one is created with POST.
        when (uiState.value.hasExistingSequence()) {
            true -> callUpdateSequenceApi()
            false -> callCreateSequenceApi()
        }
    }

    //Listener for confirm sequence
    private fun handleConfirmSequenceTap() {
        // When the route should start after confirming, the user first sees the start-route sheet;
        // the ConfirmStartRoute action skips this check and calls confirmSequence directly.
        if (uiState.value.shouldStartRouteAfterConfirm()) {
            setShowStartRouteConfirmation(ModalBottomSheetValue.Expanded)
        } else {
            confirmSequence()
        }
    }

    /**
     * Snapshot for undoLastOperation covering the full and filtered lists of both sides. Only one
     * level is kept, so each new snapshot replaces the previous one.
     */
    private fun createTempState() {
        val currentUiState = uiState.value
        val sequencedList = uiState.value.sequencedPostcodesUiState.toList()
        val sequencedFilteredList = uiState.value.filteredSequencedPostcodesUiState.toList()

        val unsequencedList = uiState.value.unsequencedPostcodesUiState.toList()
        val unsequencedFilteredList = uiState.value.filteredUnsequencedPostcodesUiState.toList()
        _uiState.value = currentUiState.copy(
                tempSequencedPostcodesUiState = sequencedList,
                tempFilteredSequencedPostcodesUiState = sequencedFilteredList,
                tempUnsequencedPostcodesUiState = unsequencedList,
                tempFilteredUnsequencedPostcodesUiState = unsequencedFilteredList
        )
    }

    //Listener for postcode point click
    private fun handlePostcodePointClick(pointData: JsonElement?) {
        // Map points carry the card's uniqueId. A null point, or an id that matches no card,
        // changes nothing.
        if (pointData == null) return

        val postcodeCardUiState = uiState.value.getPostcodesUiState().firstOrNull { it.uniqueId == pointData }
        var isUnsequencedPostcode = false

        // A card with a number is handled as sequenced and has its selection toggled; any other
        // found card is selected and moved into the sequence in one tap.
        if (postcodeCardUiState?.seqNumber != null) {
            isUnsequencedPostcode = false
        } else if (postcodeCardUiState != null) {
            isUnsequencedPostcode = true
        }

        when (isUnsequencedPostcode) {
            true -> postcodeCardUiState?.let {
                unsequencedPostcodeCardTap(it)
                // Moves every selected unsequenced card, not just the tapped one, to the position
                // held in addWaypointAt.
                moveUnsequencedToSequenced()
            }
            false -> postcodeCardUiState?.let {
                updateSequencedPostcodeSelection(it)
            }
        }
    }

    /**
     * Scroll requests are one-off events rather than state, so they are emitted and not stored.
     */
    private fun handleScrollToTop() {
        viewModelScope.launch {
            _uiEvent.emit(PostcodeSequencingEvent.UIEvent.ScrollPostcodeListToFirstItem)
        }
    }

    private fun handleScrollToBottom() {
        viewModelScope.launch {
            _uiEvent.emit(PostcodeSequencingEvent.UIEvent.ScrollPostcodeListToLastItem)
        }
    }

    /**
     * Switching between map and list also scrolls the list to its end and collapses the
     * added-postcode sheet.
     */
    private fun enableMapView(isEnabled: Boolean) {
        _uiState.value = uiState.value.copy(
                isMapViewEnabled = isEnabled
        )
        handleScrollToBottom()
        setAddedPostcodesBottomSheet(false)
    }

    /**
     * Returns the timeslot that limits which unsequenced cards may be added: for MIDDLE the
     * timeslot of the nearest header above the given card, for TOP_OF_TIMESLOT the timeslot passed
     * in, otherwise null. It is always null while sequencing with timeslots is off.
     */
    fun findTimeslotForFilter(
            location: WaypointToAddLocation? = null,
            selectedTimeslotForFilter: String? = null,
            cardUniqueId: JsonElement? = null
    ): String? {
        if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)) return null

        return when (location) {
            WaypointToAddLocation.MIDDLE -> {
                // Walk up from the card to the nearest header card above it
                val cardIndex = uiState.value.sequencedPostcodesUiState.indexOfFirst { it.uniqueId == cardUniqueId }
                for (index in cardIndex downTo 0) {
                    if (uiState.value.sequencedPostcodesUiState[index].isHeaderCard) {
                        return uiState.value.sequencedPostcodesUiState[index].timeslot
                    }
                }
                null
            }
            WaypointToAddLocation.TOP_OF_TIMESLOT -> selectedTimeslotForFilter
            else -> null
        }
    }

    /**
     * Gives the number the next selected unsequenced card receives. For TOP numbering continues
     * after the highest unsequenced number, since the batch goes first. Otherwise it follows the
     * highest number on either side, except for MIDDLE with nothing selected yet, where it starts
     * just after the chosen sequenced card. Example: sequenced maximum 10, no unsequenced numbers,
     * adding after card 4 gives 0 + 4 + 1 = 5; adding at the bottom gives 11.
     */
    private fun getLastSeqNumber(): Int {
        val sequencedMaxNumber = uiState.value.sequencedPostcodesUiState.maxOfOrNull { it.seqNumber ?: 0 } ?: 0
        val unsequencedMaxNumber = uiState.value.unsequencedPostcodesUiState.maxOfOrNull { it.seqNumber ?: 0 } ?: 0

        if (uiState.value.addWaypointAt == WaypointToAddLocation.TOP) {
            return unsequencedMaxNumber + 1
        }

        var addWaypointAt: Int = kotlin.math.max(sequencedMaxNumber, unsequencedMaxNumber)
        if (uiState.value.addWaypointAt == WaypointToAddLocation.MIDDLE) {
            // Once any unsequenced card is selected, MIDDLE falls back to the larger of the two
            // maximums.
            val hasSelectedUnsequencedPostcode = uiState.value.unsequencedPostcodesUiState.count { it.selected } != 0
            if (!hasSelectedUnsequencedPostcode) {
                var selectedSeqPostcodeNumber: Int? = uiState.value.sequencedPostcodesUiState.firstOrNull {
                    it.uniqueId == uiState.value.selectedCardUniqueId
                }?.seqNumber

                if (selectedSeqPostcodeNumber != null) {
                    addWaypointAt = unsequencedMaxNumber + selectedSeqPostcodeNumber
                }
            }
        }

        return addWaypointAt + 1
    }

    /**
     * Cached timeslot overrides for the route, or an empty list when no route id is set or the
     * timeslot feature is off; initWaypoints passes them on to card building.
     */
    private suspend fun getWaypointTimeslot(): List<WaypointTimeslot> {
        val routeId = uiState.value.routeId

        return when (routeId) {
            null -> listOf()
            else -> {
                when (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)) {
                    true -> waypointRepository.loadChachedWaypointTimeslotByRouteId(routeId)
                    false -> listOf()
                }
            }
        }
    }

    /**
     * Refreshes header cards and unsequenced cards against the current timeslots
     * when sequencing with timeslot is enabled
     */
    private fun handleSequencingWithTimeslot() {
        if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)) return

        _uiState.update {
            // A header offers add-to-top only when it has a timeslot and at least one unsequenced
            // card is enabled for that timeslot.
            val sequenced = uiState.value.sequencedPostcodesUiState.map {
                if (it.isHeaderCard) {
                    it.copy(isHasAddToTopButton = it.timeslot != null
                            && uiState.value.unsequencedPostcodesUiState.isHasUnsequencedCardMatchTimeslot(it.timeslot))
                } else {
                    it
                }
            }
            // With no selected timeslot every unsequenced card is enabled; otherwise only cards
            // that isCardEnabledForTimeslot accepts for it.
            val unsequenced = uiState.value.unsequencedPostcodesUiState.map {
                val selectedTimeslot = uiState.value.selectedTimeslot
                it.copy(enabled = selectedTimeslot == null || it.isCardEnabledForTimeslot(selectedTimeslot))
            }

            it.copy(
                    sequencedPostcodesUiState = sequenced,
                    unsequencedPostcodesUiState = unsequenced,
            )
        }
    }

    /**
     * Called on every resume but subscribes only when no active subscription exists. A successful
     * data download shows a success toast and leaves for the waypoint list; a failed one shows the
     * contact-operator message when the event carries an error text and a generic failure
     * otherwise. A background sequence update leaves on success and starts a full route resync on
     * failure. Other event types are ignored.
     */
    private fun initBus() {
        if (busSubscription?.isActive == true) return
        busSubscription = bus.subscribe {
            when (it) {
                is DataDownloadEvent -> {
                    if (it.isSuccess) {
                        toastMessage(
                            messageId = R.string.routes_updated,
                            toastType = ToastType.SUCCESS,
                        )
                        navigateToWaypointList()
                    } else {
                        if (it.errorMessage != null) {
                            toastMessage(messageId = R.string.message_contact_operator)
                        } else {
                            toastMessage(messageId = R.string.routes_update_failed_message)
                        }
                    }
                }

                is WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated -> {
                    if (it.success)
                        navigateToWaypointList()
                    else
                        callListRouteApi()
                }
            }
        }
    }

    /**
     * Builds both card lists from the use case's waypoints. waypointsWithStatus is null when
     * status could not be read; then no waypoints are unlocked and mergeNewAddedWaypoints receives
     * null too.
     */
    private suspend fun initWaypoints(
        waypointsWithStatus: List<WaypointWithStatus>? = null,
        mergePostcodeForUnstartedRoute: Boolean = false
    ) {
        // Ids of the waypoints that unlockedWaypoints returns for the current started state; a
        // null input gives null.
        val waypointToUnlockIds =
            waypointsWithStatus?.unlockedWaypoints(
                sharedPref,
                uiState.value.isRouteStarted
            )
                ?.map { it.waypoint.id }

        setRouteLoading(loading = true)

        // The only caller returns early when routeId is null, so the assertion holds here. A
        // failed waypoint load only clears the loading flag.
        editSequenceV2UseCase.getWaypointsResult(uiState.value.routeId!!).getOrNull()
            ?.let { (waypoints, routeResultDetails) ->
                // get uniquePostcodes with API
                val uniquePostcodes = waypoints.map { it.postalCode!! }.toSet().toList()
                val postcodesWithAddress = postcodeSequenceUseCase.getPostcodesAddress(uniquePostcodes)
                val timeslots = getWaypointTimeslot()
                // Falls back to the waypoints' own sequence numbers when the route has no sequence
                val seqNoMap: Map<Int, Long> = routeResultDetails.waypoints.orEmpty().ifEmpty {
                    waypoints.filter { it.seqNo != null }
                        .sortedBy { it.seqNo }
                        .associate { it.seqNo!! to it.id }
                }

                when (val result = postcodeSequenceUseCase.transformWaypointsToToPostcodeCardUiState(
                    waypoints = waypoints,
                    postalCodesAddress = postcodesWithAddress,
                    sequenceIds = seqNoMap,
                    unlockedWaypointIds = waypointToUnlockIds,
                    waypointTimeslot = timeslots
                )) {
                    is Result.Failure -> {
                        // A failed card build leaves the previous lists untouched and only stops
                        // the loading indicator.
                        setRouteLoading(loading = false)
                    }

                    is Result.Success -> {
                        // Cards the transformer groups as SEQUENCED or UNSEQUENCED replace both
                        // lists; a missing group becomes an empty list.
                        _uiState.value = uiState.value.copy(
                            sequencedPostcodesUiState = result.value[SequencedStatus.SEQUENCED].orEmpty(),
                            unsequencedPostcodesUiState = result.value[SequencedStatus.UNSEQUENCED].orEmpty()
                        )
                        // Merging runs before updateView so numbering and counters include merged
                        // cards, and before checkPostcodeSuggestion, which skips the request once
                        // ordinary sequenced cards exist.
                        if (mergePostcodeForUnstartedRoute) {
                            mergeNewAddedWaypointsForUnstartedRoute()
                        } else {
                            mergeNewAddedWaypoints(waypointsWithStatus)
                        }
                        updateView()
                        checkPostcodeSuggestion()
                        setRouteLoading(loading = false)
                    }
                }
            }
            ?: setRouteLoading(loading = false)
    }

    /**
     * Inserts the batch right after the selected sequenced card and clears selection on every
     * sequenced card. An unknown selected id gives index -1, so the batch goes to index 0.
     * Example: [A, B, C] with B selected and batch [X, Y] gives [A, B, X, Y, C].
     */
    private fun insertUnsequencedToMiddle(selectedUnsequencedPostcodes: List<PostcodeCardUiState>) {
        val indexOfSelectedCard =
            uiState.value.sequencedPostcodesUiState.indexOfFirst { it.uniqueId == uiState.value.selectedCardUniqueId }
        val mutableSequencedList = uiState.value.sequencedPostcodesUiState.toMutableList()
        val insertIndex = indexOfSelectedCard + 1
        mutableSequencedList.addAll(insertIndex, selectedUnsequencedPostcodes)
        _uiState.value = uiState.value.copy(
            sequencedPostcodesUiState = mutableSequencedList.map { unsequenced
                ->
                unsequenced.copy(
                    selected = false
                )
            })
    }

    /**
     * Puts the batch before every existing card, header cards included. Unlike the middle and
     * timeslot cases, selection flags on the sequenced cards are left as they are.
     */
    private fun insertUnsequencedToTheTop(selectedUnsequencedPostcodes: List<PostcodeCardUiState>) {
        val mutableSequencedList = uiState.value.sequencedPostcodesUiState.toMutableList()
        val insertIndex = 0
        mutableSequencedList.addAll(insertIndex, selectedUnsequencedPostcodes)
        _uiState.value = uiState.value.copy(sequencedPostcodesUiState = mutableSequencedList)
    }

    /**
     * Inserts the batch right after the first sequenced card whose timeslot equals
     * selectedTimeslot and clears every selection. With no match, index -1 + 1 places it at the
     * start.
     */
    private fun insertUnsequencedToTopOfTimeslot(selectedUnsequencedPostcodes: List<PostcodeCardUiState>) {
        val indexOfTimeslot = uiState.value.sequencedPostcodesUiState.indexOfFirst { it.timeslot == uiState.value.selectedTimeslot }
        val mutableSequencedList = uiState.value.sequencedPostcodesUiState.toMutableList()
        val insertIndex = indexOfTimeslot + 1
        mutableSequencedList.addAll(insertIndex, selectedUnsequencedPostcodes)
        _uiState.value = uiState.value.copy(
            sequencedPostcodesUiState = mutableSequencedList.map { unsequenced
                ->
                unsequenced.copy(
                    selected = false
                )
            })
    }

    /**
     * True when at least one card in the list is enabled for the given timeslot.
     */
    private fun List<PostcodeCardUiState>.isHasUnsequencedCardMatchTimeslot(timeslot: String): Boolean {
        return any { it.isCardEnabledForTimeslot(timeslot) }
    }

    // region --- merging and sequencing
    private fun mergeCard(postcode: String, mergeInto: JsonElement? = null) {
        val hasTimeslot = uiState.value.isWpSeqWithTimeSlot
        _uiState.value =
            uiState.value.copy(
                sequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.map {
                    if (mergeInto == it.uniqueId ||
                        (mergeInto == null && postcode == it.postcodeWithTimeslot(hasTimeslot))
                    ) {
                        // Only the first matching unsequenced card's waypoints are taken, and a
                        // target card whose waypoint list is null stays null.
                        val waypoints = it.waypoints?.toMutableList()?.apply {
                            val postcodeState =
                                uiState.value.unsequencedPostcodesUiState.find { unsequencedPostcodeState ->
                                    postcode == unsequencedPostcodeState.postcodeWithTimeslot(
                                        hasTimeslot
                                    )
                                }
                            val newWaypoints = postcodeState?.waypoints?.toList() ?: listOf()
                            addAll(newWaypoints)
                        }
                        it.copy(waypoints = waypoints)
                    } else {
                        it
                    }
                },
                unsequencedPostcodesUiState = uiState.value.unsequencedPostcodesUiState.filter {
                    postcode != it.postcodeWithTimeslot(hasTimeslot)
                })
    }

    /**
     * Used for an unstarted route: merges every unsequenced postcode key that already appears in
     * the sequence, with no attempt or completion checks, then confirms, which stores timeslots
     * and sends the sequence.
     */
    private fun mergeNewAddedWaypointsForUnstartedRoute() {
        val hasTimeslot = uiState.value.isWpSeqWithTimeSlot
        val mergePostcodes = uiState.value.unsequencedPostcodesUiState.map {
            it.postcodeWithTimeslot(hasTimeslot)
        }.filter { addedPostcode ->
            uiState.value.sequencedPostcodesUiState.map {
                it.postcodeWithTimeslot(hasTimeslot)
            }.contains(addedPostcode)
        }
        mergePostcodes.forEach {
            mergeCard(it)
        }
        confirmSequence()
    }

    /**
     * Adds all waypoints that are also sequenced in sequencedPostcodesUiState after sequencing
     * route.
     * */
    private fun mergeNewAddedWaypoints(
        waypointsWithStatus: List<WaypointWithStatus>? = null
    ) {
        // Counts merges that actually happen; it decides below whether to confirm, navigate or do
        // nothing.
        var mergeCount = 0
        val hasTimeslot = uiState.value.isWpSeqWithTimeSlot
        // Check for attempted posts on sequenced posts
        val attemptedPostcodes = arrayListOf<String>()
        val completedPostcodes = arrayListOf<String>()
        val sequencedPostcodes = arrayListOf<String>()
        uiState.value.sequencedPostcodesUiState.forEach { postcodeCardUiState ->
            val timeslot = if (hasTimeslot) postcodeCardUiState.timeslot else null
            if (postcodeCardUiState.isPostcodeAttempted(waypointsWithStatus, timeslot)) {
                attemptedPostcodes.add(postcodeCardUiState.postcodeWithTimeslot(hasTimeslot))
            }
            val isPostcodeCompleted =
                if (hasTimeslot) postcodeCardUiState.isPostcodeCompleted(
                    waypointsWithStatus,
                    postcodeCardUiState.timeslot
                ) else postcodeCardUiState.isPostcodeCompleted(
                    waypointsWithStatus,
                    null
                )
            if (isPostcodeCompleted) {
                completedPostcodes.add(postcodeCardUiState.postcodeWithTimeslot(hasTimeslot))
            }
            sequencedPostcodes.add(postcodeCardUiState.postcodeWithTimeslot(hasTimeslot))
        }

        // Find waypoints with postcode already sequenced
        val uniqueUnSequenced = arrayListOf<String>()
        // Iterates over a copy because mergeCard replaces the unsequenced list during the loop;
        // the sequenced list is read again on each pass so later matches see earlier merges.
        uiState.value.unsequencedPostcodesUiState.toList().forEach { unsequenced ->
            val currentSequenced = uiState.value.sequencedPostcodesUiState
            // The last sequenced card with the same key is the merge target. Example: sequence [A,
            // B, A, C] and a new A give index 2; it merges unless C is attempted or that second A
            // is completed.
            val foundIndex =
                currentSequenced.indexOfLast { it.postcodeWithTimeslot(hasTimeslot) == unsequenced.postcodeWithTimeslot(hasTimeslot) }
            if (foundIndex != -1) {
                val foundPostcode = uiState.value.sequencedPostcodesUiState.getOrNull(foundIndex)
                val nextPostcode = uiState.value.sequencedPostcodesUiState.getOrNull(foundIndex + 1)
                val nextPostcodeAttempted = nextPostcode?.isPostcodeAttempted(
                    waypointsWithStatus,
                    if (hasTimeslot) nextPostcode.timeslot else null
                ) == true
                val foundPostcodeCompleted = foundPostcode?.isPostcodeCompleted(waypointsWithStatus) == true
                // Merge only when the following card is not attempted and the matching card is not completed
                if (!nextPostcodeAttempted && !foundPostcodeCompleted) {
                    mergeCount++
                    mergeCard(
                        unsequenced.postcodeWithTimeslot(hasTimeslot),
                        uiState.value.sequencedPostcodesUiState[foundIndex].uniqueId
                    )
                }
            } else {
                // Keys with no sequenced card stay unsequenced and are collected to decide whether
                // anything is left to place.
                uniqueUnSequenced.add(unsequenced.postcodeWithTimeslot(hasTimeslot))
            }
        }
        // After at least one merge, the sequence is confirmed when merge-then-start was asked and
        // either no new postcode lacks a match or the screen must return to the waypoint list;
        // otherwise it only navigates back when asked. With no merge it navigates back when asked.
        if (mergeCount != 0) {
            if ((uniqueUnSequenced.isEmpty() && uiState.value.isStartRouteAfterMergePostcode) ||
                (uiState.value.isStartRouteAfterMergePostcode && uiState.value.isNavigateBackToWaypointListAfterSlotNewWp)
            ) {
                confirmSequence()
            } else if (uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                navigateToWaypointList()
            }
        } else if (uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
            navigateToWaypointList()
        }
    }

    /**
     * Takes either the suggested order or the selected unsequenced cards sorted by timeslot and
     * places them by addWaypointAt: TOP, MIDDLE and TOP_OF_TIMESLOT insert into the current list,
     * other locations append, and on the suggestion path other locations replace the sequenced
     * list with the suggested cards. Moved cards then leave the unsequenced list, the sheet
     * closes, and numbering, counters and a toast follow.
     */
    private fun moveUnsequencedToSequenced(useSuggestion: Boolean = false) {
        // Snapshot first, so undo restores both lists as they were before this move.
        createTempState()
        val postcodesToAdd = if (useSuggestion) {
            sortWpByPostcodeSuggestion()
        } else {
            uiState.value.unsequencedPostcodesUiState.filter { it.selected }
                .sortedBy { it.timeslot }
                .map {
                    it.copy(selected = false)
                }
        }
        postcodesToAdd.apply {
            when (uiState.value.addWaypointAt) {
                WaypointToAddLocation.TOP -> insertUnsequencedToTheTop(this)
                WaypointToAddLocation.MIDDLE -> insertUnsequencedToMiddle(this)
                WaypointToAddLocation.TOP_OF_TIMESLOT -> insertUnsequencedToTopOfTimeslot(this)
                else -> {
                    if (useSuggestion) {
                        _uiState.value = uiState.value.copy(
                            sequencedPostcodesUiState = this,
                        )
                    } else {
                        _uiState.value = uiState.value.copy(
                            sequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.toMutableList()
                                .apply {
                                    addAll(postcodesToAdd)
                                },
                        )
                    }
                }
            }

            // Removal matches uniqueIds in the batch, so header cards carried in a suggestion
            // batch remove nothing from the unsequenced list.
            _uiState.value = uiState.value.copy(
                unsequencedPostcodesUiState = (uiState.value.unsequencedPostcodesUiState.filter { postcodeCardUiState ->
                    !any { it.uniqueId == postcodeCardUiState.uniqueId }
                }),
            )

            openUnsequencedPostcodesPage(ModalBottomSheetValue.Hidden)

            updateNumOfSelectedPostcodes()
            updatePostcodeCounter()
            updateView()
            // Only ordinary cards are counted: a batch of one header and three cards reports
            // three.
            updateAndShowSequenceChangedToast(
                numOfPostcodes = this.count { !it.isHeaderCard },
                type = PostcodeToastType.POSTCODE_ADDED
            )
            handleScrollToBottom()
        }
    }

    /**
     * Carries the scanned parcel total and whether a local half sequence was saved, both read
     * inside the coroutine.
     */
    private fun navigateToWaypointList() {
        viewModelScope.launch {
            _uiEvent.emit(
                PostcodeSequencingEvent.UIEvent.NavigateToWaypointList(
                    uiState.value.totalScannedParcels,
                    uiState.value.hasSaveLocalSequence
                )
            )
        }
    }

    /**
     * Hides the matching filter action sheet before asking the screen to open the scanner.
     */
    private fun navigateToScanBarcode(isForSequencedPostcodes: Boolean) {
        if (isForSequencedPostcodes) {
            setFilterActionBottomSheetVisible(ModalBottomSheetValue.Hidden)
        } else {
            setFilterActionBottomSheetVisibleForUnsequenced(ModalBottomSheetValue.Hidden)
        }
        viewModelScope.launch {
            _uiEvent.emit(PostcodeSequencingEvent.UIEvent.NavigateToScanBarcode(isForSequencedPostcodes))
        }
    }
    // endregion

    private fun onBackPressed() {
        // Back handling is left to the screen; this only emits the event.
        viewModelScope.launch {
            _uiEvent.emit(
                PostcodeSequencingEvent.UIEvent.BackPressed,
            )
        }
    }


    /**
     * Stores the launch arguments and config before loading. The map-view flag is read from the
     * FEATURE_SET preference set, the bucket count is 0 when the config value is missing, and the
     * timeslot flag is stored in isWpSeqWithTimeSlot for the merge code. The load starts only
     * after this write because it reads routeId and the flags.
     */
    private fun onCreate(
        routeId: Long,
        routeSequencedAt: String?,
        isStartRouteAfterMergePostcode: Boolean = false,
        isNavigateBackToWaypointList: Boolean = false,
        totalScannedParcels: Int?,
        isMapViewEnabled: Boolean,
        className: String
    ) {
        _uiState.value = uiState.value.copy(
            routeId = routeId,
            routeSequencedAt = routeSequencedAt,
            appBarUiState =
                uiState.value.appBarUiState.copy(
                    isMapViewFeatureOn = sharedPref.getPreference(
                        "FEATURE_SET",
                        emptySet<String>()
                    ).contains(FeatureFlag.MAP_VIEW_WAYPOINT_SEQUENCING.toString())
                ),
            isStartRouteAfterMergePostcode = isStartRouteAfterMergePostcode,
            isNavigateBackToWaypointListAfterSlotNewWp = isNavigateBackToWaypointList,
            totalScannedParcels = totalScannedParcels ?: 0,
            isMapViewEnabled = isMapViewEnabled,
            isBlockScreenshot = ConfigExt.isBlockScreenshot(sharedPref, className),
            bucketCountForScanIntoBucket =
                ConfigExt.getFeatureValue(
                    preferences = sharedPref,
                    featureKey = ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET
                )?.toInt() ?: 0,
            isWpSeqWithTimeSlot = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)
        )
        checkIfSequenceToExistingWaypointNeeded()
    }

    /**
     * A new sequence always starts by adding postcodes at the top.
     */
    private fun onCreateNewSequence() {
        openUnsequencedPostcodesPage(
            visibility = ModalBottomSheetValue.Expanded,
            location = WaypointToAddLocation.TOP
        )
    }

    /**
     * Cancels the bus subscription; the next onResume subscribes again.
     */
    private fun onDispose() {
        if (busSubscription != null) {
            busSubscription?.cancel()
        }
    }


    /**
     * Resume only makes sure the bus subscription is running.
     */
    private fun onResume() {
        initBus()
    }

    /**
     * Marks the route for a pending sync first, then either starts the route or saves the sequence
     * through the use case. Only a success that reports the sequence as synced navigates back; a
     * failure or an unsynced result stays on the screen.
     */
    internal fun onSequenceConfirmed() {
        viewModelScope.launch(dispatcher) {
            editSequenceV2UseCase.setPendingRouteSync(shouldSync = true)
            if (uiState.value.shouldStartRouteAfterConfirm()) {
                callStartRoute()
            } else {
                editSequenceV2UseCase.updateWaypointSequenceResult(
                    waypoints = uiState.value.waypoints,
                    waypointSequence = uiState.value.getSequencedWaypointsIds(),
                    routeId = uiState.value.routeId ?: 0L
                ).onSuccess { isSynced ->
                    if (isSynced) {
                        navigateToWaypointList()
                    }
                }
            }
        }
    }

    /**
     * Entry point the action handlers use for the unsequenced sheet. It forwards to the overload
     * that takes sheetState, passing the add location, timeslot and card id unchanged.
     */
    private fun openUnsequencedPostcodesPage(
        visibility: ModalBottomSheetValue,
        location: WaypointToAddLocation? = null,
        selectedTimeslotForFilter: String? = null,
        cardUniqueId: JsonElement? = null
    ) {
        // The bottom sheet page is built in the caller's thread, so the caller's next write reads it; once it waits for a
        // request it goes on on the IO dispatcher, off the main thread.
        viewModelScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
            openUnsequencedPostcodesPage(
                waypointToAddLocation = location,
                selectedTimeslotForFilter = selectedTimeslotForFilter,
                cardUniqueId = cardUniqueId,
                sheetState = visibility
            )
        }
    }

    /**
     * Stores the refresh-prompt sheet state; being internal, it can be called from other code in
     * the module.
     */
    internal fun promptToRefreshRoute(bottomSheetScaffoldState: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            promptToRefreshRouteVisibility = bottomSheetScaffoldState
        )
    }

    /**
     * Collects a point for every card with a location, built longitude first, and asks the screen
     * to fit them all; cards without a location are skipped.
     */
    private fun reCenterMap() {
        viewModelScope.launch {
            val points =
                uiState.value.getPostcodesUiState()
                    .mapNotNull { postcodeCardUiState ->
                        postcodeCardUiState.location?.let {
                            Point.fromLngLat(
                                it.longitude,
                                it.latitude
                            )
                        }
                    }
            _uiEvent.emit(
                PostcodeSequencingEvent.UIEvent.ShowAllPointsOnMap(points),
            )
        }
    }

    /**
     * Takes every selected sequenced card, clears its number and selection, removes it from the
     * sequence by uniqueId and appends it to the end of the unsequenced list. updateView then
     * renumbers the rest. Example: A 1, B 2, C 3 with B selected leaves A 1, C 2 and B unsequenced
     * with no number.
     */
    private fun removeSelectedPostcodes() {
        createTempState()
        val selectedPostcodesToRemove =
            uiState.value.sequencedPostcodesUiState
                .filter {
                    it.selected
                }
                .map { postcodeCardUiState ->
                    postcodeCardUiState.copy(
                        seqNumber = null,
                        selected = false
                    )
                }

        _uiState.value =
            uiState.value.copy(
                sequencedPostcodesUiState =
                    uiState.value.sequencedPostcodesUiState.toMutableList().apply {
                        removeAll { postcode ->
                            selectedPostcodesToRemove.any { it.uniqueId == postcode.uniqueId }
                        }
                    },
                unsequencedPostcodesUiState =
                    uiState.value.unsequencedPostcodesUiState +
                            selectedPostcodesToRemove
            )

        updateView()

        updateAndShowSequenceChangedToast(
            numOfPostcodes = selectedPostcodesToRemove.size,
            type = PostcodeToastType.POSTCODE_REMOVED,
        )
    }

    /**
     * Applies a drag-and-drop move to the full sequenced list, headers included. Only a target
     * index past the end is rejected; the snapshot has already been taken by then.
     */
    private fun reorderSequencedPostcodes(
        fromIndex: Int,
        toIndex: Int
    ) {
        createTempState()
        val newSequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.toMutableList()

        if (toIndex >= newSequencedPostcodesUiState.size) return

        newSequencedPostcodesUiState.move(
            from = fromIndex,
            to = toIndex,
        )

        _uiState.value =
            uiState.value.copy(
                sequencedPostcodesUiState = newSequencedPostcodesUiState
            )

        // Renumbering runs directly instead of through updateView, so filters and counters are not
        // recomputed on a drop.
        updateSequenceNumber()

        // The move is recorded as one postcode but the toast is not shown; a later
        // ShowPostcodeChangeToast action shows it with these values.
        updateAndShowSequenceChangedToast(
            numOfPostcodes = 1,
            type = PostcodeToastType.POSTCODE_MOVED,
            false
        )
    }

    /**
     * Stores a partial sequence locally, then timeslot overrides, then sets hasSaveLocalSequence,
     * and finally calls onSaved. All steps run in order on dispatcher, so onSaved runs on that
     * dispatcher and not on the caller's thread.
     */
    private fun saveHalfSequenceInRoom(onSaved: (() -> Unit)?) {
        viewModelScope.launch(dispatcher) {
            val waypointSequence = uiState.value
            var index = 0
            // Position in the sequence mapped to the waypoint id, in postcode order
            val waypoints =
                linkedMapOf<Int, Long>().apply {
                    waypointSequence.sequencedPostcodesUiState
                        .takeIf { cardUiStateList ->
                            cardUiStateList.isNotEmpty()
                        }?.toMutableList()
                        ?.forEach { cardUiState ->
                            cardUiState.waypoints?.forEach { waypoint ->
                                this[index] = waypoint.id
                                index++
                            }
                        }
                }

            editSequenceV2UseCase.saveHalfSequencedWaypoints(
                routeWaypointsSequence =
                    RouteWaypointsSequence(
                        routeId = uiState.value.routeId ?: 0L,
                        waypoints = waypoints
                    ),
            )
            storeWaypointTimeslot()
            _uiState.update {
                it.copy(
                    hasSaveLocalSequence = true
                )
            }
            onSaved?.invoke()
        }
    }

    /**
     * Numbers only cards not yet selected, continuing from getLastSeqNumber, so earlier selections
     * keep their numbers. Example: if the next number is 4 and the cards are [X selected, Y, Z], Y
     * gets 4 and Z gets 5.
     */
    private fun selectAllUnsequencedPostcodes() {
        var lastNum = getLastSeqNumber()
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesUiState = uiState.value.unsequencedPostcodesUiState.map {
                if (!it.selected) it.copy(
                    seqNumber = lastNum,
                    selected = true,
                ).also {
                    lastNum++
                } else it
            },
        )
        updateNumOfSelectedPostcodes()
        updateFilteredPostcodeSelection(
            sequenced = false,
        )
    }

    /**
     * Spinner for single actions such as the suggestion request, kept apart from the route loading
     * flag.
     */
    private fun setActionLoading(loading: Boolean) {
        _uiState.value = uiState.value.copy(
            isActionInProgress = loading,
        )
    }

    /**
     * Sheet expansion is sent as an event, so the screen decides how to animate it.
     */
    private fun setAddedPostcodesBottomSheet(isExpanded: Boolean) {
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
            defaultZoomLevel = zoom,
        )
    }

    private fun setFilterActionBottomSheetVisible(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            postcodeSequenceFilterActionVisible = visible,
        )
    }

    private fun setFilterActionBottomSheetVisibleForUnsequenced(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            postcodeUnsequencedFilterActionVisible = visible,
        )
    }

    private fun setFilterOptionBottomSheetVisible(
        visible: ModalBottomSheetValue,
    ) {
        _uiState.value = uiState.value.copy(
            postcodeSequenceFilterOptionVisible = visible,
        )
    }

    private fun setFilterOptionBottomSheetVisibleForUnsequenced(
        visible: ModalBottomSheetValue,
    ) {
        _uiState.value = uiState.value.copy(
            postcodeUnsequencedFilterOptionVisible = visible,
        )
    }

    private fun setMapViewTutorialBottomSheetVisible(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            appBarUiState = (uiState.value.appBarUiState).copy(
                isMapViewTutorialVisible = visible,
            ),
        )
    }

    /**
     * Sheet listing the postcodes the suggestion API could not place.
     */
    private fun setNewPostcodeFoundVisibility(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            newPostcodeFoundVisibility = visible,
        )
    }

    /**
     * Shared loading flag for load, resync and confirm paths; internal, so code elsewhere in the
     * module can clear it.
     */
    internal fun setRouteLoading(loading: Boolean) {
        _uiState.value = uiState.value.copy(
            isLoadDataInProgress = loading,
        )
    }

    /**
     * Setting a query always marks the search active, even for an empty query.
     */
    private fun setSearchQuery(query: String) {
        _uiState.value = uiState.value.copy(
            sequencedPostcodesSearch = (uiState.value.sequencedPostcodesSearch).copy(
                searchQuery = query,
                isHasActiveSearch = true,
            ),
        )
        updateView()
    }

    private fun setSearchQueryUnsequenced(query: String) {
        _uiState.value = uiState.value.copy(
            unsequencedPostcodesSearch = (uiState.value.unsequencedPostcodesSearch).copy(
                searchQuery = query,
                isHasActiveSearch = true,
            ),
        )
        updateViewForUnsequenced()
    }

    private fun setShowStartRouteConfirmation(value: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            showStartRouteConfirmationBottomSheetVisibility = value,
        )
    }

    /**
     * Only the unsequenced list has a sort option sheet.
     */
    private fun setSortOptionBottomSheetVisible(value: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            postcodeUnsequencedSortOptionVisible = value,
        )
    }

    private fun setTutorialBottomSheetVisible(visible: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            appBarUiState = (uiState.value.appBarUiState).copy(
                isTutorialVisible = visible,
            ),
        )
    }

    private fun setZoomLevelMapView(zoom: Double) {
        _uiState.value = uiState.value.copy(
            zoomLevel = zoom,
        )
    }

    private fun showMapViewSequencingBottomSheetVisibility(
        visible: ModalBottomSheetValue,
    ) {
        _uiState.value = uiState.value.copy(
            showMapViewSequencingBottomSheetVisibility = visible,
        )
    }

    /**
     * Shows the sequence-changed toast using the type and count already stored.
     */
    private fun showSequenceChangedToast() {
        _uiState.value = uiState.value.copy(
            postcodeChangedToastState = ToastState.SHOW,
        )
        // Each call replaces the previous timer. When it fires, it clears the change type and
        // count together with hiding the toast.
        toastJob?.cancel()
        toastJob = viewModelScope.launch {
            // Hide the toast again after three seconds
            delay(3_000)
            _uiState.value = uiState.value.copy(
                postcodeChangedToastState = ToastState.HIDDEN,
                postcodeToastType = PostcodeToastType.NONE,
                numOfPostcodesForToast = 0,
            )
        }
    }

    private fun sortUnsequencedPostcodes(sortOption: SortOptions) {
        // If recommended sequence is selected and none is loaded yet, call api to get suggested sequence
        if (uiState.value.suggestedSequencePostcodes.isNullOrEmpty() &&
            sortOption == SortOptions.RECOMMENDED_SEQUENCE) {
            // The request runs in the background, so the sort option below is stored and
            // updateView runs before any suggestion arrives; the view is updated again once they
            // are stored. A request is made only when recommended sequence is picked and no
            // suggestions are held yet.
            viewModelScope.launch(dispatcher) {
                try {
                    val response = dwsApi.getSequenceSuggestion(uiState.value.getUnsequencedPostcodes())
                    _uiState.value = uiState.value.copy(
                        suggestedSequencePostcodes = response.data?.suggestedSequencePostcodes,
                        notSequencedPostcodes = response.data?.notSequencedPostcodes
                    )
                    updateView()
                } catch (e: Throwable) {
                    // Failures only clear the loading state below
                }

                setActionLoading(false)
            }
        }

        // The new sort is stored and marked active right away, so the filtered unsequenced list
        // uses it even before any suggestion arrives.
        _uiState.value = uiState.value.copy(
            postcodeUnSequencedFilter = uiState.value.postcodeUnSequencedFilter.copy(
                sort = sortOption,
                isHasActiveSort = true
            )
        )

        setSortOptionBottomSheetVisible(ModalBottomSheetValue.Hidden)
        updateView()
    }

    /**
     * Keeps only unsequenced cards whose postcode is in the suggestion and orders them by their
     * position in it. With timeslots on, it builds, for each timeslot in
     * Constants.getNonOverlappingTimeslotList, that slot's header from the sequenced list followed
     * by its matching cards. Example: suggestion [P3, P1] with unsequenced P1, P2 and P3 gives
     * [P3, P1]; P2 stays unsequenced.
     */
    private fun sortWpByPostcodeSuggestion(): List<PostcodeCardUiState> {
        // The local value shadows the property, so the whole method works on one snapshot of the
        // state.
        val uiState = uiState.value
        val isWpSeqWithTimeSlotsFlagEnabled = sharedPref.isFeatureEnabled(FeatureFlag.WP_SEQ_WITH_TIME_SLOT)

        val sequencedPostcodesSet = uiState.suggestedSequencePostcodes?.toSet() ?: emptySet<String>()
        // Position of each postcode within the suggested sequence
        val indexMap = uiState.suggestedSequencePostcodes?.withIndex()?.associate{ it.value to it.index } ?: emptyMap()

        return if (isWpSeqWithTimeSlotsFlagEnabled) {
            mutableListOf<PostcodeCardUiState>().apply {
                Constants.getNonOverlappingTimeslotList.forEach { timeslot ->
                    val filteredWpWithTimeSlot = uiState.unsequencedPostcodesUiState
                        .filter {
                            (it.timeslot == timeslot) && sequencedPostcodesSet.contains(it.postcode)
                        }
                        .sortedBy { indexMap[it.postcode] }

                    // first throws when the sequenced list has no header for that timeslot, so
                    // every listed timeslot needs a header before a suggestion is applied with
                    // timeslots on.
                    this.add(uiState.sequencedPostcodesUiState.first { it.isHeaderCard && (it.timeslot == timeslot) })
                    this.addAll(filteredWpWithTimeSlot)
                }
            }
        } else {
            uiState.unsequencedPostcodesUiState
                .filter { sequencedPostcodesSet.contains(it.postcode) }
                .sortedBy { indexMap[it.postcode] }
        }
    }

    /**
     * For each sequenced card whose own timeslot is not in the constant timeslot list, finds its
     * header card and, when the header's timeslot converts to a start and end in milliseconds,
     * writes one override per waypoint, keyed by waypoint id. Cards with no header or an
     * unconverted timeslot add nothing, and the insert runs even with an empty list. Nothing
     * happens without a route id.
     */
    private suspend fun storeWaypointTimeslot() {
        uiState.value.routeId?.let { routeId ->
            val listOfTimeslotWithPostcodes = uiState.value.sequencedPostcodesUiState.filter {
                it.timeslot !in Constants.getNonOverlappingTimeslotList
            }

            val insertingWpWithTimeSlotList = listOfTimeslotWithPostcodes.flatMap { timeslotWithPostcodes ->
                uiState.value.sequencedPostcodesUiState.findHeaderOfCard(
                    card = timeslotWithPostcodes
                )?.let { headerCard ->
                    headerCard.timeslot?.let { fullTimeslotString ->
                        val millis = timeslotToMillis(fullTimeslotString)
                        val startTimeMillis = millis[0]
                        val endTimeMillis = millis[1]

                        // Both ends must convert; the millisecond values are then narrowed to Int.
                        if (startTimeMillis != null && endTimeMillis != null) {
                            timeslotWithPostcodes.waypoints?.map { wayPoint ->
                                WaypointTimeslot(
                                    id = wayPoint.id,
                                    routeId = routeId,
                                    waypointId = wayPoint.id,
                                    overrideTimeSlotFrom = startTimeMillis.toInt(),
                                    overrideTimeSlotTo = endTimeMillis.toInt()
                                )
                            }
                        } else {
                            emptyList()
                        }
                    }
                } ?: emptyList()
            }

            waypointRepository.insertWaypointTimeslots(
                routeId = routeId,
                sequence = insertingWpWithTimeSlotList
            )
        }
    }

    /**
     * Replaces the whole toast message. Callers pass either a text or a string resource id; by
     * default it is an error shown at once.
     */
    internal fun toastMessage(
        message: String? = null,
        messageId: Int? = null,
        toastType: ToastType = ToastType.ERROR,
        toastState: ToastState = ToastState.SHOW
    ) {
        _uiState.update { state ->
            state.copy(
                toastMessage = ToastMessageUiState(
                    toastState = toastState,
                    toastType = toastType,
                    message = message,
                    messageId = messageId
                )
            )
        }
    }

    /**
     * Every event carries screen name, route id and flow name; the route id becomes the text null
     * when unset. Button and icon names are added only when given.
     */
    private fun trackButton(eventName: String, buttonName: String? = null, iconName: String? = null) {
        analyticsHelper.trackEvent(
            eventName,
            HashMap<String, String>().apply {
                if (buttonName != null) {
                    put("Button Name", buttonName)
                }
                if (iconName != null) {
                    put("Icon Name", iconName)
                }
                put("Screen Name", "PostalCodeSequencingActivity")
                put("Route ID", uiState.value.routeId.toString())
                put("Flow Name", "Sequencing - Van Inbound")
            }
        )
    }

    /**
     * Runs before the action is handled, so a point tap is classified from the state as it was
     * before the tap changes it. Actions without a branch are not tracked.
     */
    private fun trackUserAction(action: UserAction) {
        when (action) {
            UserAction.ConfirmStartRoute ->
                trackButton("Clicked Button - Confirm sequence", buttonName = "confirm_sequence")

            UserAction.CreateNewSequence ->
                trackButton("Clicked Button - Create new sequence", buttonName = "create_new_sequence")

            is UserAction.SetUnsequencedPostcodesBottomSheetVisibility -> {
                // Locations without a button name return without tracking, and a null location
                // tracks nothing.
                action.locationToAdd?.let {
                    val buttonName = when(it) {
                        WaypointToAddLocation.TOP -> "add_postcode_to_top"
                        WaypointToAddLocation.MIDDLE -> "plus_icon"
                        WaypointToAddLocation.BOTTOM -> "add_postcode_to_bottom"
                        WaypointToAddLocation.ADD_FOR_THE_FIRST_TIME -> "add_postcode_to_bottom"
                        else -> return
                    }

                    val eventName = when(it) {
                        WaypointToAddLocation.TOP -> "Clicked Button - Add to top"
                        WaypointToAddLocation.MIDDLE,
                        WaypointToAddLocation.TOP_OF_TIMESLOT -> "Clicked Icon - Slot postcode"
                        WaypointToAddLocation.BOTTOM -> "Clicked Button - Add to bottom"
                        WaypointToAddLocation.ADD_FOR_THE_FIRST_TIME -> "Clicked Button - Add Postcode"
                    }

                    trackButton(eventName, buttonName = buttonName)
                }
            }

            is UserAction.UnsequencedPostcodeCardTap ->
                trackButton("Clicked Button", buttonName = "unsequenced_postcode_card")

            is UserAction.RemoveSelectedSequencedPostcodes ->
                trackButton("Clicked Button - Remove from sequence", buttonName = "remove_from_sequence")

            is UserAction.UndoLastOperation ->
                trackButton("Clicked Button - Undo move postcode", buttonName = "undo_move_postcode")

            is UserAction.MoveUnsequencedToSequenced ->
                trackButton(
                    "Clicked Button - Move unsequenced to sequenced",
                    buttonName = "move_postcodes_from_unserquenced_to_sequenced"
                )

            UserAction.BackPressed ->
                trackButton("Clicked Button - Back from edit sequence", iconName = "back_arrow")

            is UserAction.EnableMapView ->
                if (action.value) {
                    trackButton("Clicked Button - To sequencing map view", iconName = "map_icon")
                } else {
                    trackButton("Clicked Button - To sequencing list view", iconName = "list_icon")
                }

            is UserAction.PostcodePointClick -> {
                action.pointData?.let {
                    // Sequenced versus unsequenced is decided by whether the tapped card has a
                    // number, the same test handlePostcodePointClick uses.
                    val actionName = if (uiState.value.getPostcodesUiState().firstOrNull() { it1 ->
                            it1.uniqueId == action.pointData }?.seqNumber != null) "Clicked Button - Sequenced postcode circle tap" else "Clicked Button - Unsequenced postcode circle tap"

                    trackButton(actionName, iconName = "postcode_circle")
                }
            }

            else -> {}
        }
    }

    // Restores the postcode lists from the snapshot taken before the last change.
    private fun undoLastOperation() {
        // The snapshot itself is kept, so a second undo before any new edit restores the same
        // lists; updateView then renumbers and recounts them.
        _uiState.value = uiState.value.copy(
            sequencedPostcodesUiState = uiState.value.tempSequencedPostcodesUiState.toList(),
            unsequencedPostcodesUiState = uiState.value.tempUnsequencedPostcodesUiState.toList(),
            filteredSequencedPostcodesUiState = uiState.value.tempFilteredSequencedPostcodesUiState.toList(),
            filteredUnsequencedPostcodesUiState = uiState.value.tempFilteredUnsequencedPostcodesUiState.toList()
        )
        closeToast()
        updateView()
    }

    /**
     * Selecting gives the card the next number from getLastSeqNumber; deselecting clears it and
     * shifts every higher number down by one. Which branch runs depends on the selected flag of
     * the card passed in. Example: X 1, Y 2, Z 3 selected; deselecting Y leaves X 1 and Z 2.
     */
    private fun unsequencedPostcodeCardTap(postcodeCardUiState: PostcodeCardUiState) {
        val unsequencedPostcodesUiState = if (!postcodeCardUiState.selected) {
            uiState.value.unsequencedPostcodesUiState.map {
                if (it.uniqueId == postcodeCardUiState.uniqueId) {
                    it.copy(
                        selected = true,
                        seqNumber = getLastSeqNumber()
                    )
                } else {
                    it
                }
            }
        } else {
            // Deselecting a card closes the gap it leaves in the sequence.
            val currentSeqNumber = postcodeCardUiState.seqNumber
            uiState.value.unsequencedPostcodesUiState.map {
                if (it.uniqueId != postcodeCardUiState.uniqueId) {
                    // Cards without a number count as 0 here, so they are never shifted.
                    if ((it.seqNumber ?: 0) > (currentSeqNumber ?: 0)) {
                        var newSeqNumber = it.seqNumber ?: 0
                        newSeqNumber--
                        it.copy(
                            seqNumber = newSeqNumber
                        )
                    } else {
                        it
                    }
                } else {
                    it.copy(
                        seqNumber = null,
                        selected = false
                    )
                }
            }
        }

        _uiState.value = uiState.value.copy(
            unsequencedPostcodesUiState = unsequencedPostcodesUiState
        )

        updateNumOfSelectedPostcodes()
        updateFilteredPostcodeSelection(false)
    }

    /**
     * A filter counts as active only while at least one tag is chosen.
     */
    private fun updateActiveFilterStatus() {
        _uiState.value = uiState.value.copy(
            postcodeSequencedFilter = uiState.value.postcodeSequencedFilter.copy(
                isHasActiveFilter = uiState.value.postcodeSequencedFilter.selectedTags.isNotEmpty()
            ),
        )
    }

    private fun updateActiveFilterStatusForUnsequenced() {
        _uiState.value = uiState.value.copy(
            postcodeUnSequencedFilter = uiState.value.postcodeUnSequencedFilter.copy(
                isHasActiveFilter = uiState.value.postcodeUnSequencedFilter.selectedTags.isNotEmpty()
            ),
        )
    }

    /**
     * Type and count are stored even when the toast is not shown, so a later
     * ShowPostcodeChangeToast can display them.
     */
    private fun updateAndShowSequenceChangedToast(
        numOfPostcodes: Int,
        type: PostcodeToastType,
        showToast: Boolean = true
    ) {
        _uiState.value = uiState.value.copy(
            postcodeToastType = type,
            numOfPostcodesForToast = numOfPostcodes,
        )
        if (showToast) {
            showSequenceChangedToast()
        }
    }


    /**
     * A null tag list keeps the current tags. A new filter object is built, so every other field
     * takes its constructor default.
     */
    private fun updateFilter(selectedTags: List<JobTag>? = null) {
        _uiState.value = uiState.value.copy(
            postcodeSequencedFilter = PostcodeSequencingFilterUiState(
                selectedTags = selectedTags ?: uiState.value.postcodeSequencedFilter.selectedTags
            )
        )
        updateActiveFilterStatus()
        updateView()
    }

    /**
     * Because a fresh filter object replaces the old one, a sort chosen through
     * sortUnsequencedPostcodes falls back to the constructor default here.
     */
    private fun updateFilterForUnsequenced(selectedTags: List<JobTag>? = null) {
        _uiState.value = uiState.value.copy(
            postcodeUnSequencedFilter = PostcodeSequencingFilterUiState(
                selectedTags = selectedTags
                    ?: uiState.value.postcodeUnSequencedFilter.selectedTags
            )
        )
        updateActiveFilterStatusForUnsequenced()
        updateViewForUnsequenced()
    }


    // Mirrors selection and sequence numbers from the full lists into the filtered ones.
    private fun updateFilteredPostcodeSelection(sequenced: Boolean = true) {
        // Selection and number are copied by uniqueId; a filtered card no longer in the full list
        // ends up unselected with no number.
        if (sequenced) {
            _uiState.value = uiState.value.copy(
                filteredSequencedPostcodesUiState = uiState.value.filteredSequencedPostcodesUiState.map { filter ->
                    val selected =
                        uiState.value.sequencedPostcodesUiState.any { it.uniqueId == filter.uniqueId && it.selected }
                    val seqPostCode =
                        uiState.value.sequencedPostcodesUiState.firstOrNull { it.uniqueId == filter.uniqueId }
                    filter.copy(selected = selected, seqNumber = seqPostCode?.seqNumber)
                },
            )
        } else {
            _uiState.value = uiState.value.copy(
                filteredUnsequencedPostcodesUiState = uiState.value.filteredUnsequencedPostcodesUiState.map { filter ->
                    val selected =
                        uiState.value.unsequencedPostcodesUiState.any { it.uniqueId == filter.uniqueId && it.selected }
                    val seqPostCode =
                        uiState.value.unsequencedPostcodesUiState.firstOrNull { it.uniqueId == filter.uniqueId }
                    filter.copy(selected = selected, seqNumber = seqPostCode?.seqNumber)
                },
            )
        }
    }

    /**
     * Counts come from the full lists, not the filtered ones.
     */
    private fun updateNumOfSelectedPostcodes() {
        _uiState.value = uiState.value.copy(
            numOfSelectedSequencedPostcodes = uiState.value.sequencedPostcodesUiState.count { it.selected },
            numOfSelectedUnsequencedPostcodes = uiState.value.unsequencedPostcodesUiState.count { it.selected },
        )
    }

    /**
     * Headers are left out of the sequenced count while every unsequenced card counts. Example: 2
     * headers and 5 cards sequenced plus 3 unsequenced give 5 of 8.
     */
    private fun updatePostcodeCounter() {
        val numOfSequencedPostcodes = uiState.value.sequencedPostcodesUiState.count { !it.isHeaderCard }
        _uiState.value = uiState.value.copy(
            appBarUiState = uiState.value.appBarUiState.copy(
                numOfSequencedPostcodes = numOfSequencedPostcodes,
                totalPostcodes = numOfSequencedPostcodes + uiState.value.unsequencedPostcodesUiState.size
            ),
        )
    }

    private fun updateSearchPageVisibility(visible: Boolean) {
        _uiState.value =
            uiState.value.copy(sequencedPostcodesSearch = uiState.value.sequencedPostcodesSearch.copy(
                isSearchPageActive = visible
            )
            )
    }

    private fun updateSearchPageVisibilityUnsequenced(visible: Boolean) {
        _uiState.value =
            uiState.value.copy(
                unsequencedPostcodesSearch = uiState.value.unsequencedPostcodesSearch.copy(
                    isSearchPageActive = visible
                )
            )
    }

    // Renumbers the sequenced cards from 1, skipping header cards.
    private fun updateSequenceNumber() {
        // Example: [H, A, B, H, C] becomes A 1, B 2, C 3 with both headers unchanged.
        var counter = 0
        val sequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.toMutableList()
            .map {
                if (!it.isHeaderCard) {
                    counter++
                    it.copy(seqNumber = counter)
                } else {
                    it
                }
            }.toMutableList()
        _uiState.value = uiState.value.copy(sequencedPostcodesUiState = sequencedPostcodesUiState)
    }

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
                // Cards that cannot be moved never change selection, even under select-all.
                // selectAll is checked before deselectAll, so it wins when both are set.
                if (it.isCardMoveable) {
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

        updateView()
        updateFilteredPostcodeSelection()
    }

    /**
     * Updates the view state for viewing both sequenced and unsequenced postcodes.
     */
    internal fun updateView() {
        // Timeslot flags are refreshed first, so the filtered copies below are built from the
        // updated cards.
        handleSequencingWithTimeslot()

        // The filtered lists are rebuilt only while a filter or search is active; otherwise they
        // keep their last value.
        if (uiState.value.isHasFilterOrSearchOnSequencedPostcodes()) {
            _uiState.update {
                it.copy(
                    filteredSequencedPostcodesUiState = postcodeSequenceUseCase.applyFilterAndSearch(
                        uiState.value.postcodeSequencedFilter,
                        uiState.value.sequencedPostcodesSearch,
                        uiState.value.sequencedPostcodesUiState,
                    )
                )
            }
        }
        // Like updateViewForUnsequenced, this also passes suggestedSequencePostcodes to the
        // filter.
        if (uiState.value.isHasFilterOrSearchOnUnsequencedPostcodes()) {
            _uiState.update {
                it.copy(
                    filteredUnsequencedPostcodesUiState = postcodeSequenceUseCase.applyFilterAndSearch(
                        uiState.value.postcodeUnSequencedFilter,
                        uiState.value.unsequencedPostcodesSearch,
                        uiState.value.unsequencedPostcodesUiState,
                        uiState.value.suggestedSequencePostcodes,
                    )
                )
            }
        }
        // Numbers, selection counts and the app bar counter are recomputed last, from the full
        // lists.
        updateSequenceNumber()
        updateNumOfSelectedPostcodes()
        updatePostcodeCounter()
    }

    /**
     * Updates the view state for unsequenced postcodes.
     */
    private fun updateViewForUnsequenced() {
        // Unlike updateView it neither renumbers nor recounts; it only rebuilds the filtered
        // unsequenced list, and only while a filter or search is active.
        if (uiState.value.isHasFilterOrSearchOnUnsequencedPostcodes()) {
            _uiState.value = uiState.value.copy(
                filteredUnsequencedPostcodesUiState = postcodeSequenceUseCase.applyFilterAndSearch(
                    uiState.value.postcodeUnSequencedFilter,
                    uiState.value.unsequencedPostcodesSearch,
                    uiState.value.unsequencedPostcodesUiState,
                    uiState.value.suggestedSequencePostcodes,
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
        // OnCreate starts the load, while OnResume and OnDispose pair up to subscribe to and
        // cancel the bus.
        when (event) {
            is PostcodeSequencingEvent.LifecycleEvent.OnCreate -> {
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
        trackUserAction(action)
        when (action) {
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
                // Both indexes apply to the full sequenced list, header cards included.
                reorderSequencedPostcodes(action.fromIndex, action.toIndex)
            }

            is PostcodeSequencingEvent.UserAction.SetUnsequencedPostcodesBottomSheetVisibility -> {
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

            // Moves the selected unsequenced cards to the position currently held in
            // addWaypointAt.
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

            // May first ask whether to start the route; ConfirmStartRoute below confirms without
            // that check.
            PostcodeSequencingEvent.UserAction.ConfirmSequence -> {
                handleConfirmSequenceTap()
            }

            is PostcodeSequencingEvent.UserAction.RefreshRouteTap -> {
                // A manual refresh resyncs the whole route; the result arrives on the bus.
                callListRouteApi()
            }

            is PostcodeSequencingEvent.UserAction.SetShowStartRouteConfirmSheetVisible -> {
                setShowStartRouteConfirmation(action.value)
            }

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

            // Shows a toast whose type and count were stored earlier, such as after a
            // drag-and-drop move.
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
                // Only the toast state is replaced. All other fields of toastMessage are kept.
                _uiState.update { state ->
                    state.copy(
                        toastMessage = uiState.value.toastMessage.copy(
                            toastState = action.value
                        )
                    )
                }
            }
        }
    }
}
