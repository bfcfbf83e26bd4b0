/*
 * Declares RouteSetting storage: upsert, nullable lookup by route id, listing and deletion.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting

interface IRouteSettingRepository {
    suspend fun upsert(routeSetting: RouteSetting)

    suspend fun getByRouteId(routeId: Long): RouteSetting?

    suspend fun getAll(): List<RouteSetting>

    /**
     * Unlike its siblings, this is not a suspend function.
     */
    fun deleteAll()

    suspend fun delete(routeSetting: RouteSetting)
}
