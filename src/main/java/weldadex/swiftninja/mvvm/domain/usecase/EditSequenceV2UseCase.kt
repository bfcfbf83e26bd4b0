package weldadex.swiftninja.mvvm.domain.usecase

import bus.EventBus
import kotlin.Result
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.models.response.SequenceSuggestionResponse
import weldadex.swiftninja.core.mvvm.utils.Filter

/**
 * Use cases for Edit Sequence V2, with both Result-based and bus-based APIs.
 */
interface EditSequenceV2UseCase {

    /**
     * Results of the Unit-returning, bus-based methods are delivered through this bus.
     */
    val bus: EventBus

    /**
     * Result pairs the waypoints with their current route sequence.
     */
    suspend fun getWaypointsResult(routeId: Long): Result<Pair<List<Waypoint>, RouteWaypointsSequence>>

    /**
     * Updates the waypoint sequence.
     */
    suspend fun updateWaypointSequenceResult(
        waypoints: List<Waypoint>,
        waypointSequence: List<Long>,
        routeId: Long
    ): Result<Boolean>

    /**
     * Bus-based counterpart of getWaypointsResult.
     */
    fun getWaypoints(routeId: Long)

    /**
     * Bus-based counterpart of updateWaypointSequenceResult.
     */
    fun updateWaypointSequence(waypoints: List<Waypoint>, waypointSequence: List<Long>, routeId: Long)

    fun setPendingRouteSync(shouldSync: Boolean)

    fun sortAndFilterWaypoints(forSequenced: Boolean, waypoints: List<Waypoint>, sortBy: Sorts, filters: List<Filter>)

    fun dispose()

    fun saveHalfSequencedWaypoints(routeWaypointsSequence: RouteWaypointsSequence)

    /**
     * Fetches a suggested sequence for the given postcodes.
     */
    suspend fun getSuggestionSequence(postcodes: List<String>): Result<SequenceSuggestionResponse>
}
