/*
 * Stores and reads parcel groups in either ObjectBox or the Room database, choosing the store from
 * the OBJECT_BOX feature flag each time a method is called. Reads go to the chosen store and then
 * pass every returned group through a helper that asks IParcelGroupTrackingIdRepository for that
 * group's tracking ids. Deletes touch only parcel group rows, so their tracking ids stay until
 * removed through the tracking id repository. To remove both, take the group ids from
 * getParcelGroupIdsByJobIds before deleteAllParcelsFromJobs runs, because afterwards the query
 * matches nothing.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup_
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class ParcelGroupRepository(private val roomDb: NVRoomDatabase,
                            private val boxStore: BoxStore,
                            private val sharedPref: NVSharedPreferencesRepository,
                            private val parcelGroupTrackingIdRepository: IParcelGroupTrackingIdRepository):
    IParcelGroupRepository {
    /**
     * Runs one tracking id lookup per group, so a list of n groups costs n queries. The groups
     * passed in are changed in place and returned in the same order. A group with no stored ids
     * gets an empty mutable list.
     */
    private suspend fun populateTrackingIds(parcelGroups: List<ParcelGroup>): List<ParcelGroup> {
        return parcelGroups.map { group ->
            val trackingIds = parcelGroupTrackingIdRepository.getAllByParcelGroup(group.id).map { it.trackingId }
            group.trackingIds = trackingIds.toMutableList()
            group
        }
    }

    /**
     * Does the same lookup for ObjectBox results. The tracking id repository reads the flag
     * itself, so the lookup uses the same store as the groups.
     */
    private suspend fun populateTrackingIdsObjectbox(parcelGroups: List<ParcelGroup>): List<ParcelGroup> {
        return parcelGroups.map { group ->
            val trackingIds = parcelGroupTrackingIdRepository.getAllByParcelGroup(group.id).map { it.trackingId }
            group.trackingIds = trackingIds.toMutableList()
            group
        }
    }

    override suspend fun deleteAll() {
        // The flag is read again on every call, so switching it between calls makes later calls
        // see the other store's data.
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroup::class.java)
            box.removeAll()
        } else {
            roomDb.parcelGroupDao().deleteAll()
        }
    }

    override suspend fun deleteAllParcelsFromJobs(jobIds: List<Long>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroup::class.java)
            // oneOf matches every group whose jobId is any of the given ids, and remove deletes
            // those matches in one call.
            val query = box.query(
                ParcelGroup_.jobId.oneOf(jobIds.toLongArray())
            ).build()
            query.remove()
            // Closing releases the query's native resources; the query is not reused afterwards.
            query.close()
        } else {
            roomDb.parcelGroupDao().apply {
                deleteAllParcelsFromJobs(jobIds)
            }
        }
    }

    override suspend fun getAll(): List<ParcelGroup> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroup::class.java)
            // Fill tracking Ids
            return populateTrackingIdsObjectbox(box.all)
        } else {
            val parcelGroups = roomDb.parcelGroupDao().getAll()
            return populateTrackingIds(parcelGroups)
        }
    }

    override suspend fun getAllByJobId(jobId: Long): List<ParcelGroup> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroup::class.java)

            val query = box.query(
                ParcelGroup_.jobId.equal(jobId)
            ).build()

            val result = query.find()
            query.close()

            // Fill tracking Ids
            return populateTrackingIdsObjectbox(result)
        } else {
            val parcelGroups = roomDb.parcelGroupDao().getAllByJobId(jobId)
            return populateTrackingIds(parcelGroups)
        }
    }

    /**
     * Returns only the ids of matching groups, in the form that deleteAllByParcelGroupIds takes.
     */
    override suspend fun getParcelGroupIdsByJobIds(jobIds: List<Long>): List<String> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroup::class.java)

            val query = box.query(
                ParcelGroup_.jobId.oneOf(jobIds.toLongArray())
            ).build()

            val entities  = query.find();
            query.close();
            return entities.map { it.id }
        } else {
            return roomDb.parcelGroupDao().getParcelGroupIdsByJobIds(jobIds)
        }
    }

    override suspend fun insertAll(data: List<ParcelGroup>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroup::class.java)
            box.put(data)
        } else {
            roomDb.parcelGroupDao().insertAll(data)
        }
    }
}
