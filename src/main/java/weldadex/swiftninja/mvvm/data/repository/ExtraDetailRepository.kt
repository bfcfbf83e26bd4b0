/*
 * Reads, inserts and deletes ExtraDetail rows keyed by tracking id. Lookups by scan first reduce
 * each Scan to its scan value, then query the DAO in fixed-size batches and merge the results into
 * one list.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.mvvm.domain.model.Scan
import weldadex.swiftninja.mvvm.domain.repository.IExtraDetailRepository

class ExtraDetailRepository(private val roomDb: NVRoomDatabase) : IExtraDetailRepository {

    override fun getAllByScans(scans: List<Scan>): Single<List<ExtraDetail>> {
        // The list is built eagerly, but the query itself waits for subscription.
        val scanIds = scans.map { it.scan }
        return getAllByTrackingIds(scanIds)
    }

    override fun getAllByTrackingIds(trackingIds: List<String>): Single<List<ExtraDetail>> = Single.defer {
        val extraDetails = mutableListOf<ExtraDetail>()
        // Query the DAO in batches of 300 tracking ids
        trackingIds.chunked(300) {
            // With 650 ids the lambda runs three times, on 300, 300 and 50 ids. Each batch's rows
            // are copied here, because the window list is only valid inside the lambda.
            extraDetails.addAll(
                roomDb.extraDetailDao().getAllByTrackingIds(it),
            )
        }
        Single.just(extraDetails)
    }

    override fun insert(extraDetail: ExtraDetail): Completable = Completable.defer {
        roomDb.extraDetailDao().insert(extraDetail)
        Completable.complete()
    }

    override fun deleteByTrackingIdAndStampId(
        trackingId: String?,
        stampId: String?,
    ): Completable = Completable.defer {
        // If either id is null, nothing is deleted and the Completable still completes normally.
        if (trackingId != null && stampId != null) {
            roomDb.extraDetailDao().deleteByTrackingIdAndStampId(trackingId, stampId)
        }
        Completable.complete()
    }
}
