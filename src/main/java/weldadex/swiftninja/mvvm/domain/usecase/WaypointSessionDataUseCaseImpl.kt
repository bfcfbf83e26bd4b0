/*
 * Implements the session data contract over a suspend repository. Each repository call is wrapped
 * in runBlocking, which blocks the calling thread, so callers stay synchronous.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository
import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData

class WaypointSessionDataUseCaseImpl(private val waypointSessionDataRepository: WaypointSessionDataRepository) :
    WaypointSessionDataUseCase {
    override fun hasArrivalDetails(waypointId: Long): Boolean {
        // True only when stored data exists and has a driver arrival timestamp; missing data gives
        // false.
        return getWaypointSessionData(waypointId)?.driverArrivalTimestamp != null
    }

    override fun getWaypointSessionData(waypointId: Long): WaypointSessionData? {
        return runBlocking {
            waypointSessionDataRepository.getByWaypointId(waypointId)
        }
    }

    override fun deleteAll() {
        runBlocking {
            waypointSessionDataRepository.deleteAll()
        }
    }

    override fun upsertWaypointSessionData(waypointId: Long, block: (WaypointSessionData) -> WaypointSessionData) {
        // With no stored row, the block starts from a fresh WaypointSessionData built from only
        // the id.
        val initialWaypointSessionData = getWaypointSessionData(waypointId) ?: WaypointSessionData(waypointId)
        runBlocking {
            waypointSessionDataRepository.upsert(block.invoke(initialWaypointSessionData))
        }
    }

}
