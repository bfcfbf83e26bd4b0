/*
 * Declares storage for WaypointSessionData looked up by waypoint id, with upsert, bulk insert,
 * single and multi-id lookups, listing and deletion.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData

interface IWaypointSessionDataRepository {
    suspend fun deleteAll()

    suspend fun upsert(waypointSessionData: WaypointSessionData)

    suspend fun insertAll(waypointSessionData: List<WaypointSessionData>)

    suspend fun getAll(): List<WaypointSessionData>

    /**
     * Not a suspend function, unlike the rest.
     */
    fun getByWaypointId(waypointId: Long): WaypointSessionData?

    suspend fun delete(waypointSessionData: WaypointSessionData)

    suspend fun getByWpIds(wpIds: List<Long>): List<WaypointSessionData>
}
