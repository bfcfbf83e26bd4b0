/*
 * Suspend contract for HandoverPhoto records keyed by handover id: insert one or many, delete one
 * or per handover, clear, and list.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto

interface IHandoverPhotoRepository {
    suspend fun insert(handoverPhoto: HandoverPhoto)
    suspend fun insertAll(handoverPhotos: List<HandoverPhoto>)
    suspend fun delete(data: HandoverPhoto)
    suspend fun deletePhotosByHandoverId(handoverId: Long)

    suspend fun getAllByHandoverId(handoverId: Long): List<HandoverPhoto>?

    suspend fun deleteAll()

    suspend fun getAllWithHubHandoverId(): List<HandoverPhoto>

    /**
     * Takes the new hub handover id value first and the handover id it applies to second.
     */
    suspend fun updateHubHandoverIdByHandoverId(value: Long, id: Long)
}
