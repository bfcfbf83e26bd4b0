/*
 * Stores and reads the tracking ids linked to parcel groups in either ObjectBox or the Room
 * database, choosing the store from the OBJECT_BOX flag on each call. Rows are keyed by
 * parcelGroupId, and ParcelGroupRepository calls getAllByParcelGroup to fill each group's tracking
 * id list. In ObjectBox, inserting skips pairs that are already stored, so repeated syncs do not
 * add duplicate rows.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId_
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class ParcelGroupTrackingIdRepository(private val roomDb: NVRoomDatabase,
                                      private val boxStore: BoxStore,
                                      private val sharedPref: NVSharedPreferencesRepository): IParcelGroupTrackingIdRepository {
    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroupTrackingId::class.java)
            box.removeAll()
        } else {
            roomDb.parcelGroupTrackingIdDao().deleteAll()
        }
    }

    override suspend fun deleteAllByParcelGroupIds(parcelGroupIds: List<String>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroupTrackingId::class.java)
            // Deletes every tracking id row whose parcelGroupId is in the given list, and closes
            // the query afterwards.
            val query = box.query(
                ParcelGroupTrackingId_.parcelGroupId.oneOf(parcelGroupIds.toTypedArray())
            ).build()
            query.remove()
            query.close()
        } else {
            roomDb.parcelGroupTrackingIdDao().deleteAllByParcelGroupIds(parcelGroupIds)
        }
    }

    /**
     * Returns every row for one group, in the order the store gives them.
     */
    override suspend fun getAllByParcelGroup(parcelGroupId: String): List<ParcelGroupTrackingId> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(ParcelGroupTrackingId::class.java)
            val query = box.query(
                ParcelGroupTrackingId_.parcelGroupId.equal(parcelGroupId)
            ).build()

            val entities = query.find()
            query.close()

            return entities
        } else {
            return roomDb.parcelGroupTrackingIdDao().getAllByParcelGroup(parcelGroupId)
        }
    }

    override suspend fun insertAll(data: List<ParcelGroupTrackingId>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // Loads only the stored rows whose groups appear in this batch, so the duplicate check
            // does not scan the whole box.
            val incomingParcelGroupIds = data.map { it.parcelGroupId }.toSet()

            val box = boxStore.boxFor(ParcelGroupTrackingId::class.java)
            val query = box.query(
                ParcelGroupTrackingId_.parcelGroupId.oneOf(incomingParcelGroupIds.toTypedArray())
            ).build()
            val existing = query.find()
            // Rows count as duplicates only when both fields match. With stored (A,"t1") and
            // incoming (A,"t1"),(A,"t2"), only (A,"t2") is put. The check looks only at stored
            // rows, so two equal pairs inside the same batch both pass.
            val existingSet = existing.map { it.parcelGroupId to it.trackingId }.toSet()
            query.close()

            // Filter only new items
            val newItems = data.filter {
                (it.parcelGroupId to it.trackingId) !in existingSet
            }

            // Insert if not duplicate
            box.put(newItems)
        } else {
            roomDb.parcelGroupTrackingIdDao().insertAll(data)
        }
    }
}
