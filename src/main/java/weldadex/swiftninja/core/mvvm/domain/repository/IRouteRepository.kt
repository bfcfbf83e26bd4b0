/*
 * Declares suspending storage of Route objects: bulk save, deletion by ids or entirely, listing,
 * and two nullable lookups by route id.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Route

interface IRouteRepository {
    suspend fun saveAll(routes: List<Route>)
    suspend fun deleteByIds(ids: List<Long>)
    suspend fun getRouteById(routeId: Long): Route?
    suspend fun getRouteByIdWithoutWaypoints(routeId: Long): Route?
    suspend fun getRoutes(): List<Route>
    suspend fun deleteAll()
}
