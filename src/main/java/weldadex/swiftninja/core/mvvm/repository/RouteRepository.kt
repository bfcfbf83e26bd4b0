/*
 * Stores and loads routes in one of two local databases, chosen on every call by the OBJECT_BOX
 * feature flag read from shared preferences: ObjectBox when it is on, the Room DAO otherwise.
 * Routes are saved without their waypoints, which are held by WaypointRepository. Reads that need
 * waypoints first load the bare route, then attach the waypoints fetched by route id.
 */
package weldadex.swiftninja.core.mvvm.repository

import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Route_
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository
import weldadex.swiftninja.core.utils.ConfigExt

class RouteRepository(
    private val waypointRepository: WaypointRepository,
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
) : IRouteRepository {

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Route::class.java).removeAll()
        } else {
            roomDatabase.routeDao().deleteAll()
        }
    }

    override suspend fun deleteByIds(ids: List<Long>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Route::class.java).removeByIds(ids)
        } else {
            roomDatabase.routeDao().deleteByIds(ids)
        }
    }

    override suspend fun getRouteById(routeId: Long): Route {
        return getRouteByIdWithoutWaypoints(routeId).also {
            it.waypoints = waypointRepository.getWaypointsByRouteId(routeId).await().toMutableList()
        }
    }

    override suspend fun getRouteByIdWithoutWaypoints(routeId: Long): Route {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // ObjectBox get returns null for an unknown id, so the !! makes a missing route throw
            // NullPointerException instead of returning null.
            boxStore.boxFor(Route::class.java).get(routeId)!!
        } else {
            roomDatabase.routeDao().getRouteById(routeId)
        }
    }

    override suspend fun getRoutes(): List<Route> {
        val routes = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // Sorts newest id first, and closes the query right after find so its native resources
            // are released.
            val query = boxStore.boxFor(Route::class.java)
                .query().order(Route_.id, QueryBuilder.DESCENDING).build()
            query.find().also { query.close() }
        } else {
            roomDatabase.routeDao().getAll()
        }
        // Waypoints are fetched and awaited one route at a time, so n routes cost n sequential
        // lookups; the loaded Route objects themselves are changed and returned.
        return routes.mapTo(ArrayList(routes.size)) {
            return@mapTo it.also { route ->
                route.waypoints = waypointRepository.getWaypointsByRouteId(route.id)
                    .await().toMutableList()
            }
        }
    }

    override suspend fun saveAll(routes: List<Route>) {
        // Copies each route with an empty waypoint list so only route fields are stored, while the
        // caller's route objects keep their waypoints.
        val routesWithoutWaypoints = routes.mapTo(ArrayList(routes.size)) {
            it.copy(waypoints = ArrayList())
        }
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Route::class.java).put(routesWithoutWaypoints)
        } else {
            roomDatabase.routeDao().insertAll(*routesWithoutWaypoints.toTypedArray())
        }
    }


}
