/*
 * Holds driver info in ObjectBox or Room, depending on the OBJECT_BOX feature flag, which is read
 * fresh on every call. get treats the store as holding one record and returns the first one it
 * finds, so callers are expected to insert once and then update. In the ObjectBox branch, insert
 * and update both call put and behave the same.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.repository.IDriverInfoRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class DriverInfoRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IDriverInfoRepository {

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DriverInfo::class.java)
            box.removeAll()
        } else {
            roomDatabase.driverInfoDao().deleteAll()
        }
    }

    override suspend fun get(): DriverInfo? {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DriverInfo::class.java)
            // A query with no conditions matches every stored DriverInfo. findFirst returns one of
            // them, or null when the box is empty, and the query is closed before the result is
            // returned.
            val query = box.query().build()
            query.findFirst().also { query.close() }
        } else {
            roomDatabase.driverInfoDao().get()
        }
    }

    override suspend fun insert(driverInfo: DriverInfo) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DriverInfo::class.java)
            box.put(driverInfo)
        } else {
            roomDatabase.driverInfoDao().insert(driverInfo)
        }
    }

    override suspend fun update(driverInfo: DriverInfo) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DriverInfo::class.java)
            box.put(driverInfo)
        } else {
            roomDatabase.driverInfoDao().update(driverInfo)
        }
    }
}
