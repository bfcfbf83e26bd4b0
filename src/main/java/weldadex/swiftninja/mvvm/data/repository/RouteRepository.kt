/*
 * Keeps routes in the Room database without their waypoints and rebuilds them when they are read.
 * Before inserting, writes copy each route with an empty waypoint list, which leaves the caller's
 * object unchanged. Reads load each route row, then fill its waypoints by awaiting
 * WaypointRepository for that route id.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository

class RouteRepository(
    private val waypointRepository: WaypointRepository,
    private val roomDatabase: NVRoomDatabase,
) : IRouteRepository {
    override suspend fun deleteAll() {
        roomDatabase.routeDao().deleteAll()
    }

    override suspend fun getRouteById(routeId: Long): Route {
        val route = roomDatabase.routeDao().getRouteById(routeId)
        // The route's waypoint list is replaced, not merged, with the awaited result.
        waypointRepository.getWaypointsByRouteId(routeId).await().let {
            route.waypoints = it.toMutableList()
        }

        return route
    }

    override suspend fun getRoutes(): List<Route> {
        val routes = roomDatabase.routeDao().getAll()

        // Each loaded route is changed in place. Routes are filled one after another, with each
        // one waiting for its own waypoint load.
        return routes.map {
            it.apply {
                waypointRepository.getWaypointsByRouteId(it.id).await().let { waypoints ->
                    this.waypoints = waypoints.toMutableList()
                }
            }
        }
    }

    override suspend fun save(route: Route) {
        roomDatabase.routeDao().insert(route.copy(waypoints = mutableListOf()))
    }

    override suspend fun saveAll(routes: List<Route>) {
        roomDatabase.routeDao().insertAll(
            *routes.map { it.copy(waypoints = mutableListOf()) }.toTypedArray()
        )
    }

    override suspend fun getUnknownParcelsByRouteId(routeId: Long) = roomDatabase
        .parcelVanInboundDao()
        .getUnknownParcelsByRouteId(routeId)
}
