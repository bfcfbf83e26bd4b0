package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.utils.Filter

/**
 * Every operation returns Unit, so results reach callers only as events posted on bus. Observers
 * must subscribe before calling.
 */
interface EditSequenceUseCase {
    val bus: RxBus

    fun getWaypoints(routeId: Long)
    fun saveHalfSequencedWaypoints(
        routeWaypointsSequence: RouteWaypointsSequence,
    )
    fun sortAndFilterWaypoints(
        forSequenced: Boolean,
        waypoints: List<Waypoint>,
        sortBy: Sorts,
        filters: List<Filter>,
    )
    fun updateWaypointSequence(
        waypoints: List<Waypoint>,
        waypointSequence: List<Long>,
        routeId: Long,
    )
    fun setPendingRouteSync(pendingRouteSync: Boolean)
    fun dispose()
}
