/*
 * Backs a screen where a route's waypoints are split into an ordered list of sequenced waypoint
 * ids and a pool of unsequenced waypoints, which the user reorders, moves between the two lists,
 * searches, filters and finally confirms. User input enters through onUserAction. Each handler
 * replaces the immutable viewState with a copy and posts Render events to _uiEvent. Slow work goes
 * through useCase, whose results come back on useCase.bus and are handled by onBackgroundResult
 * and onRouteSyncedEvent. That bus is only observed between OnResume and OnPause, so OnResume must
 * run before any result can reach the screen. Saving goes through dsApi calls whose callbacks are
 * given this ViewModel.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.api.model.request.StartRouteRequest
import weldadex.swiftninja.mvvm.base.BaseViewModel
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceUseCase
import weldadex.swiftninja.mvvm.enums.DataDownloadType
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.models.request.RouteSequenceRequest
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.BackgroundResultEvent
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.BackgroundResultEvent.OnHalfWaypointsStored
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.BackgroundResultEvent.OnWaypointsRetrieved
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.BackgroundResultEvent.OnWaypointsSearchOrFiltered
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.BackgroundResultEvent.OnWaypointsSortOrFiltered
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.LifecycleEvent
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.LifecycleEvent.OnPause
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.LifecycleEvent.OnResume
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.Render
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.UserAction
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent.UserAction.*
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.utils.Filter
import weldadex.swiftninja.mvvm.utils.MixPanelHelper
import weldadex.swiftninja.mvvm.utils.postUiEvent
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.services.managers.IServiceManager
import app.prefs.PrefsStore

/**
 * Most collaborators come in through the constructor. The dispatcher and the disposable container
 * can therefore be replaced, while the secondary constructor supplies Dispatchers.IO and a fresh
 * CompositeDisposable.
 */
class EditSequenceViewModel(
    internal val useCase: EditSequenceUseCase,
    private val bgDispatcher: CoroutineDispatcher,
    private val disposable: CompositeDisposable,
    private val dsApi: DSApi,
    private val serviceManager: IServiceManager,
    private val mixPanelHelper: MixPanelHelper,
    private val sharedPreferenceRepository: PrefsStore
) : BaseViewModel() {
    /**
     * Defaults the dispatcher to Dispatchers.IO and creates a new CompositeDisposable. The primary
     * constructor takes both so they can be supplied.
     */
    constructor(
        useCase: EditSequenceUseCase,
        dsApi: DSApi,
        serviceManager: IServiceManager,
        mixPanelHelper: MixPanelHelper,
        sharedPreferenceRepository: PrefsStore
    ) : this(
        useCase,
        Dispatchers.IO,
        CompositeDisposable(),
        dsApi,
        serviceManager,
        mixPanelHelper,
        sharedPreferenceRepository
    )

    /**
     * Single source of truth for the screen, replaced only through copy. Several handlers mutate
     * an ArrayList inside it in place before copying. The new state then shares that same list
     * instance, so a snapshot for undo must be copied out before such a mutation.
     */
    var viewState: EditSequenceViewState = EditSequenceViewState.initState()
        private set

    /**
     * Internal rather than private, so code outside this class in the same module can post UI
     * events too. Every post in this class goes through postUiEvent.
     */
    internal val _uiEvent: MutableLiveData<EditSequenceEvent> by lazy { MutableLiveData() }
    val uiEvent: LiveData<EditSequenceEvent> by lazy {
        // The mapping runs once for each event that reaches an active observer of uiEvent. It logs
        // the event type and sends analytics for Render events, then passes the event through
        // unchanged.
        _uiEvent.map { event ->
            AppLogger.log("uiEvent: ${event::class.simpleName}")
            if (event is EditSequenceEvent.Render) {
                trackUiEvent(event)
            }
            event
        }
    }

    /**
     * Starts a sync of this route through DataDownloadService and leaves the loading indicator on.
     * The outcome arrives later on the bus as a DataDownloadEvent, and onRouteSyncedEvent is what
     * turns the indicator off.
     */
    private fun callListRouteApi() {
        showLoading(true)
        val data: HashMap<String, Any> = HashMap()
        data["dataDownloadType"] = DataDownloadType.SYNC_BY_ROUTES_ID.name

        // With no routeId in state, 0L is sent as the route to sync.
        viewState.routeId?.let {
            data["routeIdToSync"] = it
        } ?: run {
            data["routeIdToSync"] = 0L
        }

        serviceManager.initiateService(DataDownloadService::class.java, data, "DataDownloadService")
    }

    /**
     * Empties the highlight list and redraws whichever list is on screen. The filtered list is
     * redrawn when the search or filter view is visible, and the main list otherwise.
     */
    private fun clearHighlightedWaypoints() {
        viewState = viewState.copy(highlightedSequencedWaypoints = arrayListOf())
        if (viewState.isSearchOrFilterViewVisible()) {
            postUiEvent(_uiEvent, Render.WaypointListFiltered(false))
        } else {
            postUiEvent(_uiEvent, Render.WaypointListUpdated(false))
        }
    }

    /**
     * Clears both sequenced selections, the one made in the main list and the one made in the
     * filtered list. It also resets the select-all checkbox and redraws the list currently shown.
     */
    private fun clearSelectedSequenced() {
        viewState = viewState.copy(
            selectedFilteredSequencedWaypoints = arrayListOf(),
            selectedSequencedWaypoints = arrayListOf()
        )
        postUiEvent(_uiEvent, Render.ChangeCheckedState(false))
        if (viewState.isSearchOrFilterViewVisible()) {
            postUiEvent(_uiEvent, Render.WaypointListFiltered(false))
        } else {
            postUiEvent(_uiEvent, Render.WaypointListUpdated(false))
        }
    }

    /**
     * Drops the unsequenced selection. Once this runs, undoMoveToSequence can no longer tell which
     * ids it moved.
     */
    private fun clearSelectedUnsequenced() {
        viewState = viewState.copy(selectedUnsequencedWaypointsId = arrayListOf())
        if (viewState.isSearchOrFilterViewVisible()) {
            postUiEvent(_uiEvent, Render.WaypointListFiltered())
        } else {
            postUiEvent(_uiEvent, Render.WaypointListUpdated())
        }
    }

    /**
     * Discards the undo snapshot taken by moveSequencedWaypoint and leaves drag mode, so the new
     * order can no longer be undone.
     */
    private fun confirmDragAndDrop() {
        viewState = viewState.copy(
            tempSequencedWaypointsForUndo = arrayListOf(),
            dragAndDropWaypoint = null
        )
    }

    /**
     * Shows loading, then uses PUT when the route already has a sequence and POST otherwise. The
     * callbacks given this ViewModel handle the response.
     */
    private fun confirmSequence() {
        showLoading(true)
        if (viewState.hasExistingSequence()) {
            callUpdateSequenceApi()
        } else {
            callCreateSequenceApi()
        }
    }

    /**
     * A non-null position enters drag mode. It stores the id of the waypoint at that index of
     * getSequencedWaypoints and clears the sequenced selection. A null position leaves drag mode.
     */
    private fun dragAndDropWaypoint(position: Int?) {
        if (position != null) {
            viewState = viewState.copy(
                selectedSequencedWaypoints = arrayListOf(),
                dragAndDropWaypoint = viewState.getSequencedWaypoints().get(position)?.waypoint?.id
            )
        } else {
            viewState = viewState.copy(dragAndDropWaypoint = null)
        }
        postUiEvent(_uiEvent, Render.WaypointListUpdated())
    }

    /**
     * Common analytics properties. The waypoint count and route id are added only once they are
     * known, so events sent before loading lack them.
     */
    private fun getScreenAndFlowProps(): HashMap<String, Any> {
        val properties = HashMap<String, Any>()
        properties["Screen Name"] = "WaypointActivityEditSequence"
        viewState.waypoints?.let { properties["Number of Waypoints in Route"] = it.size }
        viewState.routeId?.let { properties["Route ID"] = it }
        properties["Flow Name"] = "Sequencing - Van Inbound"
        return properties
    }

    /**
     * Reorders one sequenced id and records the previous order so that UndoDragAndDrop can restore
     * it.
     */
    private fun moveSequencedWaypoint(userAction: MoveSequencedWaypoint) {
        val oldSequencedWaypoints = arrayListOf<Long>()
        // The copy must happen before apply mutates the same list. Without it, the undo snapshot
        // would already hold the moved order.
        if (viewState.sequencedWaypointsIds != null) {
            oldSequencedWaypoints.addAll(viewState.sequencedWaypointsIds!!)
        }

        val sequencedWaypointsIds = viewState.sequencedWaypointsIds?.apply {
            // removeAt runs first, and the insert index then applies to the shortened list. For
            // example, [10, 20, 30] with oldPosition 0 and newPosition 2 gives [20, 30] and then
            // [20, 30, 10]. newPosition must be at most size minus 1.
            add(userAction.newPosition, removeAt(userAction.oldPosition))
        }

        viewState = viewState.copy(
            sequencedWaypointsIds = sequencedWaypointsIds,
            tempSequencedWaypointsForUndo = oldSequencedWaypoints
        )
        postUiEvent(_uiEvent, Render.WaypointListUpdated(true))
        postUiEvent(_uiEvent, Render.ToastWaypointMoved)
    }

    /**
     * Inserts the selected unsequenced ids into the sequence. The selection is deliberately kept,
     * because undoMoveToSequence removes exactly those ids. It is cleared only on
     * ConfirmMoveToSequence or undo.
     */
    private fun moveUnsequencedToSequenced(userAction: MoveUnsequencedToSequenced) {
        // Read before the state changes, so the snackbar shows how many waypoints were moved.
        val selectedUnsequencedCount = viewState.selectedUnsequencedWaypointsId.size
        // Inserts at positionToAdd in the existing list. For example, [1, 2, 3] with selection [7,
        // 8] and position 1 gives [1, 7, 8, 2, 3]. With no sequence yet, the selection list
        // instance itself becomes the sequence.
        val sequencedWaypointsIds = viewState.sequencedWaypointsIds?.apply { addAll(userAction.positionToAdd, viewState.selectedUnsequencedWaypointsId) } ?: viewState.selectedUnsequencedWaypointsId
        // The highlight list and the selection are the same list instance. lastWaypointSequenced
        // is the last selected id, or null when nothing was selected.
        viewState = viewState.copy(
            highlightedSequencedWaypoints = viewState.selectedUnsequencedWaypointsId,
            sequencedWaypointsIds = sequencedWaypointsIds,
            selectedSequencedWaypoints = arrayListOf(),
            lastWaypointSequenced = viewState.selectedUnsequencedWaypointsId.lastOrNull()
        )
        postUiEvent(_uiEvent, Render.WaypointListUpdated(true))
        if (viewState.isSearchOrFilterViewVisible()) {
            postUiEvent(_uiEvent, Render.WaypointListFiltered(true))
        }
        postUiEvent(_uiEvent, Render.ShowWaypointSequencedSnackbar(selectedUnsequencedCount))
    }

    /**
     * Rebuilds the unsequenced filters from scratch, so filters left out of this tap are dropped.
     * A tag filter is added only when the tag list is non-empty, and a priority filter only when a
     * level is given. Time slot and job tag filters are added only when they carry values. The
     * keyword filter is appended later by sortAndFilterWaypoints.
     */
    @Suppress("IFCanBeExhaustiveWhen")
    private fun onApplyFilter(userAction: ApplyFilterTap) {
        showLoading(true)
        val filters = arrayListOf<Filter>()
        userAction.tag?.let {
            if (it.isNotEmpty()) {
                filters.add(Filter.ByTag(it.toSet()))
            }
        }
        userAction.priorityLevel?.let { filters.add(Filter.ByPriorityLevel(it)) }
        if (!userAction.timeSlot.timeSlots.isNullOrEmpty()) {
            filters.add(userAction.timeSlot)
        }
        if (userAction.jobTags.jobTags.isNotEmpty()) {
            filters.add(userAction.jobTags)
        }
        viewState = viewState.copy(filters = filters)
        sortAndFilterWaypoints()
    }

    /**
     * Same construction as onApplyFilter, but the filters go to sequencedFilters, which is used by
     * the sequenced search view. The result comes back as OnWaypointsSearchOrFiltered, and that
     * handler hides the loading indicator.
     */
    @Suppress("IFCanBeExhaustiveWhen")
    private fun onApplySearchViewFilter(userAction: ApplySearchFilterTap) {
        showLoading(true)
        val filters = arrayListOf<Filter>()
        userAction.tag?.let {
            if (it.isNotEmpty()) {
                filters.add(Filter.ByTag(it.toSet()))
            }
        }
        userAction.priorityLevel?.let { filters.add(Filter.ByPriorityLevel(it)) }
        if (!userAction.timeSlot.timeSlots.isNullOrEmpty()) {
            filters.add(userAction.timeSlot)
        }
        if (userAction.jobTags.jobTags.isNotEmpty()) {
            filters.add(userAction.jobTags)
        }
        viewState = viewState.copy(
            sequencedFilters = filters
        )
        searchAndFilterWaypoints()
    }

    /**
     * Stores the chosen sort and reruns the unsequenced sort and filter. Loading stays visible
     * until OnWaypointsSortOrFiltered arrives.
     */
    @Suppress("IFCanBeExhaustiveWhen")
    private fun onApplySort(userAction: ApplySortTap) {
        showLoading(true)
        viewState = viewState.copy(
            sortBy = userAction.sorts
        )
        sortAndFilterWaypoints()
    }

    /**
     * Handles results that the use case publishes on its bus. Each branch updates state and posts
     * the matching render, and all branches except Success end with the loading indicator hidden.
     */
    @Suppress("IFCanBeExhaustiveWhen")
    private fun onBackgroundResult(resultEvent: BackgroundResultEvent) {
        AppLogger.log("backgroundResult : ${resultEvent::class.simpleName}")
        when (resultEvent) {
            is OnWaypointsRetrieved.Error -> {
                // postErrorToast hides loading even when the error has no message to show.
                postErrorToast(resultEvent.e)
            }
            is OnWaypointsRetrieved.Success -> {
                // without a stored sequence, fall back to the waypoints' own sequence numbers
                val sequencedIds = (resultEvent.routeWaypointsSequence?.waypoints?.values ?: ArrayList())
                    .ifEmpty {
                        // This runs only when no stored sequence exists. For example, waypoints
                        // (id 5, seqNo 2), (id 9, no seqNo) and (id 3, seqNo 1) give [3, 5].
                        // filterNotNull then drops null ids.
                        resultEvent.waypoints.filter { it.seqNo != null }
                            .sortedBy { it.seqNo }
                            .map { it.id }
                    }.filterNotNull()
                // The sequence and its filtered view get separate ArrayList copies, so in-place
                // edits to one do not change the other. The unsequenced list holds every waypoint
                // until the sort result replaces it.
                viewState = viewState.copy(
                    waypoints = resultEvent.waypoints,
                    filteredAndSortedUnsequenced = resultEvent.waypoints,
                    sequencedWaypointsIds = ArrayList(sequencedIds),
                    filteredSequencedWaypoints = ArrayList(sequencedIds)
                )
                // Loading stays on until the sort result arrives. The screen view is tracked here
                // because the waypoint count and route id only now exist.
                sortAndFilterWaypoints()
                trackScreenView()
            }
            is OnWaypointsSortOrFiltered -> {
                // Only the unsequenced pool is replaced, and it is stored exactly as the use case
                // returned it.
                viewState = viewState.copy(filteredAndSortedUnsequenced = resultEvent.waypoints)
                postUiEvent(_uiEvent, Render.WaypointListUpdated(true))
                showLoading(false)
            }
            is OnWaypointsSearchOrFiltered -> {
                // Keeps only the ids, in the order the use case returned them.
                viewState = viewState.copy(
                    filteredSequencedWaypoints = ArrayList(resultEvent.waypoints.map { it.id })
                )
                // With no non-keyword filter active and the search view hidden, the main list is
                // redrawn. Otherwise the filtered list is redrawn.
                if (!viewState.isSequencedFilterExceptKeywordActive() && !viewState.isSearchViewVisible) {
                    postUiEvent(_uiEvent, Render.WaypointListUpdated(true))
                } else {
                    postUiEvent(_uiEvent, Render.WaypointListFiltered(true))
                }
                showLoading(false)
            }
            is OnHalfWaypointsStored -> {
                // A half-finished sequence was saved by saveHalfSequenceInRoom, so the screen goes
                // back to the waypoint list.
                postUiEvent(_uiEvent, Render.NavigateToWaypointList)
                showLoading(false)
            }
        }
    }

    /**
     * Toggles one id in the filtered-list selection in place, then stores that same list. It also
     * leaves drag mode, so tapping and dragging never overlap.
     */
    private fun onFilteredSequencedWaypointTap(userAction: SequencedWaypointTap) {
        if (viewState.selectedFilteredSequencedWaypoints.any { it == userAction.waypointId }) {
            viewState.selectedFilteredSequencedWaypoints.remove(userAction.waypointId)
        } else {
            viewState.selectedFilteredSequencedWaypoints.add(userAction.waypointId)
        }
        viewState = viewState.copy(
            selectedFilteredSequencedWaypoints = viewState.selectedFilteredSequencedWaypoints,
            dragAndDropWaypoint = null
        )
        postUiEvent(_uiEvent, Render.WaypointListFiltered())
    }

    /**
     * On success, shows a toast and navigates back to the list. On failure, a dialog is shown: the
     * message dialog when errorMessage is present and the generic one otherwise. Loading is hidden
     * in every case.
     */
    private fun onRouteSyncedEvent(event: DataDownloadEvent) {
        if (event.isSuccess) {
            postUiEvent(_uiEvent, Render.ShowToastByResId(R.string.routes_updated))
            postUiEvent(_uiEvent, Render.NavigateToWaypointList)
        } else event.errorMessage?.let {
            postUiEvent(_uiEvent, Render.ShowRouteSyncErrorMessageDialog)
        } ?: run {
            postUiEvent(_uiEvent, Render.ShowRouteSyncGenericErrorDialog)
        }
        showLoading(false)
    }

    /**
     * The keyword is always stored and the unsequenced pool is re-sorted on every keystroke.
     */
    private fun onSearchBoxChanged(userAction: SearchBoxChange) {
        viewState = viewState.copy(
            searchKeywordUnsequenced = userAction.text
        )
        sortAndFilterWaypoints()
    }

    private fun onSequencedSearchBoxChanged(userAction: SequencedSearchBoxChange) {
        viewState = viewState.copy(
           searchKeywordSequenced = userAction.text
        )
        // With an empty or missing sequence there is nothing to search. The keyword is still
        // stored, so later searches use it.
        if (viewState.sequencedWaypointsIds.isNullOrEmpty()) {
            return
        }
        searchAndFilterWaypoints()
    }

    /**
     * Toggles one id in the main sequenced selection in place and leaves drag mode.
     */
    private fun onSequencedWaypointTap(userAction: SequencedWaypointTap) {
        if (viewState.selectedSequencedWaypoints.any { it == userAction.waypointId }) {
            viewState.selectedSequencedWaypoints.remove(userAction.waypointId)
        } else {
            viewState.selectedSequencedWaypoints.add(userAction.waypointId)
        }
        viewState = viewState.copy(
            selectedSequencedWaypoints = viewState.selectedSequencedWaypoints,
            dragAndDropWaypoint = null
        )
        postUiEvent(_uiEvent, Render.WaypointListUpdated())
    }

    /**
     * Toggles an unsequenced id. When the search or filter view is open, both lists are redrawn so
     * they stay in step.
     */
    private fun onUnsequencedWaypointTap(userAction: UnsequencedWaypointTap) {
        if (viewState.selectedUnsequencedWaypointsId.any { it == userAction.waypointId }) {
            viewState.selectedUnsequencedWaypointsId.remove(userAction.waypointId)
        } else {
            viewState.selectedUnsequencedWaypointsId.add(userAction.waypointId)
        }
        viewState = viewState.copy(
            selectedUnsequencedWaypointsId = viewState.selectedUnsequencedWaypointsId
        )
        postUiEvent(_uiEvent, Render.WaypointListUpdated())
        if (viewState.isSearchOrFilterViewVisible()) {
            postUiEvent(_uiEvent, Render.WaypointListFiltered())
        }
    }

    /**
     * The loading indicator is hidden even when there is no message to show.
     */
    private fun postErrorToast(e: Throwable) {
        showLoading(false)
        e.message?.let { postUiEvent(_uiEvent, Render.ShowErrorToast(it)) }
    }

    /**
     * Removes the ids selected in the filtered list from both the full sequence and the filtered
     * list, in place. The order from before the removal is kept for undoRemoveToUnsequenced.
     */
    private fun removeSearchedSequencedToUnsequenced() {
        val oldSequencedWaypointsIds = arrayListOf<Long>()
        viewState.sequencedWaypointsIds?.let {
            oldSequencedWaypointsIds.addAll(it)
        }
        // Captured before the selection is cleared, so the snackbar can report the count. For
        // example, a selection of [4, 9] on sequence [1, 4, 7, 9] leaves [1, 7] and reports 2.
        val size = viewState.selectedFilteredSequencedWaypoints.size
        val sequencedWaypointsIds = viewState.sequencedWaypointsIds?.apply {
            removeAll(viewState.selectedFilteredSequencedWaypoints)
        }
        val filteredSequencedWaypoints = viewState.filteredSequencedWaypoints?.apply {
            removeAll(viewState.selectedFilteredSequencedWaypoints)
        }

        viewState = viewState.copy(
            sequencedWaypointsIds = sequencedWaypointsIds,
            filteredSequencedWaypoints = filteredSequencedWaypoints,
            selectedFilteredSequencedWaypoints = arrayListOf(),
            tempSequencedWaypointsForUndo = oldSequencedWaypointsIds
        )
        postUiEvent(_uiEvent, Render.WaypointListFiltered(true))
        postUiEvent(_uiEvent, Render.ShowWaypointUnsequencedSnackbar(size))
    }

    /**
     * Removes the main-list selection from the sequence and keeps the old order for undo. The
     * filtered list is then set to the same instance as the sequence, so the two stay identical
     * until the next search result replaces it.
     */
    private fun removeSequencedToUnsequenced() {
        val selectedSequencedCount = viewState.selectedSequencedWaypoints.size
        val oldSequencedWaypoints = arrayListOf<Long>()
        viewState.sequencedWaypointsIds?.let {
            oldSequencedWaypoints.addAll(it)
        }

        val sequencedWaypointsIds = viewState.sequencedWaypointsIds?.apply {
            removeAll(viewState.selectedSequencedWaypoints)
        }

        viewState = viewState.copy(
            sequencedWaypointsIds = sequencedWaypointsIds,
            filteredSequencedWaypoints = sequencedWaypointsIds,
            selectedSequencedWaypoints = arrayListOf(),
            tempSequencedWaypointsForUndo = oldSequencedWaypoints
        )
        postUiEvent(_uiEvent, Render.WaypointListUpdated(true))
        if (viewState.isSearchOrFilterViewVisible()) {
            postUiEvent(_uiEvent, Render.WaypointListFiltered(true))
        }
        postUiEvent(_uiEvent, Render.ShowWaypointUnsequencedSnackbar(selectedSequencedCount))
    }

    /**
     * Stores the partial order so the user can finish it later. The result arrives as
     * OnHalfWaypointsStored.
     */
    private fun saveHalfSequenceInRoom() {
        showLoading(true)
        viewModelScope.launch(bgDispatcher) {
            // Maps each position to its id. For example, [42, 17] becomes {0=42, 1=17}. With no
            // sequence, an empty map is stored.
            val sequencedIds = viewState.sequencedWaypointsIds?.mapIndexed { idx, waypointId ->
                idx to waypointId
            }?.toMap() ?: emptyMap()
            // A missing routeId is saved as 0L.
            val routeWaypointsSequence = RouteWaypointsSequence(
                routeId = viewState.routeId ?: 0L,
                waypoints = sequencedIds
            )
            useCase.saveHalfSequencedWaypoints(routeWaypointsSequence)
        }
    }

    /**
     * Searches only the sequenced waypoints, keeping them in sequence order. The result comes back
     * as OnWaypointsSearchOrFiltered.
     */
    private fun searchAndFilterWaypoints() {
        val filterPredicate =
            viewState.sequencedFilters?.apply {
                removeAll { it is Filter.ByKeyword }
                add(Filter.ByKeyword(viewState.searchKeywordSequenced))
            } ?: listOf(Filter.ByKeyword(viewState.searchKeywordSequenced))
        // Nothing is requested until waypoints have loaded. The use case receives only waypoints
        // whose id is in the sequence.
        viewState.waypoints?.let {
            val filteredWaypoints = it.filter { waypoint ->
                viewState.sequencedWaypointsIds?.contains(waypoint.id) == true
            }
            useCase.sortAndFilterWaypoints(true, filteredWaypoints, Sorts.SORT_BY_SEQUENCE, filterPredicate)
        }
    }

    /**
     * When checked, this adds the ids currently shown in the filtered list that are not selected
     * yet, in list order. When unchecked, it removes only the shown ids, so selections hidden by
     * the current filter survive.
     */
    private fun selectAllSequenced(userAction: OnSequencedSelectAll) {
        val selectedFilteredSequencedWaypoints = viewState.selectedFilteredSequencedWaypoints
        val itemsInList = viewState.getFilteredSequencedWaypoints()

        if (userAction.isChecked) {
            val itemsToSelect = itemsInList.filterNot { selectedFilteredSequencedWaypoints.contains(it.waypoint.id) }
                .map { it.waypoint.id }
            selectedFilteredSequencedWaypoints.addAll(itemsToSelect)
            // keep sequential order
        } else {
            // remove all from selected...
            selectedFilteredSequencedWaypoints.removeAll(
                itemsInList.map { it.waypoint.id }?.toList() ?: listOf()
            )
        }

        viewState = viewState.copy(
            selectedFilteredSequencedWaypoints = selectedFilteredSequencedWaypoints
        )
        postUiEvent(_uiEvent, Render.WaypointListFiltered())
    }

    /**
     * Works the same way for the unsequenced pool. A null list adds or removes nothing, but the
     * list is still redrawn.
     */
    private fun selectAllUnsequenced(userAction: OnUnsequencedSelectAll) {
        val selectedUnsequencedWaypointsId = viewState.selectedUnsequencedWaypointsId
        val itemsInList = viewState.getUnsequencedWaypoints()
        if (userAction.isChecked) {
            itemsInList?.let { it ->
                val itemsToSelect = it
                    .filterNot { selectedUnsequencedWaypointsId.contains(it.waypoint.id) }
                    .map { it.waypoint.id }

                selectedUnsequencedWaypointsId.addAll(itemsToSelect)
            }
        } else {
            val itemsToRemove = itemsInList?.map { it.waypoint.id }?.toList()
            selectedUnsequencedWaypointsId.removeAll(itemsToRemove ?: listOf())
        }
        viewState = viewState.copy(selectedUnsequencedWaypointsId = selectedUnsequencedWaypointsId)
        postUiEvent(_uiEvent, Render.WaypointListUpdated())
    }

    /**
     * Applies the unsequenced filters plus the current keyword, using the same keyword replacement
     * as searchAndFilterWaypoints. The sort defaults to sequence order when the user has not
     * picked one.
     */
    private fun sortAndFilterWaypoints() {
        val filterPredicate =
            viewState.filters?.apply {
                removeAll { it is Filter.ByKeyword }
                add(Filter.ByKeyword(viewState.searchKeywordUnsequenced))
            } ?: listOf(Filter.ByKeyword(viewState.searchKeywordUnsequenced))
        viewState.waypoints?.let {
            useCase.sortAndFilterWaypoints(
                forSequenced = false,
                waypoints = it,
                sortBy = viewState.sortBy ?: Sorts.SORT_BY_SEQUENCE,
                filters = filterPredicate
            )
        }
    }

    /**
     * Sends a "Clicked Button" event with the screen and flow properties plus the button name.
     */
    private fun trackButtonClick(buttonName: String) {
        mixPanelHelper.trackEvent(
            "Clicked Button",
            getScreenAndFlowProps().apply {
                this["Button Name"] = buttonName
            }
        )
    }

    /**
     * Only the drawer opening is tracked. Every other render is ignored.
     */
    private fun trackUiEvent(render: Render) {
        when (render) {
            is Render.ShowUnsequencedBottomSheet -> {
                mixPanelHelper.trackEvent("Viewed Drawer", getScreenAndFlowProps())
            }
            else -> {}
        }
    }

    /**
     * Sends analytics before the action is handled, so the tracking never reflects the state
     * changes that the action makes.
     */
    private fun trackUserAction(userAction: UserAction) {
        when (userAction) {
            is AddButtonTap -> {
                // Only sources 0, 1 and 3 are tracked. Any other value sends nothing.
                when (userAction.addWpSource) {
                    0 -> trackButtonClick("add_waypoint")
                    1 -> trackButtonClick("add_to_top")
                    3 -> trackButtonClick("add_to_bottom")
                }
            }
            is UnsequencedWaypointTap -> {
                trackButtonClick("unsequenced_waypoint_card")
            }
            is MoveUnsequencedToSequenced -> {
                trackButtonClick("move_waypoint")
            }
            is RemoveSequencedToUnsequenced -> {
                trackButtonClick("remove_from_sequence")
            }
            is UndoMoveToSequence -> {
                trackButtonClick("undo_move_waypoint")
            }
            is SaveAndSequenceLaterTap -> {
                trackButtonClick("save_and_sequence_later")
            }
            SaveAndConfirmLaterTap -> {
                trackButtonClick("save_and_confirm_later")
            }
            OkayToSaveSequenceTap -> {
                trackButtonClick("sequence_saved_okay_button")
            }
            BackToSequencingTap -> {
                trackButtonClick("back_to_sequencing")
            }
            ConfirmSequenceTap -> {
                trackButtonClick("confirm_sequence")
            }
            BackButtonPress -> {
                trackButtonClick("back_arrow")
            }
            else -> {}
        }
    }

    /**
     * Removes from the sequence every id still in the unsequenced selection, which undoes the last
     * moveUnsequencedToSequenced. This only works while that selection survives, which is why the
     * move keeps it. The filtered list is then set to the same instance as the sequence.
     */
    private fun undoMoveToSequence() {
        val sequencedWaypointsIds = viewState.sequencedWaypointsIds?.apply {
            removeAll { viewState.selectedUnsequencedWaypointsId.contains(it) }
        }
        viewState = viewState.copy(
            sequencedWaypointsIds = sequencedWaypointsIds,
            filteredSequencedWaypoints = sequencedWaypointsIds
        )
        clearSelectedUnsequenced()
    }

    /**
     * Restores the snapshot taken by removeSequencedToUnsequenced,
     * removeSearchedSequencedToUnsequenced or moveSequencedWaypoint, then empties it. Both lists
     * receive the same snapshot instance.
     */
    private fun undoRemoveToUnsequenced() {
        viewState =
            viewState.copy(
                sequencedWaypointsIds = viewState.tempSequencedWaypointsForUndo,
                filteredSequencedWaypoints = viewState.tempSequencedWaypointsForUndo,
                selectedSequencedWaypoints = arrayListOf(),
                tempSequencedWaypointsForUndo = arrayListOf()
            )
        postUiEvent(_uiEvent, Render.WaypointListUpdated(true))
        if (viewState.isSearchOrFilterViewVisible()) {
            postUiEvent(_uiEvent, Render.WaypointListFiltered(true))
        }
    }

    /**
     * OnResume subscribes to the use case bus and loads waypoints the first time. OnPause drops
     * the subscription, so results published while paused never reach this ViewModel.
     */
    fun onLifecycleEvent(lifecycle: LifecycleEvent) {
        AppLogger.log("Lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is OnResume -> {
                // A new subscription is made on each resume. OnPause clearing the disposable keeps
                // repeated resumes from stacking handlers.
                useCase.bus.observable
                    .subscribe { resultEvent ->
                        when (resultEvent) {
                            is EditSequenceEvent.BackgroundResultEvent -> onBackgroundResult(resultEvent)
                            is DataDownloadEvent -> onRouteSyncedEvent(resultEvent)
                            is WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated -> {
                                // A saved sequence leads back to the list. On failure the route is
                                // synced again, and onRouteSyncedEvent then handles the outcome.
                                if (resultEvent.success) {
                                    postUiEvent(_uiEvent, Render.NavigateToWaypointList)
                                } else {
                                    callListRouteApi().apply {
                                        // This return only ends the current lambda call. It does
                                        // not end the subscription.
                                        return@subscribe
                                    }
                                }
                            }
                        }
                    }.addTo(disposable)

                // Waypoints are loaded only while none are held. Resuming after a pause therefore
                // keeps unsaved edits instead of reloading.
                if (viewState.waypoints.isNullOrEmpty()) {
                    showLoading(true)
                    viewState = viewState.copy(
                        routeId = lifecycle.routeId,
                        routeSequencedAt = lifecycle.routeSequencedAt,
                        isRouteStarted = lifecycle.isRouteStarted,
                    )
                    useCase.getWaypoints(lifecycle.routeId)
                }
            }
            OnPause -> {
                // Clearing the container disposes its subscriptions but keeps it usable, so the
                // next OnResume can add to it again.
                disposable.clear()
                useCase.dispose()
            }
        }
    }

    /**
     * Entry point for every user interaction. Each action is tracked first, then routed to its
     * handler.
     */
    fun onUserAction(userAction: UserAction) {
        AppLogger.log("User Action : ${userAction::class.simpleName}")
        trackUserAction(userAction)

        when (userAction) {
            is AddButtonTap -> {
                viewState = viewState.copy(addWaypointSource = userAction.addWpSource)
                // While search or filter is visible, the sheet receives the tapped sequence when
                // one is given. Otherwise it receives the list position.
                if (viewState.isSearchOrFilterViewVisible() && userAction.sequence != null) {
                    postUiEvent(_uiEvent, Render.ShowUnsequencedBottomSheet(userAction.sequence))
                } else {
                    postUiEvent(_uiEvent, Render.ShowUnsequencedBottomSheet(userAction.position))
                }
            }
            is MinimizeButtonTap -> {
                postUiEvent(_uiEvent, Render.DismissUnsequencedBottomSheet(false))
            }
            is SearchBoxChange -> {
                onSearchBoxChanged(userAction)
            }
            is FilterViewShown -> {
                setActiveFilterVisibility(userAction.visibility)
            }
            is SequencedSearchBoxChange -> {
                onSequencedSearchBoxChanged(userAction)
            }
            is ShowOrHideSearchView -> {
                // Opening does nothing when the search view is already open. Closing clears the
                // keyword and reruns the search when non-keyword filters remain, so the filtered
                // list reflects only those filters. Otherwise the main list is redrawn.
                if (userAction.visibility) {
                    if (!viewState.isSearchViewVisible) {
                        setSearchViewShown(true)
                        clearSelectedSequenced()
                        postUiEvent(_uiEvent, Render.ShowSearchView)
                        postUiEvent(_uiEvent, Render.WaypointListFiltered())
                    }
                } else {
                    clearSelectedSequenced()
                    setSearchViewShown(false)
                    postUiEvent(_uiEvent, Render.HideSoftInput)
                    postUiEvent(_uiEvent, Render.HideSearchView)
                    if (viewState.isSequencedFilterExceptKeywordActive()) {
                        viewState = viewState.copy(searchKeywordSequenced = "")
                        searchAndFilterWaypoints()
                    } else {
                        postUiEvent(_uiEvent, Render.WaypointListUpdated())
                    }
                }
            }
            is FilterIconTap -> {
                // The search view is closed before the filter dialog opens, and the sequenced
                // selection is dropped with it.
                clearSelectedSequenced()
                setSearchViewShown(false)
                postUiEvent(_uiEvent, Render.HideSoftInput)
                postUiEvent(_uiEvent, Render.HideSearchView)
                if (!viewState.isSearchOrFilterViewVisible()) {
                    postUiEvent(_uiEvent, Render.WaypointListUpdated())
                }
                postUiEvent(_uiEvent, Render.ShowFilterDialog(userAction.fromSearchSequence))
            }
            SortIconTap -> {
                postUiEvent(_uiEvent, Render.ShowSortDialog)
            }
            is ApplyFilterTap -> {
                onApplyFilter(userAction)
            }
            is ApplySearchFilterTap -> {
                onApplySearchViewFilter(userAction)
            }
            is ApplySortTap -> {
                onApplySort(userAction)
            }
            is BarcodeSearchTap -> {
                postUiEvent(_uiEvent, Render.HideSoftInput)
                postUiEvent(_uiEvent, Render.NavigateToScanAndDisplay(userAction.fromSearchSequence))
            }
            is UnsequencedWaypointTap -> {
                onUnsequencedWaypointTap(userAction)
            }
            is SequencedWaypointTap -> {
                // The tap goes to the filtered-list selection or to the main-list selection,
                // depending on which list is on screen.
                if (viewState.isSearchOrFilterViewVisible()) {
                    onFilteredSequencedWaypointTap(userAction)
                } else {
                    onSequencedWaypointTap(userAction)
                }
            }
            is DeselectAllToSequence -> {
                clearSelectedUnsequenced()
            }
            is DeselectAllToUnsequence -> {
                clearSelectedSequenced()
            }
            is MoveUnsequencedToSequenced -> {
                moveUnsequencedToSequenced(userAction)
            }
            is MoveSequencedWaypoint -> {
                moveSequencedWaypoint(userAction)
            }
            is DragWaypointPosition -> {
                dragAndDropWaypoint(userAction.position)
            }
            is UndoMoveToSequence -> {
                undoMoveToSequence()
            }
            is ConfirmMoveToSequence -> {
                // Accepts the move: the moved ids stay in the sequence, while the selection and
                // highlight are dropped. After this, undoMoveToSequence has nothing to remove.
                clearSelectedUnsequenced()
                clearHighlightedWaypoints()
            }
            is OnUnsequencedSelectAll -> {
                selectAllUnsequenced(userAction)
            }
            is OnSequencedSelectAll -> {
                selectAllSequenced(userAction)
            }
            ConfirmSequenceTap -> {
                // When the route should start after confirming, the user is asked first, and
                // ConfirmStartRoute then runs confirmSequence.
                if (viewState.shouldStartRouteAfterConfirm()) {
                    postUiEvent(_uiEvent, Render.ShowStartRouteConfirmation)
                } else {
                    confirmSequence()
                }
            }
            OkayToSaveSequenceTap -> {
                saveHalfSequenceInRoom()
            }
            RefreshRouteTap -> {
                callListRouteApi()
            }
            UpdatePreviousCtaState -> {
                // Remembers the current call-to-action state for later comparison.
                viewState = viewState.copy(prevCtaState = viewState.getCtaButtonState())
            }
            RemoveSequencedToUnsequenced -> {
                // In search or filter mode, the removal works on the filtered selection and the
                // search view is cleared afterwards.
                if (viewState.isSearchOrFilterViewVisible()) {
                    removeSearchedSequencedToUnsequenced()
                    postUiEvent(_uiEvent, Render.ClearSearchView)
                } else {
                    removeSequencedToUnsequenced()
                }
            }
            UndoRemoveToUnsequenced -> {
                undoRemoveToUnsequenced()
            }
            UndoDragAndDrop -> {
                // Drag-and-drop keeps its undo snapshot in the same field as removal, so one
                // restore covers both actions.
                undoRemoveToUnsequenced()
            }
            ConfirmRemoveToUnsequenced -> {
                // Discards the undo snapshot, which makes the removal final.
                viewState = viewState.copy(tempSequencedWaypointsForUndo = arrayListOf())
            }
            ConfirmDragAndDrop -> {
                confirmDragAndDrop()
            }
            ConfirmStartRoute -> {
                confirmSequence()
            }
            else -> {}
        }
    }

    /**
     * POSTs the sequence for a route that has none yet. toSet keeps the first-occurrence order and
     * drops repeated ids. A missing routeId is sent as 0.
     */
    private fun callCreateSequenceApi() {
        viewModelScope.launch(bgDispatcher) {
            dsApi.postRouteSequence(
                RouteSequenceRequest(
                    waypointIds = viewState.sequencedWaypointsIds?.toSet() ?: setOf(),
                    routeId = viewState.routeId ?: 0
                )
            ).enqueue(CreateSequenceCallback(this@EditSequenceViewModel))
        }
    }

    /**
     * Does nothing without a routeId. The id is narrowed to Int for the API, and the driver id
     * comes from preferences.
     */
    private fun callStartRoute() {
        viewModelScope.launch(bgDispatcher) {
            viewState.routeId?.let {
                dsApi.putStartRoute(it.toInt(), StartRouteRequest(sharedPreferenceRepository.driverId.toLong()))
                    .enqueue(StartRouteCallback(this@EditSequenceViewModel))
            }
        }
    }

    /**
     * Same payload as callCreateSequenceApi, but sent as a PUT to replace the existing sequence.
     */
    private fun callUpdateSequenceApi() {
        viewModelScope.launch(bgDispatcher) {
            dsApi.putRouteSequence(
                RouteSequenceRequest(
                    waypointIds = viewState.sequencedWaypointsIds?.toSet() ?: setOf(),
                    routeId = viewState.routeId ?: 0
                )
            ).enqueue(UpdateSequenceCallback(this@EditSequenceViewModel))
        }
    }

    /**
     * Resets the add-waypoint context, meaning both the source and the last sequenced waypoint.
     */
    fun resetAddWaypointSourceState() {
        viewState = viewState.copy(lastWaypointSequenced = null, addWaypointSource = null)
    }

    /**
     * Internal, so code outside this class in the module can call it. It marks a route sync as
     * pending before either starting the route or storing the new waypoint order through the use
     * case. The storing path reports back as OnWaypointSequenceUpdated on the bus.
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
                    routeId = viewState.routeId ?: 0
                )
            }
        }
    }

    /**
     * Changes only the stored flag. It posts no render, so the current list stays as it is.
     */
    private fun setActiveFilterVisibility(shown: Boolean) {
        viewState = viewState.copy(isFilterViewVisible = shown)
    }

    private fun setSearchViewShown(shown: Boolean) {
        viewState = viewState.copy(isSearchViewVisible = shown)
    }

    /**
     * Internal for the same reason as onSequenceConfirmed. Every loading change in this class goes
     * through here.
     */
    internal fun showLoading(loading: Boolean) {
        postUiEvent(_uiEvent, Render.Loading(loading))
    }

    /**
     * Sent after waypoints load, so the properties include the route id and waypoint count.
     */
    private fun trackScreenView() {
        mixPanelHelper.trackEvent("Viewed Screen", getScreenAndFlowProps())
    }
}
