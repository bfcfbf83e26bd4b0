/*
 * RxJava contract for ExtraDetail records, fetched in bulk either by Scan objects or by tracking
 * ids, and removed by a tracking id and stamp id pair.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.mvvm.domain.model.Scan

interface IExtraDetailRepository {
    fun getAllByScans(scans: List<Scan?>): Single<List<ExtraDetail?>>
    fun getAllByTrackingIds(trackingIds: List<String?>?): Single<List<ExtraDetail?>>
    fun insert(extraDetail: ExtraDetail?): Completable
    fun deleteByTrackingIdAndStampId(trackingId: String?, stampId: String?): Completable
}
