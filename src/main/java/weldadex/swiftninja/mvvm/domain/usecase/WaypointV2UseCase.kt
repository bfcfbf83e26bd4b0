/*
 * Declares the operations behind the waypoint list screen: loading routes and waypoints, sorting
 * and filtering by status, starting a route and notifying the customer, with an RxBus exposed to
 * callers.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

interface WaypointV2UseCase {

    val defaultSort: Sorts

    fun updateDefaultSort(sortBy: Sorts)

    fun isCustomerNotified(routeId: Long): Boolean

    fun loadUnreadMessageCount()

    /**
     * Returns Unit, unlike getRouteResult, which suspends and wraps success or failure in a
     * Result.
     */
    fun getRoute(routeId: Long)

    fun getWaypointById(waypointId: Long)

    suspend fun getRouteResult(routeId: Long): Result<Route>

    fun getWaypoints(routeId: Long)

    fun sortAndFilterWaypoints(
        waypoints: List<Waypoint>,
        sortBy: Sorts,
        filters: List<Filter>,
        routeId: Long?
    )

    /**
     * Member extension declared inside the interface, so it is callable only with an
     * implementation in scope as the dispatch receiver.
     */
    fun List<WaypointWithStatus>.filterWaypointByStatus(filters: List<Filter>): List<WaypointWithStatus>

    suspend fun getWaypointsResult(routeId: Long): Result<List<WaypointWithStatus>>

    suspend fun getSyncingWaypointsId(): List<Long>

    fun startRoute(routeId: Long)

    val bus: RxBus

    fun dispose()

    fun setCustomerNotified(route: Route)

    fun fetchRouteDataForRouteStarted(routeId: Long?)
}
