/*
 * Stores and reads Handover records in one of two local databases. Each call checks the OBJECT_BOX
 * feature flag in shared preferences and uses either an ObjectBox box or the Room DAO. The flag is
 * read afresh on every call, so the store that serves a call depends on the flag at that moment,
 * and records are read back only from the store chosen at that time. The ObjectBox branches fetch
 * the box, and build any query, inside the call, then close the query once its results are in
 * hand.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.Handover_
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class HandoverRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
) : IHandoverRepository {

    override suspend fun delete(handover: Handover) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // boxFor looks up the box for the entity class on each call rather than keeping it in
            // a field.
            val box = boxStore.boxFor(Handover::class.java)
            // Removal is keyed by the entity's id.
            box.remove(handover)
        } else {
            roomDatabase.handoverDao().delete(handover)
        }
    }

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            box.removeAll()
        } else {
            roomDatabase.handoverDao().deleteAll()
        }
    }

    override suspend fun getAll(): List<Handover> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            // box.all loads every stored Handover into memory at once, as a single list.
            box.all
        } else {
            roomDatabase.handoverDao().getAll()
        }
    }

    override suspend fun getAllWithNonNullUploadStatus(): List<Handover> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            // The notNull condition keeps only handovers whose uploadStatus is set, matching what
            // the DAO method of the same name returns.
            val query = box.query(Handover_.uploadStatus.notNull()).build()
            // also closes the query after find() has built the list, releasing the query's native
            // resources while still returning the results.
            return query.find().also { query.close() }
        } else {
            return roomDatabase.handoverDao().getAllWithNonNullUploadStatus()
        }
    }

    override suspend fun getById(id: Long): Handover? {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            box.get(id)
        } else {
            roomDatabase.handoverDao().getById(id)
        }
    }

    /**
     * Runs the same non-null uploadStatus filter as getAllWithNonNullUploadStatus on both
     * branches, so the two methods return the same rows.
     */
    override suspend fun getSyncingPOH(): List<Handover> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            val query = box.query(Handover_.uploadStatus.notNull()).build()
            return query.find().also { query.close() }
        } else {
            return roomDatabase.handoverDao().getAllWithNonNullUploadStatus()
        }
    }

    override suspend fun insert(handover: Handover): Long {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            // put returns the id ObjectBox stored the handover under, and that id becomes this
            // method's result, just as the DAO insert's Long does.
            return box.put(handover)
        } else {
            return roomDatabase.handoverDao().insert(handover)
        }
    }

    override suspend fun update(handover: Handover) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            box.put(handover)
        } else {
            roomDatabase.handoverDao().update(handover)
        }
    }

    override suspend fun updateNumPhotosById(value: Int, id: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            // get returns null for an id with no stored record, and the null check then skips the
            // write, so an unknown id leaves the store unchanged.
            val handover = box.get(id)
            if (handover != null) {
                handover.numPhotos = value
                // Writes the whole fetched object back, so the new count is saved along with every
                // other field it holds; e.g. value 3 for id 7 loads handover 7, sets numPhotos to
                // 3 and puts it.
                box.put(handover)
            }
        } else {
            roomDatabase.handoverDao().updateNumPhotosById(value, id)
        }
    }

    override suspend fun updateParcelCountsById(
        estimatedCount: Int,
        actualCount: Int,
        id: Long
    ) {
        // Follows the same read, change and put steps as updateNumPhotosById, setting both counts
        // before a single put.
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Handover::class.java)
            val handover = box.get(id)
            if (handover != null) {
                handover.estimatedCount = estimatedCount
                handover.actualCount = actualCount
                box.put(handover)
            }
        } else {
            roomDatabase.handoverDao().updateParcelCountsById(
                estimatedCount = estimatedCount,
                actualCount = actualCount,
                id = id
            )
        }
    }
}
