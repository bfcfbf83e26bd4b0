/*
 * Reads parcel groups from the Room database and fills each group's tracking ID list from a
 * separate tracking-ID table before returning them. Both public queries pass their rows through
 * populateTrackingIds, which makes one lookup per group.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.mvvm.domain.repository.IParcelGroupRepository

class ParcelGroupRepository(
    private val roomDb: NVRoomDatabase
) : IParcelGroupRepository {

    /**
     * Changes each group in place and returns the same objects in the same order; an empty list
     * makes no lookups.
     */
    private suspend fun populateTrackingIds(list: List<ParcelGroup>): List<ParcelGroup> {

        return list.map {
            var trackingList = roomDb.parcelGroupTrackingIdDao().getAllByParcelGroup(it.id)
            it.trackingIds = trackingList.map { it.trackingId }.toMutableList()
            it
        }
    }
    override suspend fun getAll(): List<ParcelGroup> {
        var list = roomDb.parcelGroupDao().getAll()
        return populateTrackingIds(list)
    }

    override suspend fun getAllByJobId(jobId: Long): List<ParcelGroup> {
        var list = roomDb.parcelGroupDao().getAllByJobId(jobId)
        return populateTrackingIds(list)
    }
}
