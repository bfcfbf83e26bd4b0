/*
 * Runs the route sequence editing work away from the UI thread. It filters and sorts waypoints,
 * loads a route's waypoints along with its stored partial sequence, and saves a partial sequence.
 * It also writes a finished order back and fetches a suggested order from the remote API.
 * Fire-and-forget methods launch coroutines in this class's own scope on the bus's thread-executor
 * dispatcher and report their outcome as bus events, while the suspend variants return a Result to
 * the caller. Saving a finished order sets each waypoint's seqNo, stores the waypoints and only
 * then deletes the route's partial sequence.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import analytics.Analytics
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.models.response.SequenceSuggestionResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * The class is its own CoroutineScope, so every `launch` here and the `this` passed in
 * getWaypointsResult use the context below.
 */
class EditSequenceV2UseCaseImpl(
    private val waypointRepository: WaypointRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository,
    private var cttApi: DwsApi,
    override val bus: RxBus,
) : CoroutineScope, EditSequenceV2UseCase {

    // Supervisor job so one failing task does not cancel the others
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + bus.threadExecutor.dispatcher

    override fun sortAndFilterWaypoints(
        forSequenced: Boolean,
        waypoints: List<Waypoint>,
        sortBy: Sorts,
        filters: List<Filter>
    ) {
        // Filtering runs before sorting, so only surviving waypoints are sorted. Both steps run on
        // the executor dispatcher, and only the event send switches to the post-execution
        // dispatcher.
        launch {
            val filteredWaypoints = applyFilters(waypoints, filters)
            val handleSort = handleSort(filteredWaypoints, sortBy)

            withContext(bus.postExecutionThread.dispatcher) {
                try {
                    // The sequenced view also drops waypoints whose unlockedAt is set and uses its
                    // own event type. For example, with three waypoints of which one has
                    // unlockedAt set, two are sent.
                    if(forSequenced) {
                        val waypoints = handleSort.filter { it.unlockedAt == null }
                        bus send EditSequenceV2Event.BackgroundResultEvent.OnWaypointsSearchOrFiltered(
                            waypoints = waypoints
                        )
                    } else {
                        bus send EditSequenceV2Event.BackgroundResultEvent.OnWaypointsSortOrFiltered(
                            waypoints = handleSort
                        )
                    }
                } catch (e: Throwable) {
                    AppLogger.logger.error(e.message.toString())
                }
            }
        }
    }

    /**
     * Sorts a copy in place, so the caller's list keeps its order.
     */
    private fun handleSort(
        waypoints: List<Waypoint>,
        sortBy: Sorts
    ): MutableList<Waypoint> {
        val mutableWaypointsList = waypoints.toMutableList()
        when (sortBy) {
            Sorts.SORT_BY_SEQUENCE -> WaypointListUtilRoom.sortBySequence(mutableWaypointsList)
            Sorts.SORT_BY_DISTANCE -> WaypointListUtilRoom.sortByDistance(
                mutableWaypointsList,
                sharedPref
            )

            Sorts.SORT_BY_TIMESLOT -> WaypointListUtilRoom.sortByTimeslot(mutableWaypointsList)
            Sorts.SORT_BY_POSTCODE_LOW_TO_HIGH -> WaypointListUtilRoom.sortByPostcode(
                mutableWaypointsList
            )

            // Differs from the low-to-high branch only by the true flag.
            Sorts.SORT_BY_POSTCODE_HIGH_TO_LOW -> WaypointListUtilRoom.sortByPostcode(
                mutableWaypointsList,
                true
            )

            else -> {
                AppLogger.logger.info("do nothing on handleSort")
            }
        }
        // The lateness sort runs last for every sortBy value, including values that fall to the
        // else branch.
        WaypointListUtil.sortByLateness(mutableWaypointsList)
        return mutableWaypointsList
    }

    /**
     * Each step gets the full filters list and the output of the step before it, so a waypoint
     * must pass all six to remain.
     */
    private fun applyFilters(
        waypoints: List<Waypoint>,
        filters: List<Filter>
    ): List<Waypoint> {
        return waypoints
            .filterByPriorityLevel(filters)
            .filterWaypointByTags(filters)
            .filterByTimeslot(filters)
            .filterByKeyword(filters)
            .filterByJobTags(filters)
            .filterWaypointByJobs(filters)
    }

    override fun updateWaypointSequence(
        waypoints: List<Waypoint>,
        waypointSequence: List<Long>,
        routeId: Long
    ) {
        launch {
            // A waypoint's seqNo becomes its position in waypointSequence. For example, [42, 7]
            // sets waypoint 42 to 0 and waypoint 7 to 1. Ids with no matching waypoint are
            // skipped, and waypoints whose ids are not in the sequence keep their old seqNo. The
            // passed objects are changed in place.
            waypointSequence.forEachIndexed { index, waypointId ->
                waypoints.firstOrNull { it.id == waypointId }
                    ?.also { it.seqNo = index }
            }

            try {
                waypointRepository.updateWaypoints(waypoints)
                // The partial sequence is deleted only after the waypoint update returns. If
                // updateWaypoints throws, nothing is deleted and success = false is sent.
                routeWaypointsSequenceRepository.deleteByRouteId(routeId)
                bus send WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated(
                    success = true
                )
            } catch (e: Throwable) {
                e.message?.let { AppLogger.logger.error(it) }
                bus send WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated(
                    success = false
                )
            }
        }
    }

    override suspend fun getWaypointsResult(routeId: Long): Result<Pair<List<Waypoint>, RouteWaypointsSequence>> {
        // The task is started with this class as its scope, so it is a child of the SupervisorJob
        // and dispose cancels it. Result.failure wraps errors thrown while awaiting that task.
        var sequencedWaypointListTask = waypointRepository.getWaypointsByRouteId(routeId, this)
        var routeWaypointsSequenceResult = routeWaypointsSequenceRepository
            .getWaypointsSequenceByRouteId(routeId)

        return try {
            Result.success(sequencedWaypointListTask.await() to routeWaypointsSequenceResult)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun getWaypoints(routeId: Long) {
        launch {
            // Here `this` is the launched coroutine, so the waypoint task is a child of this
            // launch.
            var sequencedWaypointListTask = waypointRepository.getWaypointsByRouteId(routeId, this)
            var routeWaypointsSequenceResult = routeWaypointsSequenceRepository
                .getWaypointsSequenceByRouteId(routeId)

            try {
                val waypoints = sequencedWaypointListTask.await()
                // Success and Error are both sent from the executor dispatcher, with no switch to
                // the post-execution dispatcher.
                bus send EditSequenceV2Event.BackgroundResultEvent.OnWaypointsRetrieved.Success(
                    waypoints = waypoints,
                    routeWaypointsSequence = routeWaypointsSequenceResult
                )
            } catch (e: Throwable) {
                bus send EditSequenceV2Event.BackgroundResultEvent.OnWaypointsRetrieved.Error(
                    e = e
                )
            }
        }
    }

    override fun saveHalfSequencedWaypoints(routeWaypointsSequence: RouteWaypointsSequence) {
        launch {
            try {
                routeWaypointsSequenceRepository.save(routeWaypointsSequence)
                withContext(bus.postExecutionThread.dispatcher) {
                    bus send EditSequenceV2Event.BackgroundResultEvent.OnHalfWaypointsStored
                }

            } catch (t: Throwable) {
                // On failure, the error is only reported to Analytics and no event is sent, so
                // listeners hear about successful saves only.
                Analytics.report(t)
            }
        }
    }

    override suspend fun updateWaypointSequenceResult(
        waypoints: List<Waypoint>,
        waypointSequence: List<Long>,
        routeId: Long
    ): Result<Boolean> {
        // This is the same seqNo assignment as updateWaypointSequence, but the outcome is returned
        // to the caller instead of being sent on the bus.
        waypointSequence.forEachIndexed { index, waypointId ->
            waypoints.firstOrNull { it.id == waypointId }
                ?.also { it.seqNo = index }
        }

        return try {
            waypointRepository.updateWaypoints(waypoints)
            routeWaypointsSequenceRepository.deleteByRouteId(routeId)
            Result.success(true)
        } catch (t: Throwable) {
            // A failure in either the update or the delete becomes Result.failure. If the delete
            // fails, the updated seqNo values have already been stored.
            return Result.failure(t)
        }
    }

    override suspend fun getSuggestionSequence(postcodes: List<String>): Result<SequenceSuggestionResponse> {
        return try {
            // Runs on the caller's coroutine context, and any exception from the API call is
            // returned as Result.failure instead of being thrown.
            val result = cttApi.getSequenceSuggestion(postcodes)
            Result.success(result)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override fun setPendingRouteSync(pending: Boolean) {
        // Runs synchronously on the calling thread and stores the flag under the fixed key
        // "PENDING_ROUTE_SYNC".
        sharedPref.setPreference("PENDING_ROUTE_SYNC", pending)
    }

    override fun dispose() {
        // Only the running tasks are cancelled; the SupervisorJob stays active, so the tasks
        // launched after the next resume run.
        coroutineContext.cancelChildren()
    }
}
