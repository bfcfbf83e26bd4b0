/*
 * Declares the suspending read contract for multi-piece shipments, so callers must invoke it from
 * a coroutine.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment

interface MultiPieceShipmentUseCase {
    suspend fun getAll(): List<MultiPieceShipment>
    suspend fun getMpsByIds(ids: List<Long>): List<MultiPieceShipment>
    suspend fun getMpsWithRdoCount(ids: List<Long>): Int
}
