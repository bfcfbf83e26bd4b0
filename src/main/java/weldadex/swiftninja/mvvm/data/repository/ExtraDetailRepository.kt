package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.mvvm.domain.model.Scan
import weldadex.swiftninja.mvvm.domain.repository.IExtraDetailRepository

class ExtraDetailRepository(private val roomDb: NVRoomDatabase) : IExtraDetailRepository {

    override fun getAllByScans(scans: List<Scan>): u_2<List<ExtraDetail>> {
        // Each scan's scan value is used as its tracking id. Order and duplicates carry over
        // unchanged.
        val scanIds = scans.map { it.scan }
        return getAllByTrackingIds(scanIds)
    }

    override fun getAllByTrackingIds(trackingIds: List<String>): u_2<List<ExtraDetail>> = u_2.d {
        val extraDetails = mutableListOf<ExtraDetail>()
        // Query the DAO in batches of 300 tracking ids
        trackingIds.chunked(300) {
            // For example, 650 ids give three queries of 300, 300 and 50, with results appended in
            // that order. An empty list runs no query and yields an empty list.
            extraDetails.addAll(
                roomDb.extraDetailDao().getAllByTrackingIds(it),
            )
        }
        u_2.n(extraDetails)
    }

    override fun insert(extraDetail: ExtraDetail): b_2 = b_2.g {
        roomDb.extraDetailDao().insert(extraDetail)
        b_2.e()
    }

    override fun deleteByTrackingIdAndStampId(
        trackingId: String?,
        stampId: String?,
    ): b_2 = b_2.g {
        // If either id is null, nothing is deleted, but the block still ends with b_2.e().
        if (trackingId != null && stampId != null) {
            roomDb.extraDetailDao().deleteByTrackingIdAndStampId(trackingId, stampId)
        }
        b_2.e()
    }
}
