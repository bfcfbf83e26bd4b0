/*
 * Keeps DPZone records in ObjectBox when the OBJECT_BOX feature flag is on and in the Room DAO
 * otherwise. The flag is read on every call, so each operation goes to whichever store is current.
 * Reads always return the whole table, with no filtering.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.DPZone
import weldadex.swiftninja.core.mvvm.domain.repository.IDpZoneRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class DpZoneRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IDpZoneRepository {

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(DPZone::class.java).removeAll()
        } else {
            roomDatabase.dpZoneDao().deleteAll()
        }
    }

    override suspend fun getDpZones(): List<DPZone> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(DPZone::class.java).all
        } else {
            roomDatabase.dpZoneDao().getAll()
        }
    }

    override suspend fun insert(dpZone: DPZone) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            // In ObjectBox, put overwrites an existing zone with the same id instead of adding a
            // second row.
            boxStore.boxFor(DPZone::class.java).put(dpZone)
        } else {
            roomDatabase.dpZoneDao().insert(dpZone)
        }
    }
}
