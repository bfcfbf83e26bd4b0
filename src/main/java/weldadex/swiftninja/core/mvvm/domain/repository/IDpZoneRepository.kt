/*
 * Suspend contract to insert, list and clear stored DPZone records.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.DPZone

interface IDpZoneRepository {
    suspend fun insert(dpZone: DPZone)
    suspend fun deleteAll()
    suspend fun getDpZones(): List<DPZone>
}
