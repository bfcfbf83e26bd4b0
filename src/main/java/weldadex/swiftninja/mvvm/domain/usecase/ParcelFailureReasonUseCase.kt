/*
 * Declares the contract for assigning one failure reason to a batch of parcels.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

interface ParcelFailureReasonUseCase {
    suspend fun updateParcelFailureReason(parcels: List<Parcel>, failureReason: FailureReason)
}
