/*
 * Declares suspend storage for tracking ids keyed by a String parcel-group id, with bulk insert, a
 * per-group read, and deletes by group list or of everything.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId

interface IParcelGroupTrackingIdRepository {
    /**
     * The argument type matches the result of getParcelGroupIdsByJobIds, so the two calls can be
     * chained.
     */
    suspend fun deleteAllByParcelGroupIds(parcelGroupIds: List<String>)
    suspend fun insertAll(data: List<ParcelGroupTrackingId>)
    suspend fun getAllByParcelGroup(parcelGroupId: String): List<ParcelGroupTrackingId>
    suspend fun deleteAll()
}
