/*
 * Stores the photos attached to handovers, using ObjectBox when the OBJECT_BOX flag in shared
 * preferences is on at call time and the Room DAO otherwise. Photos are grouped by handoverId.
 * updateHubHandoverIdByHandoverId later stamps a hubHandoverId on the photos of one handover, and
 * getAllWithHubHandoverId returns the photos that carry one. Deletion works on a single photo, on
 * all photos of a handover, or on every photo. In the ObjectBox branches, each query is closed
 * after its results have been read.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto_
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverPhotoRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class HandoverPhotoRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
): IHandoverPhotoRepository {

    /**
     * In ObjectBox, removal goes by the photo's id, so the passed object only needs a matching id.
     */
    override suspend fun delete(data: HandoverPhoto) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<HandoverPhoto>()
            box.remove(data)
        } else {
            roomDatabase.handoverPhotoDao().delete(data)
        }
    }

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<HandoverPhoto>()
            box.removeAll()
        } else {
            roomDatabase.handoverPhotoDao().deleteAll()
        }
    }

    override suspend fun deletePhotosByHandoverId(handoverId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<HandoverPhoto>()
            val query = box.query(
                HandoverPhoto_.handoverId.equal(handoverId)
            )
                .build()

            // Matching photos are loaded first and then removed as entities. When nothing matches,
            // remove receives an empty list.
            val photos = query.find()

            box.remove(photos)

            query.close()
        } else {
            roomDatabase.handoverPhotoDao().deletePhotosByHandoverId(handoverId)
        }
    }

    override suspend fun getAllByHandoverId(handoverId: Long): List<HandoverPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<HandoverPhoto>().query(
                HandoverPhoto_.handoverId.equal(handoverId)
            )
                .build()
            val photos = query.find()
            query.close()
            photos
        } else {
            roomDatabase.handoverPhotoDao().getAllByHandoverId(handoverId)
        }
    }

    override suspend fun getAllWithHubHandoverId(): List<HandoverPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // Returns only photos whose hubHandoverId is set, such as those stamped by
            // updateHubHandoverIdByHandoverId.
            val query = boxStore.boxFor<HandoverPhoto>().query(
                HandoverPhoto_.hubHandoverId.notNull()
            )
                .build()
            val photos = query.find()
            query.close()
            photos
        } else {
            roomDatabase.handoverPhotoDao().getAllWithHubHandoverId()
        }
    }

    override suspend fun insert(handoverPhoto: HandoverPhoto) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<HandoverPhoto>()
            box.put(handoverPhoto)
        } else {
            roomDatabase.handoverPhotoDao().insert(handoverPhoto)
        }
    }

    override suspend fun insertAll(handoverPhotos: List<HandoverPhoto>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<HandoverPhoto>()
            // All photos are written in one put call. New ids are assigned to entries whose id is
            // zero, and rows with existing ids are overwritten.
            box.put(handoverPhotos)
        } else {
            roomDatabase.handoverPhotoDao().insertAll(handoverPhotos)
        }
    }

    /**
     * value is the new hubHandoverId and id is the handoverId to match. For example, (77, 12) sets
     * hubHandoverId to 77 on each photo whose handoverId is 12.
     */
    override suspend fun updateHubHandoverIdByHandoverId(value: Long, id: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<HandoverPhoto>()
            val query = box.query(
                HandoverPhoto_.handoverId.equal(id)
            )
                .build()
            // Every photo matching the handoverId is changed here. With no match,
            // nothing is written.
            val items = query.find()
            // Only the loaded objects change here; the put below writes them back over the stored
            // rows that share their ids.
            items.forEach { it.hubHandoverId = value }
            if (items.isNotEmpty()) {
                box.put(items)
            }
            query.close()
        } else {
            roomDatabase.handoverPhotoDao().updateHubHandoverIdByHandoverId(value, id)
        }
    }
}
