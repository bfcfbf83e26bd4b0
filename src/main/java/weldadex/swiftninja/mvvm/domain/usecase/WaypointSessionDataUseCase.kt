/*
 * Declares access to per-waypoint session data, keyed by waypoint id.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData

interface WaypointSessionDataUseCase {
    fun getWaypointSessionData(waypointId: Long): WaypointSessionData?
    fun upsertWaypointSessionData(waypointId: Long, block: (WaypointSessionData) -> WaypointSessionData)
    fun deleteAll()
    fun hasArrivalDetails(waypointId: Long): Boolean
}
