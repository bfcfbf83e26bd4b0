/*
 * Stamps each parcel in memory with the reason's description and id. It then saves the whole list
 * in a single repository update call.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

class ParcelFailureReasonUseCaseImpl(
    private val parcelRepository: ParcelRepository
) : ParcelFailureReasonUseCase {
    override suspend fun updateParcelFailureReason(parcels: List<Parcel>, failureReason: FailureReason) {
        for (parcel in parcels) {
            parcel.failureReason = failureReason.description
            parcel.failureReasonId = failureReason.id.toInt()
        }

        // An empty list still reaches the repository update.
        parcelRepository.update(parcels)
    }
}
