/*
 * Declares the suspend storage contract for Handover records: whole-list and two filtered reads,
 * entity-based insert, update and delete, lookup by id, and two field updates addressed by a Long
 * id.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Handover

interface IHandoverRepository {
    suspend fun getAll(): List<Handover>
    suspend fun getAllWithNonNullUploadStatus(): List<Handover>
    suspend fun getSyncingPOH(): List<Handover>
    suspend fun insert(handover: Handover): Long
    suspend fun update(handover: Handover)
    suspend fun delete(handover: Handover)
    suspend fun deleteAll()
    /**
     * The return type is nullable, so callers must handle an id that matches no handover.
     */
    suspend fun getById(id: Long): Handover?
    suspend fun updateNumPhotosById(value: Int, id: Long)
    suspend fun updateParcelCountsById(estimatedCount: Int, actualCount: Int, id: Long)
}
