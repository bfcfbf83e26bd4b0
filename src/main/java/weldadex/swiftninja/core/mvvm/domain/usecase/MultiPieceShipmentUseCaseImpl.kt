/*
 * Implements the shipment contract by passing reads to the repository. The RDO count is worked out
 * in memory from the list filtered by id, not by a separate query.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment

class MultiPieceShipmentUseCaseImpl(
    private val repository: MultiPieceShipmentRepository
) : MultiPieceShipmentUseCase {

    override suspend fun getAll(): List<MultiPieceShipment> {
        return repository.getAll()
    }

    override suspend fun getMpsByIds(ids: List<Long>): List<MultiPieceShipment> {
        return repository.getByMpsIds(ids)
    }

    // Counts the shipments whose required documents include "RDO"
    override suspend fun getMpsWithRdoCount(ids: List<Long>): Int {
        // A null documentsRequired counts as false: three shipments whose documents are RDO, null
        // and RDO give 2.
        return getMpsByIds(ids).count { mps ->
            mps.documentsRequired?.contains("RDO") == true
        }
    }
}
