package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * Passes the list as an array; an empty list still makes the call.
 */
internal suspend fun WaypointRepository.upsertParcels(newParcelsToPersist: List<Parcel>) {
    parcelRepository.upsert(newParcelsToPersist.toTypedArray())
}
