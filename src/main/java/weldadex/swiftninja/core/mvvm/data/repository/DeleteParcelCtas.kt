/*
 * Deletes a parcel's CTAs by passing its id to deleteCtasByParcelId.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

internal suspend fun WaypointRepository.deleteParcelCtas(parcel: Parcel) {
    deleteCtasByParcelId(parcel.id)
}
