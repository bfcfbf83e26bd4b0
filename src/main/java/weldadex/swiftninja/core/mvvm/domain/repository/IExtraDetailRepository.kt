/*
 * Suspend contract for ExtraDetail records, found by a list of scans or tracking ids and removed
 * by tracking id with an optional stamp id, or all at once.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.core.mvvm.domain.model.Scan

interface IExtraDetailRepository {
    suspend fun insertAll(data: List<ExtraDetail>)
    suspend fun getAllByScans(scans: List<Scan>): List<ExtraDetail>
    suspend fun insert(extraDetail: ExtraDetail)
    suspend fun getAllByTrackingIds(trackingIds: List<String>): List<ExtraDetail>?
    suspend fun deleteAll()
    suspend fun deleteByTrackingIdAndStampId(trackingId: String, stampId: String?)
}
