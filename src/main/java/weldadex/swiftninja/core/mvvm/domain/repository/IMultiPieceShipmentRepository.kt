/*
 * Declares suspend storage for multi-piece shipments, with full and id-filtered reads, insert,
 * deletes and two bulk replacement operations.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment

interface IMultiPieceShipmentRepository {
    suspend fun getAll(): List<MultiPieceShipment>
    suspend fun getByMpsIds(mpsIds: List<Long>): List<MultiPieceShipment>
    suspend fun insert(dpJob: MultiPieceShipment)
    /**
     * The id set and the replacement list are separate arguments, so nothing in the signature
     * forces them to cover the same shipments.
     */
    suspend fun replaceByIds(mpdIds: Set<Long>, mpsList: List<MultiPieceShipment>)
    suspend fun deleteByIds(list: List<Long>)
    suspend fun replaceAll(mpsList: List<MultiPieceShipment>)
    suspend fun deleteAll()
}
