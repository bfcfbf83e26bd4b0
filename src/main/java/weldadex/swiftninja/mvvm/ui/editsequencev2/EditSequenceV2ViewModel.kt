/*
 * ViewModel for the route sequencing screen, which splits a route's waypoints into an ordered
 * sequenced list and an unsequenced pool. User input enters through onUserAction, which is routed
 * to a handler; handlers change viewState through copy() and post Render events to _uiEvent for
 * the view. Slow work such as loading waypoints, sorting and filtering, and saving partial
 * sequences is handed to useCase. Its results come back as events on useCase.bus, subscribed in
 * onLifecycleEvent(OnResume) and cancelled on OnPause, so OnResume has to happen before any
 * results can be handled. Network requests go through dsApi callbacks, and a route resync goes
 * through DataDownloadService. Several handlers change ArrayLists inside viewState in place, so an
 * old state and a copied state can hold the same list objects.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.request.SubmitParcelsAndStartRouteRequest
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.models.request.RouteSequenceRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.BackgroundResultEvent
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.LifecycleEvent
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.Render
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.UserAction
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.postUiEvent
import app.prefs.PrefsStore
import weldadex.swiftninja.services.managers.IServiceManager

/**
 * Edit Sequence ViewModel — main coordinator for the sequencing screen.
 */
class EditSequenceV2ViewModel(
    internal val useCase: EditSequenceV2UseCase,
    private val bgDispatcher: CoroutineDispatcher,
    private val dsApi: DSApi,
    private val serviceManager: IServiceManager,
    private val analyticsHelper: AnalyticsHelper,
    private val sharedPreferenceRepository: PrefsStore,
    private val routeRepository: RouteRepository,
    internal val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val sharedPreferences: NVSharedPreferencesRepository,
    private val gson: Gson,
) : BaseViewModel() {
    /**
     * Holds the Job returned by the use-case bus subscription. It is null until the first OnResume
     * and is cancelled on every OnPause.
     */
    private var busSubscription: Job? = null

    /** Full state snapshot for one-time events and RecyclerView adapters. */
    var viewState: EditSequenceV2ViewState = EditSequenceV2ViewState.initState(
        getOrderTagsToShow()
    )
        /**
         * Only this class can replace the state. The initial state is built during construction
         * from the cached order tags, so getOrderTagsToShow runs before any lifecycle event.
         */
        private set

    /**
     * Internal, so code elsewhere in the module, such as the API callback classes, can post events
     * through postUiEvent.
     */
    internal val _uiEvent: MutableLiveData<EditSequenceV2Event> by lazy { MutableLiveData() }

    /**
     * Read-only stream for the view. The map transform runs only while an observer is active; it
     * logs each event's class and sends Render events to trackUiEvent for analytics.
     */
    val uiEvent: LiveData<EditSequenceV2Event> by lazy {
        _uiEvent.map{
            AppLogger.logger.debug("uiEvent: ${it::class.simpleName}")
            if (it is Render) {
                trackUiEvent(it)
            }
            it
        }
    }

    /**
     * Creates a new sequence with a POST. The ID list is turned into a set, which drops duplicate
     * IDs while keeping their first-seen order, and a null route ID is sent as 0.
     * CreateSequenceApiCallback handles the response.
     */
    private fun callCreateSequenceApi() {
        viewModelScope.launch(bgDispatcher) {
            dsApi
                .postRouteSequence(
                    RouteSequenceRequest(
                        viewState.sequencedWaypointsIds?.toSet() ?: emptySet(),
                        viewState.routeId ?: 0L
                    )
                )
                .enqueue(CreateSequenceApiCallback(this@EditSequenceV2ViewModel))
        }
    }

    /**
     * Makes no direct request. It starts DataDownloadService to sync one route, and the result
     * comes back on the bus as a DataDownloadEvent; onRouteSyncedEvent handles it and turns the
     * loading indicator off.
     */
    private fun callListRouteApi() {
        showLoading(true)
        val params = HashMap<String, Any>()
        params["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
        params["routeIdToSync"] = viewState.routeId ?: 0L
        serviceManager.initiateService(
            DataDownloadService::class.java,
            params,
            "DataDownloadService"
        )
    }

    /**
     * Does nothing when routeId is null. Otherwise it builds the start-route request from the
     * stored route and the van-inbound records. For example, waypoint 7 with parcels A and B,
     * where only A has an inbound record scanned at t1, adds a single entry (7, A, t1).
     */
    private fun callStartRoute() {
        viewModelScope.launch(bgDispatcher) {
            viewState.routeId?.let { routeId ->
                val startRouteRequest = SubmitParcelsAndStartRouteRequest()
                val route = routeRepository.getRouteById(routeId)
                // Blocks this background thread until the inbound list is loaded, so the list is
                // complete before parcels are matched against it.
                val vanInboundedParcels = runBlocking {
                    loadVanInboundedParcels()
                }

                val parcelsList = mutableListOf<SubmitParcelsAndStartRouteRequest.Parcel>()
                // The nested map calls are used only for their side effect of filling parcelsList;
                // the lists they return are discarded.
                route.waypoints.map { wp ->
                    wp.jobs.map { job ->
                        val parcels = job.parcels.filter { parcel -> vanInboundedParcels.any { it.trackingId == parcel.trackingId }}
                        parcels.map { parcel ->
                            vanInboundedParcels.find { it.trackingId == parcel.trackingId }?.let {
                                parcelsList.add(SubmitParcelsAndStartRouteRequest.Parcel(
                                    wp.id,
                                    parcel.trackingId,
                                    it.scannedAt))
                            }
                        }
                    }
                }

                val unknownParcels = parcelVanInboundRepository.getUnknownParcelsByRouteId(routeId)
                // Unknown parcels have no waypoint, so their waypoint ID is null. With no unknown
                // parcels the field becomes null rather than an empty list.
                val unknownParcelsList = if (unknownParcels.isNotEmpty())
                    unknownParcels.map {
                        SubmitParcelsAndStartRouteRequest.Parcel(
                            null,
                            it.trackingId,
                            it.scannedAt)
                    } as ArrayList<SubmitParcelsAndStartRouteRequest.Parcel> else null

                startRouteRequest.parcels = parcelsList
                startRouteRequest.unknownParcels = unknownParcelsList

                // The route ID is passed to StartRouteCallback along with this ViewModel.
                dsApi
                    .postSubmitParcelsAndStartRoute(routeId, startRouteRequest)
                    .enqueue(StartRouteCallback(this@EditSequenceV2ViewModel, routeId))
            }
        }
    }

    /**
     * Replaces an existing sequence with a PUT. The body is built the same way as in
     * callCreateSequenceApi; confirmSequence decides which of the two runs.
     */
    private fun callUpdateSequenceApi() {
        viewModelScope.launch(bgDispatcher) {
            dsApi
                .putRouteSequence(
                    RouteSequenceRequest(
                        viewState.sequencedWaypointsIds?.toSet() ?: emptySet(),
                        viewState.routeId ?: 0L
                    )
                )
                .enqueue(UpdateSequenceApiCallback(this@EditSequenceV2ViewModel))
        }
    }

    /**
     * Swaps the highlight list for a new empty one, then re-renders whichever list is showing: the
     * filtered list when a sequenced filter is active, otherwise the full list.
     */
    private fun clearHighlightedSequencedWaypoints() {
        viewState = viewState.copy(highlightedSequencedWaypoints =  ArrayList())
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered(false))
        } else {
            _uiEvent.postUiEvent(Render.WaypointListUpdated(false))
        }
    }

    /**
     * Clears both the plain and the filtered sequenced selections. Which of the two a tap fills
     * depends on the filter state at the time of the tap.
     */
    private fun clearSelectedSequenced() {
        viewState =
            viewState.copy(
                selectedSequencedWaypoints = ArrayList(),
                selectedFilteredSequencedWaypoints = ArrayList()
            )
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered(false))
        } else {
            _uiEvent.postUiEvent(Render.WaypointListUpdated(false))
        }
    }

    /**
     * Also used by undoMoveToSequence after it has removed the selected IDs from the sequence.
     */
    private fun clearSelectedUnsequenced() {
        viewState = viewState.copy(selectedUnsequencedWaypointsId = ArrayList())
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered())
        } else {
            _uiEvent.postUiEvent(Render.WaypointListUpdated())
        }
    }

    /**
     * Commits a drag by dropping the undo snapshot that moveSequencedWaypoint saved and ending the
     * drag state. No render is posted here.
     */
    private fun confirmDragAndDrop() {
        // Clear the original sequence array
        viewState = viewState.copy(
            tempSequencedWaypointsForUndo = ArrayList(),
            dragAndDropWaypoint = null
        )
    }

    /** Posts the confirmed sequence to the API. */
    private fun confirmSequence() {
        // Loading is switched on before either request, and neither branch in this method switches
        // it off.
        showLoading(true)
        // An existing sequence is updated with PUT; otherwise a new one is created with POST.
        if (viewState.hasExistingSequence()) {
            callUpdateSequenceApi()
        } else {
            callCreateSequenceApi()
        }
    }

    /**
     * A non-null position marks the waypoint at that index of the sequenced list as the dragged
     * one and clears the sequenced selection; null ends the drag. The position must be inside the
     * list's bounds, or get throws.
     */
    private fun dragAndDropWaypoint(position: Int?) {
        val newViewState = if (position != null) {
            val draggedWaypointId = viewState.getSequencedWaypoints().get(position)?.waypoint?.id
            viewState.copy(
                selectedSequencedWaypoints = ArrayList(),
                dragAndDropWaypoint = draggedWaypointId
            )
        } else {
            viewState.copy(dragAndDropWaypoint = null)
        }
        viewState = newViewState
        _uiEvent.postUiEvent(Render.WaypointListUpdated())
    }

    /**
     * Reads cached order tag visibility settings from SharedPreferences.
     *
     * @return list of order tags to show, or null if not cached
     */
    private fun getOrderTagsToShow(): List<OrderTagToShow>? {
        return try {
            // Any exception while reading or parsing, including malformed JSON, is caught below
            // and returns null, so the screen starts without tag settings instead of crashing.
            val orderTagsToShowJson = sharedPreferences.getPreference("ORDER_TAGS_TO_SHOW_V2", "")
            // The TypeToken carries the full generic type, so Gson builds OrderTagToShow elements;
            // a raw list type would give untyped maps because of type erasure.
            val orderTagsToShowTypeToken = object : TypeToken<ArrayList<OrderTagToShow>>() {}.type
            gson.fromJson(orderTagsToShowJson, orderTagsToShowTypeToken)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds a new map on each call, so trackButtonClick can add its button name without affecting
     * other events. For example, route 5 with 12 waypoints gives Screen Name, Number of Waypoints
     * in Route=12, Route ID=5 and Flow Name. The count and the route ID are left out when they are
     * null.
     */
    private fun getScreenAndFlowProps(): HashMap<String, Any> {
        val props = HashMap<String, Any>()
        props["Screen Name"] = "WaypointActivityEditSequence"
        viewState.waypoints?.apply { props["Number of Waypoints in Route"] = size }
        viewState.routeId?.let { props["Route ID"] = it }
        props["Flow Name"] = "Sequencing - Van Inbound"
        return props
    }

    /**
     * Stores the add source first. Source 0 asks the use case for a suggested sequence; every
     * other source opens the unsequenced bottom sheet straight away.
     */
    private fun handleAddButtonTap(userAction: UserAction.AddButtonTap) {
        viewState =
            viewState.copy(
                addWaypointSource = userAction.addWpSource,
            )
        if (userAction.addWpSource == 0) {
            viewModelScope.launch(bgDispatcher) {
                showLoading(true)
                // Sends each distinct non-null postal code once; waypoints with codes A, A, null
                // and B send [A, B]. getOrNull turns a failed call into null, so a failure goes to
                // the bottom sheet branch below.
                val suggestedSequenceResponse = useCase.getSuggestionSequence(
                    viewState.waypoints?.mapNotNull { it.postalCode }?.distinct()
                        ?: listOf()
                ).getOrNull()

                // A null response, a missing list or an empty postcode list opens the bottom
                // sheet. Only a non-empty list takes the suggestion branch.
                if (suggestedSequenceResponse?.data?.suggestedSequencePostcodes.isNullOrEmpty()) {
                    // While a search or filter view is visible and a sequence value was given, the
                    // sheet gets that value; in every other case it gets the tap position.
                    if (viewState.isSearchOrFilterViewVisible() && userAction.sequence != null)
                        _uiEvent.postUiEvent(Render.ShowUnsequencedBottomSheet(userAction.sequence))
                    else
                        _uiEvent.postUiEvent(Render.ShowUnsequencedBottomSheet(userAction.position))
                    showLoading(false)
                }
                else {
                    // Both lists are stored for handleUsePastSequence, which runs when the user
                    // accepts the suggestion.
                    viewState =
                        viewState.copy(
                            suggestedSequencePostcodes = suggestedSequenceResponse?.data?.suggestedSequencePostcodes,
                            notSequencedPostcodes = suggestedSequenceResponse?.data?.notSequencedPostcodes
                        )
                    _uiEvent.postUiEvent(Render.ShowSequenceSuggestion)
                    showLoading(false)
                }
            }
        } else {
            // Same choice of sheet argument as in the source-0 branch, but without a suggestion
            // request.
            if (viewState.isSearchOrFilterViewVisible() && userAction.sequence != null)
                _uiEvent.postUiEvent(Render.ShowUnsequencedBottomSheet(userAction.sequence))
            else
                _uiEvent.postUiEvent(Render.ShowUnsequencedBottomSheet(userAction.position))
        }
    }

    /**
     * When shouldStartRouteAfterConfirm is true the user is asked first, and ConfirmStartRoute
     * then calls confirmSequence; otherwise the sequence is confirmed at once.
     */
    private fun handleConfirmSequenceTap() {
        if (viewState.shouldStartRouteAfterConfirm()) {
            _uiEvent.postUiEvent(Render.ShowStartRouteConfirmation)
        } else {
            confirmSequence()
        }
    }

    /**
     * Clears the sequenced selection and hides the keyboard. The list is refreshed only when no
     * search or filter view is showing, and then the filter dialog opens.
     */
    private fun handleFilterIconTap(action: UserAction.FilterIconTap) {
        clearSelectedSequenced()
        _uiEvent.postUiEvent(Render.HideSoftInput)
        if (!viewState.isSearchOrFilterViewVisible()) {
            _uiEvent.postUiEvent(Render.WaypointListUpdated())
        }
        _uiEvent.postUiEvent(Render.ShowFilterDialog(action.fromSearchSequence))
    }

    /**
     * With a sequenced filter active, only the filtered selection is removed and the search box is
     * cleared. Otherwise the plain selection is removed.
     */
    private fun handleRemoveSequencedToUnsequenced() {
        if (viewState.isSequencedFilterActive) {
            removeSearchedSequencedToUnsequenced()
            _uiEvent.postUiEvent(Render.ClearSearchView)
        } else {
            removeSequencedToUnsequenced()
        }
    }

    /**
     * Showing only acts when the targeted search view is not already visible, so repeated show
     * requests post nothing.
     */
    private fun handleShowOrHideSearchView(userAction: UserAction.ShowOrHideSearchView) {
        if (userAction.visibility) {
            if ((userAction.fromSearchSequence && !viewState.isSequencedSearchViewVisible) || (!userAction.fromSearchSequence && !viewState.isUnSequencedSearchViewVisible)) {
                setSearchViewShown(true, userAction.fromSearchSequence)
                clearSelectedSequenced()
                _uiEvent.postUiEvent(
                    Render.ShowSearchView(
                        userAction.fromSearchSequence,
                        userAction.text
                    )
                )
                if (viewState.isSequencedFilterActive) {
                    _uiEvent.postUiEvent(Render.WaypointListFiltered())
                } else {
                    _uiEvent.postUiEvent(Render.WaypointListUpdated())
                }
            }
        } else {
            clearSelectedSequenced()
            setSearchViewShown(false, userAction.fromSearchSequence)
            _uiEvent.postUiEvent(Render.HideSoftInput)
            _uiEvent.postUiEvent(Render.HideSearchView(userAction.fromSearchSequence))
            // When filters other than the keyword are still active, the keyword is cleared and the
            // search runs again so the results reflect those filters alone. Otherwise the full
            // list is simply re-rendered.
            if (viewState.isSequencedFilterExceptKeywordActive) {
                viewState = viewState.copy(
                    searchKeywordSequenced = ""
                )
                searchAndFilterWaypoints()
            } else {
                _uiEvent.postUiEvent(Render.WaypointListUpdated())
            }
        }
    }

    /**
     * Replaces the whole sequence with the waypoints whose postal code appears in the suggestion,
     * ordered by that code's index. With suggestion [B, A] and waypoints w1(A), w2(B), w3(C), the
     * result is [w2, w1] and w3 stays unsequenced. sortedBy is stable, so waypoints that share a
     * code keep their original order.
     */
    private fun handleUsePastSequence() {
        viewState =
            viewState.copy(
                sequencedWaypointsIds =
                viewState.waypoints?.filter {
                    viewState.suggestedSequencePostcodes?.contains(
                        it.postalCode
                    ) == true
                }
                    ?.sortedBy { wp ->
                        viewState.suggestedSequencePostcodes?.indexOf(wp.postalCode)
                    }?.map { it.id }.toArrayList()
            )
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered())
        } else {
            _uiEvent.postUiEvent(Render.WaypointListUpdated())
        }
        // Postcodes the suggestion could not place trigger a separate notice.
        if (!viewState.notSequencedPostcodes.isNullOrEmpty()) {
            _uiEvent.postUiEvent(Render.ShowNewPostalCodeFound)
        }
    }

    /**
     * Saves a copy of the order before the list is changed in place, so undoRemoveToUnsequenced
     * can restore it.
     */
    private fun moveSequencedWaypoint(action: UserAction.MoveSequencedWaypoint) {
        // Store the original sequence array for undo operation
        val oldSeqIdsArray = ArrayList<Long>()
        viewState.sequencedWaypointsIds?.let { oldSeqIdsArray.addAll(it) }

        // Changes the stored list in place. For [a,b,c,d] with old 1 and new 3, removing b gives
        // [a,c,d] and inserting at 3 gives [a,c,d,b]. newPosition is an index into the list after
        // the removal, and an index out of range throws.
        val newList = viewState.sequencedWaypointsIds?.apply {
            add(action.newPosition, removeAt(action.oldPosition))
        }
        viewState =
            viewState.copy(
                sequencedWaypointsIds = newList,
                tempSequencedWaypointsForUndo = oldSeqIdsArray
            )
        _uiEvent.postUiEvent(Render.WaypointListUpdated(true))
        _uiEvent.postUiEvent(Render.ToastWaypointMoved)
    }

    /**
     * Inserts the selected unsequenced IDs into the sequence. The unsequenced selection is
     * deliberately kept afterwards, because undoMoveToSequence uses it to know what to remove;
     * ConfirmMoveToSequence clears it.
     */
    private fun moveUnsequencedToSequenced(action: UserAction.MoveUnsequencedToSequenced) {
        val numMovedWp = viewState.selectedUnsequencedWaypointsId.size
        val seqSize = viewState.sequencedWaypointsIds?.size ?: 0
        val selectedWaypointIds =
            if (viewState.sequencedWaypointsIds != null) {
                // Changes the list in place. A position past the end is clamped to the end: with 3
                // sequenced IDs and position 10, the IDs are inserted at index 3.
                viewState.sequencedWaypointsIds?.addAll(
                    if (action.positionToAdd <= seqSize) action.positionToAdd else seqSize,
                    viewState.selectedUnsequencedWaypointsId
                )
                viewState.sequencedWaypointsIds
            } else {
                // Without an existing sequence, the selected waypoints become the sequence
                viewState.selectedUnsequencedWaypointsId
            }

        // distinct keeps the first occurrence of each ID, so an ID that is already earlier in the
        // sequence stays where it was. The highlight list is the same list object as the
        // unsequenced selection.
        viewState =
            viewState.copy(
                sequencedWaypointsIds = selectedWaypointIds?.distinct().toArrayList(),
                selectedSequencedWaypoints = ArrayList(),
                highlightedSequencedWaypoints = viewState.selectedUnsequencedWaypointsId,
                lastWaypointSequenced = viewState.selectedUnsequencedWaypointsId.lastOrNull()
            )
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered(true))
        } else {
            _uiEvent.postUiEvent(Render.WaypointListUpdated(true))
        }
        // The snackbar count is the number selected, taken before the sequence was deduplicated.
        _uiEvent.postUiEvent(Render.ShowWaypointSequencedSnackbar(numMovedWp))
    }

    /**
     * Builds the unsequenced filters only from non-empty criteria. The keyword filter is added
     * later by sortAndFilterWaypoints. The red dot appears only when at least one filter was
     * added.
     */
    private fun onApplyFilter(action: UserAction.ApplyFilterTap) {
        showLoading(true)
        val filters = ArrayList<Filter>()
        action.tag?.let {
            if (it.isNotEmpty()) {
                filters.add(Filter.ByTag(it.toSet()))
            }
        }
        action.priorityLevel?.let { filters.add(Filter.ByPriorityLevel(it)) }
        if (!action.timeSlot.timeSlots.isNullOrEmpty()) {
            filters.add(action.timeSlot)
        }
        if (action.jobTags.jobTags.isNotEmpty()) {
            filters.add(action.jobTags)
        }
        action.jobs?.let {
            if (it.isNotEmpty()) {
                filters.add(Filter.ByJob(it.toSet()))
            }
        }
        viewState = viewState.copy(filters = filters)
        _uiEvent.postUiEvent(Render.ShowFabRedDot(false, filters.isNotEmpty()))
        sortAndFilterWaypoints()
    }

    /**
     * Mirror of onApplyFilter for the sequenced search view. It writes sequencedFilters and
     * re-runs the sequenced search instead of the unsequenced sort.
     */
    private fun onApplySearchViewFilter(action: UserAction.ApplySearchFilterTap) {
        showLoading(true)
        val filters = ArrayList<Filter>()
        action.tag?.let {
            if (it.isNotEmpty())
                filters.add(Filter.ByTag(it.toSet()))
        }
        action.priorityLevel?.let {
            filters.add(Filter.ByPriorityLevel(it))
        }
        if (!action.timeSlot.timeSlots.isNullOrEmpty()) {
            filters.add(action.timeSlot)
        }
        if (action.jobTags.jobTags.isNotEmpty()) {
            filters.add(action.jobTags)
        }
        action.jobs?.let {
            if (it.isNotEmpty())
                filters.add(Filter.ByJob(it.toSet()))
        }
        viewState = viewState.copy(sequencedFilters = filters)
        _uiEvent.postUiEvent(Render.ShowFabRedDot(true, filters.isNotEmpty()))
        searchAndFilterWaypoints()
    }

    /**
     * The new sort is applied by re-running the unsequenced sort and filter; loading is turned off
     * when that result arrives.
     */
    private fun onApplySort(action: UserAction.ApplySortTap) {
        showLoading(true)
        viewState = viewState.copy(sortBy = action.sorts)
        sortAndFilterWaypoints()
    }

    /**
     * Handles results from the use-case bus.
     */
    private fun onBackgroundResult(backgroundResult: BackgroundResultEvent) {
        AppLogger.logger.debug("backgroundResult : ${backgroundResult::class.simpleName}")
        when (backgroundResult) {
            is BackgroundResultEvent.OnWaypointsRetrieved.Error ->
                postErrorToast(backgroundResult.e)
            is BackgroundResultEvent.OnWaypointsRetrieved.Success -> {
                // A saved partial sequence is used first. When there is none, waypoints that have
                // a seqNo are ordered by it: w5 with seqNo 2, w9 with 1 and w3 with null give [w9,
                // w5].
                val seqIds =
                    backgroundResult.routeWaypointsSequence?.waypoints?.values?.toMutableList() ?: mutableListOf()
                if(seqIds.isEmpty())
                    seqIds.addAll(
                        backgroundResult.waypoints
                        .filter { it.seqNo != null }
                        .sortedBy { it.seqNo }
                        .map { it.id })
                // The sequence and the filtered list get separate ArrayList copies, so an in-place
                // edit of one does not change the other.
                viewState =
                    viewState.copy(
                        waypoints = backgroundResult.waypoints,
                        filteredAndSortedUnsequenced = backgroundResult.waypoints,
                        sequencedWaypointsIds = ArrayList(seqIds),
                        filteredSequencedWaypoints = ArrayList(seqIds)
                    )
                sortAndFilterWaypoints()
                trackScreenView()
            }
            is BackgroundResultEvent.OnWaypointsSortOrFiltered -> {
                viewState = viewState.copy(
                    filteredAndSortedUnsequenced = backgroundResult.waypoints)
                _uiEvent.postUiEvent(Render.WaypointListUpdated(true))
                showLoading(false)
            }
            is BackgroundResultEvent.OnWaypointsSearchOrFiltered -> {
                val filteredSequencedWaypoints =
                    ArrayList(backgroundResult.waypoints.map { it.id })
                // isSequencedFilterActive is checked on a candidate state that already holds the
                // new filtered list. Both branches store the same list; they differ only in which
                // render event is posted.
                if (viewState.copy(filteredSequencedWaypoints = filteredSequencedWaypoints).isSequencedFilterActive) {
                    viewState =
                        viewState.copy(filteredSequencedWaypoints = filteredSequencedWaypoints)
                    _uiEvent.postUiEvent(Render.WaypointListFiltered(true))
                } else {
                    viewState =
                        viewState.copy(filteredSequencedWaypoints = filteredSequencedWaypoints)
                    _uiEvent.postUiEvent(Render.WaypointListUpdated(true))
                }
                showLoading(false)
            }
            is BackgroundResultEvent.OnHalfWaypointsStored -> {
                // Arrives after saveHalfSequenceInRoom has finished storing the partial sequence.
                _uiEvent.postUiEvent(Render.NavigateToWaypointList)
                showLoading(false)
            }
        }
    }

    /**
     * Toggles the tapped ID in the filtered selection, changing the list in place, and ends any
     * drag.
     */
    private fun onFilteredSequencedWaypointTap(userAction: UserAction.SequencedWaypointTap) {
        val waypoints = viewState.selectedFilteredSequencedWaypoints
        if (waypoints.contains(userAction.waypointId))
            waypoints.remove(userAction.waypointId)
        else
            waypoints.add(userAction.waypointId)
        viewState = viewState.copy(
            selectedFilteredSequencedWaypoints = waypoints,
            dragAndDropWaypoint = null
        )
        _uiEvent.postUiEvent(Render.WaypointListFiltered())
    }

    /**
     * On success it shows a toast and leaves the screen. On failure the dialog depends on whether
     * an error message exists. Loading is switched off in every case.
     */
    private fun onRouteSyncedEvent(event: DataDownloadEvent) {
        if (event.isSuccess) {
            _uiEvent.postUiEvent(Render.ShowToastByResId(R.string.routes_updated))
            _uiEvent.postUiEvent(Render.NavigateToWaypointList)
        } else {
            if (event.errorMessage != null) {
                _uiEvent.postUiEvent(Render.ShowRouteSyncErrorMessageDialog)
            } else {
                _uiEvent.postUiEvent(Render.ShowRouteSyncGenericErrorDialog)
            }
        }
        showLoading(false)
    }

    /**
     * Stores the keyword, marks the unsequenced search view as not visible, and re-runs the
     * unsequenced sort and filter.
     */
    private fun onSearchBoxChanged(action: UserAction.SearchBoxChange) {
        viewState = viewState.copy(
            searchKeywordUnsequenced = action.text,
            isUnSequencedSearchViewVisible = false
        )
        sortAndFilterWaypoints()
    }

    /**
     * Marks a route sync as pending before anything else. It then either starts the route or saves
     * the order through the use case; the OnWaypointSequenceUpdated branch in the bus subscription
     * handles that save's result.
     */
    internal fun onSequenceConfirmed() {
        viewModelScope.launch(bgDispatcher) {
            useCase.setPendingRouteSync(true)
            if (viewState.shouldStartRouteAfterConfirm()) {
                callStartRoute()
            } else {
                useCase.updateWaypointSequence(
                    waypoints = viewState.waypoints ?: emptyList(),
                    waypointSequence = viewState.sequencedWaypointsIds ?: emptyList(),
                    routeId = viewState.routeId ?: 0L,
                )
            }
        }
    }

    /**
     * With no sequenced waypoints there is nothing to search, so only the keyword is stored.
     */
    private fun onSequencedSearchBoxChanged(action: UserAction.SequencedSearchBoxChange) {
        viewState = viewState.copy(searchKeywordSequenced = action.text)
        val sequencedEmpty = viewState.sequencedWaypointsIds.isNullOrEmpty()
        if (!sequencedEmpty) {
            searchAndFilterWaypoints()
        }
    }

    /**
     * Toggles the tapped ID in the plain sequenced selection, changing the list in place, and
     * re-renders whichever list is showing.
     */
    private fun onSequencedWaypointTap(userAction: UserAction.SequencedWaypointTap) {
        val waypoints = viewState.selectedSequencedWaypoints
        if (waypoints.contains(userAction.waypointId))
            waypoints.remove(userAction.waypointId)
        else
            waypoints.add(userAction.waypointId)
        viewState = viewState.copy(
            selectedSequencedWaypoints = waypoints,
            dragAndDropWaypoint = null
        )
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered())
        } else {
            _uiEvent.postUiEvent(Render.WaypointListUpdated())
        }
    }

    /**
     * The full list is always refreshed; the filtered list is refreshed as well only while an
     * unsequenced filter is active.
     */
    private fun onUnsequencedWaypointTap(userAction: UserAction.UnsequencedWaypointTap) {
        val waypoints = viewState.selectedUnsequencedWaypointsId
        if (waypoints.contains(userAction.waypointId))
            waypoints.remove(userAction.waypointId)
        else
            waypoints.add(userAction.waypointId)
        viewState = viewState.copy(selectedUnsequencedWaypointsId = waypoints)
        _uiEvent.postUiEvent(Render.WaypointListUpdated())
        if (viewState.isUnSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered())
        }
    }

    /**
     * Loading is always switched off. The toast appears only when the throwable has a message.
     */
    private fun postErrorToast(e: Throwable) {
        showLoading(false)
        e.message?.apply {
            _uiEvent.postUiEvent(
                Render.ShowErrorToast(this)
            )
        }
    }

    /**
     * Removes the filtered selection from both the full sequence and the filtered list, in place,
     * after saving an undo snapshot.
     */
    private fun removeSearchedSequencedToUnsequenced() {
        // Store the original sequence array for undo operation
        val oldSeqIdsArray: ArrayList<Long> = ArrayList()

        viewState.sequencedWaypointsIds?.let { oldSeqIdsArray.addAll(it) }

        // Counted before the selection is replaced, so the snackbar shows how many were removed.
        val waypointsSize = viewState.selectedFilteredSequencedWaypoints.size
        viewState.sequencedWaypointsIds?.removeAll(viewState.selectedFilteredSequencedWaypoints)
        viewState.filteredSequencedWaypoints?.removeAll(viewState.selectedFilteredSequencedWaypoints)
        viewState = viewState.copy(
            selectedFilteredSequencedWaypoints = ArrayList(),
            tempSequencedWaypointsForUndo = oldSeqIdsArray
        )
        _uiEvent.postUiEvent(Render.WaypointListFiltered(true))
        _uiEvent.postUiEvent(Render.ShowWaypointUnsequencedSnackbar(waypointsSize))
    }

    /**
     * Like the filtered variant, but the filtered list is afterwards set to the same list object
     * as the sequence.
     */
    private fun removeSequencedToUnsequenced() {
        val waypointsRemoved = viewState.selectedSequencedWaypoints.size

        // Store the original sequence array for undo operation
        val oldSeqIdsArray: ArrayList<Long> = ArrayList()
        viewState.sequencedWaypointsIds?.let { oldSeqIdsArray.addAll(it) }

        viewState.sequencedWaypointsIds?.removeAll(viewState.selectedSequencedWaypoints)
        viewState =
            viewState.copy(
                selectedSequencedWaypoints = ArrayList(),
                filteredSequencedWaypoints = viewState.sequencedWaypointsIds,
                tempSequencedWaypointsForUndo = oldSeqIdsArray
            )
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered(true))
        } else {
            _uiEvent.postUiEvent(Render.WaypointListUpdated(true))
        }

        _uiEvent.postUiEvent(Render.ShowWaypointUnsequencedSnackbar(waypointsRemoved))
    }

    /**
     * Turns the order into an index-to-ID map; [42, 17] becomes {0=42, 1=17}. A null route ID is
     * stored as 0. The OnHalfWaypointsStored branch of onBackgroundResult then navigates and
     * switches loading off.
     */
    private fun saveHalfSequenceInRoom() {
        showLoading(true)
        viewModelScope.launch(bgDispatcher) {
            val seqList = viewState.sequencedWaypointsIds ?: emptyList()
            val map = seqList.mapIndexed { index, i -> index to i }.toMap()
            val waypointRoute = RouteWaypointsSequence(
                routeId = viewState.routeId ?: 0L, waypoints = map
            )
            useCase.saveHalfSequencedWaypoints(waypointRoute)
        }
    }

    /**
     * Replaces any earlier keyword filter inside sequencedFilters in place, so the list holds at
     * most one ByKeyword. When sequencedFilters is null, a keyword-only list is used and not
     * stored.
     */
    private fun searchAndFilterWaypoints() {
        val filters = viewState.sequencedFilters?.apply {
            removeAll { it is Filter.ByKeyword }
            add(Filter.ByKeyword(viewState.searchKeywordSequenced))
        } ?: listOf(Filter.ByKeyword(viewState.searchKeywordSequenced))

        // Only waypoints in the current sequence are passed, and they keep their order from
        // viewState.waypoints. The sort is fixed to SORT_BY_SEQUENCE and the first argument is
        // true; sortAndFilterWaypoints passes false.
        viewState.waypoints?.let { wpList ->
            val orderedList = wpList.filter {
                viewState.sequencedWaypointsIds?.contains(it.id) == true
            }
            useCase.sortAndFilterWaypoints(
                true, orderedList, Sorts.SORT_BY_SEQUENCE, filters
            )
        }
    }

    /**
     * Checking adds the IDs of the locked sequenced waypoints that are not yet selected;
     * unchecking removes all of those IDs. The selection list is changed in place.
     */
    private fun selectAllSequenced(action: UserAction.OnSequencedSelectAll) {
        val sequencedWaypointsIds = viewState.selectedSequencedWaypoints
        if (action.isChecked) {
            sequencedWaypointsIds.addAll(
                viewState.getLockedSequencedWaypoints().filter {
                    !sequencedWaypointsIds.contains(it.waypoint.id)
                }.map { it.waypoint.id }
            )
        } else {
            sequencedWaypointsIds.removeAll(viewState.getLockedSequencedWaypoints().map { it.waypoint.id })
        }
        viewState = viewState.copy(selectedSequencedWaypoints = sequencedWaypointsIds)
        _uiEvent.postUiEvent(Render.WaypointListUpdated())
    }

    /**
     * Same as selectAllSequenced, but for the locked waypoints that pass the current sequenced
     * filter.
     */
    private fun selectAllSequencedFiltered(action: UserAction.OnSequencedSelectAll) {
        val sequencedWaypointsIds = viewState.selectedFilteredSequencedWaypoints
        if (action.isChecked) {
            sequencedWaypointsIds.addAll(
                viewState.getFilteredLockedSequencedWaypoints().filter {
                    !sequencedWaypointsIds.contains(it.waypoint.id)
                }.map { it.waypoint.id }
            )
        } else {
            sequencedWaypointsIds.removeAll(viewState.getFilteredLockedSequencedWaypoints().map { it.waypoint.id })
        }
        viewState = viewState.copy(selectedFilteredSequencedWaypoints = sequencedWaypointsIds)
        _uiEvent.postUiEvent(Render.WaypointListFiltered())
    }

    /**
     * When getUnsequencedWaypoints returns null, the selection is left as it was.
     */
    private fun selectAllUnsequenced(action: UserAction.OnUnsequencedSelectAll) {
        val unsequencedWaypointsIds = viewState.selectedUnsequencedWaypointsId
        if (action.isChecked) {
            viewState.getUnsequencedWaypoints()?.apply {
                unsequencedWaypointsIds.addAll(
                    filter { !unsequencedWaypointsIds.contains(it.waypoint.id) }.map { it.waypoint.id }
                )
            }
        } else {
            viewState.getUnsequencedWaypoints()?.apply {
                unsequencedWaypointsIds.removeAll(viewState.getUnsequencedWaypoints()?.map { it.waypoint.id }.orEmpty())
            }
        }
        viewState = viewState.copy(selectedUnsequencedWaypointsId = unsequencedWaypointsIds)
        _uiEvent.postUiEvent(Render.WaypointListUpdated())
    }

    /**
     * Only updates the state; no render is posted.
     */
    private fun setActiveFilterVisibility(visibility: Boolean) {
        viewState = viewState.copy(isFilterViewVisible = visibility)
    }

    /**
     * The sequenced and unsequenced search views have separate visibility flags.
     */
    private fun setSearchViewShown(visibility: Boolean, fromSearchSequence: Boolean) {
        if (fromSearchSequence) {
            viewState = viewState.copy(isSequencedSearchViewVisible = visibility)
        } else {
            viewState = viewState.copy(isUnSequencedSearchViewVisible = visibility)
        }
    }

    /**
     * Internal, so code outside this class in the module can switch the indicator.
     */
    internal fun showLoading(loading: Boolean) {
        _uiEvent.postUiEvent(Render.Loading(loading))
    }

    /**
     * Passes every waypoint, not only the unsequenced ones, with the chosen sort, or
     * SORT_BY_SEQUENCE when none is chosen. The keyword filter is kept unique in the same way as
     * in searchAndFilterWaypoints.
     */
    private fun sortAndFilterWaypoints() {
        val filters = viewState.filters?.apply {
            removeAll { it is Filter.ByKeyword }
            add(Filter.ByKeyword(viewState.searchKeywordUnsequenced))
        } ?: listOf(Filter.ByKeyword(viewState.searchKeywordUnsequenced))

        viewState.waypoints?.apply {
            useCase.sortAndFilterWaypoints(
                false, this, viewState.sortBy ?: Sorts.SORT_BY_SEQUENCE, filters
            )
        }
    }

    /**
     * The button name is added to a new property map for each click.
     */
    private fun trackButtonClick(buttonName: String) {
        analyticsHelper.trackEvent("Clicked Button", getScreenAndFlowProps().apply {
            this["Button Name"] = buttonName
        })
    }

    private fun trackScreenView() {
        analyticsHelper.trackEvent("Viewed Screen", getScreenAndFlowProps())
    }

    /**
     * Only the bottom-sheet render is tracked, as a drawer view.
     */
    private fun trackUiEvent(uiEvent: Render) {
       when(uiEvent){
           is Render.ShowUnsequencedBottomSheet -> analyticsHelper.trackEvent("Viewed Drawer", getScreenAndFlowProps())
           else -> AppLogger.logger.debug("do nothing trackUiEvent")
       }
    }

    /**
     * Runs before each user action is dispatched.
     */
    private fun trackUserAction(userAction: UserAction) {
        when(userAction) {
            is UserAction.AddButtonTap -> trackButtonClick(
                when (userAction.addWpSource) {
                    // Only add sources 0, 1 and 3 are tracked. Any other source, such as 2,
                    // returns from trackUserAction without sending an event.
                    0 -> "add_waypoint"
                    1 -> "add_to_top"
                    3 -> "add_to_bottom"
                    else -> return
                }
            )
            is UserAction.UnsequencedWaypointTap -> trackButtonClick("unsequenced_waypoint_card")
            is UserAction.MoveUnsequencedToSequenced -> trackButtonClick("move_waypoint")
            is UserAction.RemoveSequencedToUnsequenced -> trackButtonClick("remove_from_sequence")
            is UserAction.UndoMoveToSequence -> trackButtonClick("undo_move_waypoint")
            is UserAction.SaveAndSequenceLaterTap -> trackButtonClick("save_and_sequence_later")
            // These actions are matched by equality rather than by type.
            UserAction.SaveAndConfirmLaterTap -> trackButtonClick("save_and_confirm_later")
            UserAction.OkayToSaveSequenceTap -> trackButtonClick("sequence_saved_okay_button")
            UserAction.BackToSequencingTap -> trackButtonClick("back_to_sequencing")
            UserAction.ConfirmSequenceTap -> trackButtonClick("confirm_sequence")
            UserAction.BackButtonPress -> trackButtonClick("back_arrow")
            else -> AppLogger.logger.debug("do nothing trackUserAction")
        }
    }

    /**
     * Removes from the sequence every ID still in the unsequenced selection. If [5,6] were
     * inserted at 1 into [1,2], giving [1,5,6,2], undo restores [1,2]. Clearing the selection
     * first would make this do nothing.
     */
    private fun undoMoveToSequence() {
        viewState.sequencedWaypointsIds?.apply {
            removeAll {
                viewState.selectedUnsequencedWaypointsId.contains(it)
            }
        }
        // The sequence is assigned back unchanged; the effect is that the filtered list becomes
        // the same object as the sequence.
        viewState = viewState.copy(
            sequencedWaypointsIds = viewState.sequencedWaypointsIds,
            filteredSequencedWaypoints = viewState.sequencedWaypointsIds
        )
        clearSelectedUnsequenced()
    }

    /**
     * Serves both remove-undo and drag-undo, because removals and moves all save their snapshot in
     * tempSequencedWaypointsForUndo. Both lists are set to that one snapshot object.
     */
    private fun undoRemoveToUnsequenced() {
        viewState =
            viewState.copy(
                sequencedWaypointsIds = viewState.tempSequencedWaypointsForUndo,
                filteredSequencedWaypoints = viewState.tempSequencedWaypointsForUndo,
                selectedSequencedWaypoints = ArrayList(),
                tempSequencedWaypointsForUndo = ArrayList()
            )
        _uiEvent.postUiEvent(Render.WaypointListUpdated(true))
        if (viewState.isSequencedFilterActive) {
            _uiEvent.postUiEvent(Render.WaypointListFiltered(true))
        }
    }

    // ──────────────────────────────────────────────
    // Event routing
    // ──────────────────────────────────────────────

    fun onLifecycleEvent(event: LifecycleEvent) {
        AppLogger.logger.debug("Lifecycle : ${event::class.simpleName}")
        when(event) {
            LifecycleEvent.OnPause -> {
                // Cancelling here and subscribing again on resume means that, with pause and
                // resume alternating, only one subscription is active.
                busSubscription?.cancel()
                useCase.dispose()
            }

            is LifecycleEvent.OnResume -> {

                // subscribe to the use case's event bus
                busSubscription = useCase.bus.subscribe { busEvent ->
                    when (busEvent) {
                        is BackgroundResultEvent -> onBackgroundResult(busEvent)
                        is DataDownloadEvent -> onRouteSyncedEvent(busEvent)
                        is WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated -> {
                            // A successful local update leaves the screen; a failed one starts a
                            // full route sync.
                            if (busEvent.success) {
                                _uiEvent.postUiEvent(Render.NavigateToWaypointList)
                            } else {
                                callListRouteApi()
                            }
                        }
                        else -> {}
                    }
                }

                // Only load waypoints when none are loaded yet
                if (viewState.waypoints.isNullOrEmpty()) {
                    // Waypoints load only when none are held, so coming back to the screen keeps
                    // unsaved edits. The route values from the event and the preferences are
                    // stored before loading starts.
                    showLoading(true)
                    viewState = viewState.copy(
                        routeId = event.routeId,
                        routeSequencedAt = event.routeSequencedAt,
                        isRouteStarted = event.isRouteStarted,
                        shouldShowShipperName = sharedPreferenceRepository.isShowShipperName,
                        isRequireScanForRPU = sharedPreferenceRepository.isRequireScanningForRpu,
                        systemId = sharedPreferenceRepository.systemId
                    )
                    useCase.getWaypoints(routeId = event.routeId)
                }
            }
        }

    }

    /**
     * Logs and tracks the action, then dispatches it. Actions not handled here go to
     * processEditSequenceUserAction.
     */
    fun onUserAction(userAction: UserAction) {
        AppLogger.logger.log("LOG:) USER ACTION : ${userAction::class.simpleName}")
        AppLogger.logger.log("LOG:) USER ACTION DEBUG : ${viewState.filteredSequencedWaypoints?.size}")
        trackUserAction(userAction)
        when(userAction) {
            is UserAction.SearchBoxChange -> onSearchBoxChanged(userAction)
            is UserAction.FilterViewShown -> setActiveFilterVisibility(userAction.visibility)
            is UserAction.SequencedSearchBoxChange -> onSequencedSearchBoxChanged(userAction)
            is UserAction.ApplyFilterTap -> onApplyFilter(userAction)
            is UserAction.ApplySearchFilterTap -> onApplySearchViewFilter(userAction)
            is UserAction.ApplySortTap -> onApplySort(userAction)
            is UserAction.UnsequencedWaypointTap -> onUnsequencedWaypointTap(userAction)
            is UserAction.SequencedWaypointTap ->
                if (viewState.isSequencedFilterActive) {
                    onFilteredSequencedWaypointTap(userAction)
                } else {
                    onSequencedWaypointTap(userAction)
                }
            is UserAction.DeselectAllToSequence -> clearSelectedUnsequenced()
            is UserAction.DeselectAllToUnsequence -> clearSelectedSequenced()
            is UserAction.MoveUnsequencedToSequenced -> moveUnsequencedToSequenced(userAction)
            is UserAction.MoveSequencedWaypoint -> moveSequencedWaypoint(userAction)
            is UserAction.DragWaypointPosition -> dragAndDropWaypoint(userAction.position)
            is UserAction.ConfirmMoveToSequence -> {
                // Confirming a move clears the unsequenced selection, which ends the window for
                // undoMoveToSequence, and clears the highlight.
                clearSelectedUnsequenced()
                clearHighlightedSequencedWaypoints()
            }
            UserAction.OkayToSaveSequenceTap -> saveHalfSequenceInRoom()
            UserAction.RefreshRouteTap -> callListRouteApi()
            // Saves the current CTA state as the previous one for later comparison.
            UserAction.UpdatePreviousCtaState -> viewState = viewState.copy(
                prevCtaState = viewState.getCtaButtonState()
            )
            // Confirming a removal drops the undo snapshot.
            UserAction.ConfirmRemoveToUnsequenced -> viewState = viewState.copy(tempSequencedWaypointsForUndo = ArrayList())
            else -> processEditSequenceUserAction(userAction)
        }
    }

    /**
     * Second dispatch stage; actions it does not handle are only logged.
     */
    fun processEditSequenceUserAction(userAction: UserAction){
        when(userAction) {
            UserAction.ConfirmSequenceTap -> handleConfirmSequenceTap()
            UserAction.UndoRemoveToUnsequenced, UserAction.UndoDragAndDrop -> undoRemoveToUnsequenced()
            UserAction.ConfirmDragAndDrop -> confirmDragAndDrop()
            is UserAction.UndoMoveToSequence -> undoMoveToSequence()
            // Reached after the start-route confirmation dialog and skips that check.
            UserAction.ConfirmStartRoute -> confirmSequence()
            is UserAction.OnUnsequencedSelectAll -> selectAllUnsequenced(userAction)
            is UserAction.OnSequencedSelectAll -> {
                if (viewState.isSequencedFilterActive) {
                    selectAllSequencedFiltered(userAction)
                } else {
                    selectAllSequenced(userAction)
                }
            }
            is UserAction.AddButtonTap -> handleAddButtonTap(userAction)
            is UserAction.ShowOrHideSearchView -> handleShowOrHideSearchView(userAction)
            is UserAction.FilterIconTap -> handleFilterIconTap(userAction)
            UserAction.SortIconTap -> _uiEvent.postUiEvent(Render.ShowSortDialog)
            is UserAction.BarcodeSearchTap -> {
                _uiEvent.postUiEvent(Render.HideSoftInput)
                _uiEvent.postUiEvent(Render.NavigateToScanAndDisplay(userAction.fromSearchSequence))
            }
            UserAction.RemoveSequencedToUnsequenced -> handleRemoveSequencedToUnsequenced()
            is UserAction.FabFilterTap -> _uiEvent.postUiEvent(
                Render.ShowFilterWaypointsBottomSheet(userAction.fromSearchSequence)
            )
            UserAction.UsePastSequenceAction -> handleUsePastSequence()
            UserAction.ToolTipsTap -> _uiEvent.postUiEvent(Render.ShowViewTutorial)
            else -> AppLogger.logger.debug("do nothing onUserActionPart2")
        }
    }
    /**
     * Clears the two values set by adding and moving waypoints.
     */
    fun resetAddWaypointSourceState() {
        viewState = viewState.copy(
            lastWaypointSequenced = null,
            addWaypointSource = null
        )
    }

    /**
     * Fills in Dispatchers.IO for bgDispatcher; the primary constructor accepts any dispatcher.
     * The arguments are passed on in the primary constructor's order, which differs from the order
     * of this one.
     */
    constructor(
        useCase: EditSequenceV2UseCase,
        dsApi: DSApi,
        serviceManager: IServiceManager,
        analyticsHelper: AnalyticsHelper,
        sharedPreferenceRepository: PrefsStore,
        routeRepository: RouteRepository,
        sharedPreferences: NVSharedPreferencesRepository,
        parcelVanInboundRepository: ParcelVanInboundRepository,
        gson: Gson,
    ) : this(
        useCase,
        Dispatchers.IO,
        dsApi,
        serviceManager,
        analyticsHelper,
        sharedPreferenceRepository,
        routeRepository,
        parcelVanInboundRepository,
        sharedPreferences,
        gson
    )
}
