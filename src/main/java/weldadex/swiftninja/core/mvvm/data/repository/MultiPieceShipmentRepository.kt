/*
 * Stores MultiPieceShipment records in either ObjectBox or Room, choosing the store on every call
 * by reading the OBJECT_BOX feature flag through ConfigExt and the shared preferences. Each method
 * checks the flag on its own, so a change to the flag between calls switches stores without moving
 * data, and records written to one store are not read back through the other. The two replace
 * methods each run their delete step and their insert step inside one transaction of whichever
 * store is active.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.repository.IMultiPieceShipmentRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class MultiPieceShipmentRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository,
) : IMultiPieceShipmentRepository {

    override suspend fun insert(data: MultiPieceShipment) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(MultiPieceShipment::class.java).put(data)
        } else {
            roomDatabase.multiPieceShipmentDao().insert(data)
        }
    }

    override suspend fun getAll(): List<MultiPieceShipment> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(MultiPieceShipment::class.java).all
        } else {
            roomDatabase.multiPieceShipmentDao().getAll()
        }
    }

    override suspend fun getByMpsIds(mpsIds: List<Long>): List<MultiPieceShipment> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            // In the ObjectBox branch the ids are looked up as ObjectBox entity ids.
            boxStore.boxFor(MultiPieceShipment::class.java).get(mpsIds)
        } else {
            roomDatabase.multiPieceShipmentDao().getByMpsIds(mpsIds)
        }
    }

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(MultiPieceShipment::class.java).removeAll()
        } else {
            roomDatabase.multiPieceShipmentDao().deleteAll()
        }
    }

    override suspend fun deleteByIds(list: List<Long>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(MultiPieceShipment::class.java).removeByIds(list)
        } else {
            roomDatabase.multiPieceShipmentDao().deleteByIds(list)
        }
    }

    override suspend fun replaceAll(mpsList: List<MultiPieceShipment>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            // removeAll and put run in one ObjectBox transaction, so another reader never sees the
            // emptied box between the two steps, and a failure rolls back to the old records.
            boxStore.runInTx {
                boxStore.boxFor(MultiPieceShipment::class.java).removeAll()
                boxStore.boxFor(MultiPieceShipment::class.java).put(mpsList)
            }
        } else {
            // Room's runInTransaction gives the same all-or-nothing delete and insert as the
            // ObjectBox branch, with each record inserted one by one.
            roomDatabase.runInTransaction {
                roomDatabase.multiPieceShipmentDao().deleteAll()
                mpsList.forEach { roomDatabase.multiPieceShipmentDao().insert(it) }
            }
        }
    }

    /**
     * Only the listed ids are removed before mpsList is written, so mpsList may hold records
     * outside mpdIds: with mpdIds {1, 2} and records 2 and 3, record 1 is removed, 2 is rewritten
     * and 3 is added.
     */
    override suspend fun replaceByIds(mpdIds: Set<Long>, mpsList: List<MultiPieceShipment>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.runInTx {
                boxStore.boxFor(MultiPieceShipment::class.java).removeByIds(mpdIds)
                boxStore.boxFor(MultiPieceShipment::class.java).put(mpsList)
            }
        } else {
            roomDatabase.runInTransaction {
                // The DAO's deleteByIds takes a List, so the id set is converted first.
                roomDatabase.multiPieceShipmentDao().deleteByIds(mpdIds.toList())
                mpsList.forEach { roomDatabase.multiPieceShipmentDao().insert(it) }
            }
        }
    }

}
