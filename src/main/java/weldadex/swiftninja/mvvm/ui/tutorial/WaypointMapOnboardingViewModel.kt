/*
 * Drives the waypoint list and map screen of an onboarding walkthrough from demo waypoints picked
 * by system id. Lifecycle and user-action events change an immutable view state through copy. A
 * resume or a sort choice reloads the demo list, sorts it, groups waypoints that share a point,
 * splits the result per status tab and then posts a render event. Each path that posts an event
 * writes the state first, so observers read current state. One preference store supplies the
 * system id and distance sorting, the other supplies display flags.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.config.FeatureFlag
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.FragmentId
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.utils.postUiEvent
import app.prefs.PrefsStore

class WaypointMapOnboardingViewModel(
    private val sharedPreferences: NVSharedPreferencesRepository,
    private val sharedPreferencesRepository: PrefsStore
) : BaseViewModel() {

    /**
     * Built during construction, so the system id is read once and later preference changes do not
     * reach this instance; every change replaces the whole state via copy.
     */
    var viewState = WaypointMapOnboardingViewState.initState(getSystemId())

    private val _uiEvent by lazy { MutableLiveData<WaypointMapOnboardingEvent>() }

    // The mapped (logging) LiveData is not kept; observers get _uiEvent itself.
    val uiEvent: LiveData<WaypointMapOnboardingEvent> by lazy {
        _uiEvent.map { event ->
            AppLogger.instance.log("uiEvent : ${event::class.simpleName}")
            event
        }
        _uiEvent
    }

    /**
     * Keeps input order and recomputes each waypoint's status from the waypoint itself instead of
     * using the status already held in WaypointWithStatus.
     */
    private fun filterWaypointByStatus(
        waypoints: List<WaypointWithStatus>,
        status: List<WaypointStatus>
    ): List<WaypointWithStatus> {

        val filtered = waypoints.filter { w ->
            status.contains(
                WaypointListUtilRoom.getWaypointStatus(
                    w.waypoint,
                    emptySet()
                )
            )
        }

        return filtered
    }

    /**
     * The onboarding id wins when it is present and not blank, otherwise the regular id is used,
     * and a missing onboarding key defaults to the regular id; e.g. regular "sg" with onboarding
     * "my" returns "my".
     */
    private fun getSystemId(): String {
        val orgSystemId = sharedPreferences.getPreference("SYSTEM_ID", "")
        val onboardingSystemId = sharedPreferences.getPreference("SYSTEM_ID_FOR_WAYPOINT_ONBOARDING", orgSystemId)
        return if(onboardingSystemId.isNotBlank()) onboardingSystemId else orgSystemId
    }

    private fun getWaypoints() {
        // Always starts again from the demo set for the current system id, so a new sort reloads
        // the data rather than reordering the previous list.
        val waypoints = WaypointMapDemoData.getDemoWaypointsBySystemId(viewState.systemId)

        val waypointWithStatus =
            waypoints.map { w ->
                WaypointWithStatus(
                    w,
                    WaypointListUtilRoom.getWaypointStatus(
                        w,
                        emptySet()
                    ),
                    false
                )
            }


        viewState = viewState.copy(waypointsWithStatus = waypointWithStatus)
        // Must run after the state update, because sorting reads waypointsWithStatus.
        sortWaypoints()
    }

    private fun mapWaypointToEachStatus() {
        val waypointWithStatus = viewState.filterAndSortedWaypoints

        // Each tab id gets a list filtered from the already sorted list, so every tab keeps the
        // chosen order, and ALL_WAYPOINTS shares the full list.
        val map = HashMap<FragmentId, List<WaypointWithStatus>>()
        FragmentId.values().forEach { fr ->

            when (fr) {
                FragmentId.PENDING_WAYPOINTS -> {
                    map[fr] = filterWaypointByStatus(
                        waypointWithStatus,
                        WaypointListUtilRoom.pendingWaypointStatuses.toList()
                    )
                }
                FragmentId.COMPLETED_WAYPOINTS -> map[fr] =
                    filterWaypointByStatus(waypointWithStatus, listOf(WaypointStatus.STATUS_DONE))
                FragmentId.FAILED_WAYPOINTS -> map[fr] =
                    filterWaypointByStatus(waypointWithStatus, listOf(WaypointStatus.STATUS_FAILED))
                FragmentId.PARTIAL_WAYPOINTS -> map[fr] = filterWaypointByStatus(
                    waypointWithStatus,
                    listOf(WaypointStatus.STATUS_PARTIAL_DONE)
                )
                FragmentId.ALL_WAYPOINTS -> map[fr] = waypointWithStatus
            }

        }

        viewState = viewState.copy(
            mapOfFragmentIdAndWaypoints = map
        )
    }

    private fun sortWaypoints() {
        // Copied into a mutable list because the sort helpers reorder it in place; a null or
        // unhandled sort keeps demo order.
        val waypoints = viewState.waypointsWithStatus.map { it.waypoint }.toMutableList()

        when (viewState.sortBy) {
            Sorts.SORT_BY_SEQUENCE -> {
                WaypointListUtilRoom.sortBySequence(waypoints)
            }

            Sorts.SORT_BY_DISTANCE -> {
                WaypointListUtilRoom.sortByDistance(
                    waypoints,
                    sharedPreferences
                )
            }

            Sorts.SORT_BY_TIMESLOT -> {
                WaypointListUtilRoom.sortByTimeslot(waypoints)
            }

            else -> {}
        }

        val list = ArrayList(waypoints)

        // Waypoints that share their point with another one are moved right after the first waypoint.
        val waypointsWithSamePoint = ArrayList<Waypoint>()
        // Each waypoint whose point occurs more than once in the snapshot is removed and collected
        // in order; e.g. A(p1), B(p2), C(p1), D(p3) leaves B, D, and inserting A, C at index 1
        // gives B, A, C, D.
        waypoints.removeAll { w ->
            val isExists = list.filter { it.point == w.point }.size > 1
            if (isExists) {
                waypointsWithSamePoint.add(w)
            }
            isExists
        }

        waypoints.addAll(1, waypointsWithSamePoint)

        val waypointWithStatus = waypoints.map { w ->
            WaypointWithStatus(
                w,
                WaypointListUtilRoom.getWaypointStatus(
                    w,
                    emptySet()
                ),
                false
            )

        }

        viewState = viewState.copy(filterAndSortedWaypoints = waypointWithStatus)

        // Tab lists are rebuilt from the new sorted list before the render event goes out.
        mapWaypointToEachStatus()

        _uiEvent.postUiEvent(WaypointMapOnboardingEvent.Render.WaypointListUpdated)
    }

    fun onLifecycleEvent(lifecycle: WaypointMapOnboardingEvent.LifecycleEvent) {
        AppLogger.instance.log("Lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            // Every resume resets the sort to sequence, discarding an earlier choice, and reloads.
            WaypointMapOnboardingEvent.LifecycleEvent.OnResume -> {
                viewState = viewState.copy(
                    sortBy = Sorts.SORT_BY_SEQUENCE
                )
                getWaypoints()
            }
            WaypointMapOnboardingEvent.LifecycleEvent.OnPause -> {

            }
        }
    }

    fun onUserAction(userAction: WaypointMapOnboardingEvent.UserAction) {
        AppLogger.instance.log("User Action : ${userAction::class.simpleName}")
        when (userAction) {
            is WaypointMapOnboardingEvent.UserAction.ApplySortTap -> {
                // Reloads the demo data and sorts it with the chosen option.
                viewState = viewState.copy(sortBy = userAction.sorts)
                getWaypoints()
            }
            WaypointMapOnboardingEvent.UserAction.SortIconTap -> {
                _uiEvent.postUiEvent(WaypointMapOnboardingEvent.Render.ShowSortDialog)
            }
            WaypointMapOnboardingEvent.UserAction.MapTap -> {
                // The view reads this toggled flag when it handles ToggleMapFocus.
                viewState = viewState.copy(isMapFullScreen = !viewState.isMapFullScreen)

                _uiEvent.postUiEvent(WaypointMapOnboardingEvent.Render.ToggleMapFocus)
            }
            else -> {}
        }
    }

    fun shouldShowOpenBoxTag(): Boolean {
        // Matches the flag by its string form against the stored feature set.
        return sharedPreferencesRepository.featureSet.contains(FeatureFlag.SHOW_OPEN_BOX_TAG.toString())
    }

    fun shouldShowShipperName(): Boolean {
        return sharedPreferencesRepository.isShowShipperName
    }
}
