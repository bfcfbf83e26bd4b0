/*
 * Stores ExtraDetail rows keyed by tracking id and stamp id, in ObjectBox when the OBJECT_BOX flag
 * is on and in Room otherwise, with the flag read on each call. getAllByScans turns scans into
 * tracking ids and reuses getAllByTrackingIds. That method queries ObjectBox in one pass but
 * splits the Room lookup into batches. Deletes need both keys.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail_
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.repository.IExtraDetailRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.utils.ConfigExt

class ExtraDetailRepository(
    private val roomDb: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
) : IExtraDetailRepository {

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ExtraDetail::class.java)
            box.removeAll()
        } else {
            roomDb.extraDetailDao().deleteAll()
        }
    }

    override suspend fun deleteByTrackingIdAndStampId(trackingId: String, stampId: String?) {
        // A null stampId returns at once, so neither store is touched.
        if (trackingId == null || stampId == null) return
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ExtraDetail::class.java)
            // Only rows matching both the tracking id and the stamp id are removed. The built
            // query is closed right after remove, inside apply.
            box.query(
                ExtraDetail_.trackingId
                    .equal(trackingId)
                    .and(ExtraDetail_.stampId.equal(stampId))
            ).build().apply {
                remove()
                close()
            }
        } else {
            roomDb.extraDetailDao().deleteByTrackingIdAndStampId(trackingId, stampId)
        }
    }

    override suspend fun getAllByScans(scans: List<Scan>): List<ExtraDetail> {
        // Each scan's scan string is used as its tracking id, and duplicates are passed on
        // unchanged.
        val trackingIds = scans.map { it.scan }
        return getAllByTrackingIds(trackingIds)
    }

    override suspend fun getAllByTrackingIds(trackingIds: List<String>): List<ExtraDetail> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ExtraDetail::class.java)
            val query = box.query(ExtraDetail_.trackingId.oneOf(trackingIds.toTypedArray())).build()
            query.find().also { query.close() }
        } else {
            val extraDetails = mutableListOf<ExtraDetail>()
            // The ids are sent in chunks of at most Constants.SQL_PARAM_LIMIT, with one DAO call
            // per chunk, and the results are appended in chunk order. With a limit of L, 2L+1 ids
            // make three calls of L, L and 1 ids.
            trackingIds.chunked(Constants.SQL_PARAM_LIMIT) { chunk ->
                extraDetails.addAll(roomDb.extraDetailDao().getAllByTrackingIds(chunk))
            }

            // An empty id list yields no chunks, so no DAO call is made and an empty list is
            // returned.
            extraDetails
        }
    }

    override suspend fun insert(extraDetail: ExtraDetail) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ExtraDetail::class.java)
            box.put(extraDetail)
        } else {
            roomDb.extraDetailDao().insert(extraDetail)
        }
    }

    override suspend fun insertAll(data: List<ExtraDetail>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ExtraDetail::class.java)
            // A list put writes all items in one call and overwrites any that have existing ids.
            box.put(data)
        } else {
            roomDb.extraDetailDao().insertAll(data)
        }
    }
}
