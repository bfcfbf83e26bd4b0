/*
 * Stores PhotoPod records in ObjectBox, in Room, or in both, chosen on each call by feature flags
 * checked through sharedPref. With OBJECT_BOX on, each write goes to ObjectBox first and also
 * reaches the Room DAO only when OBJECT_BOX_DOUBLE_INSERT is on. With OBJECT_BOX off, Room is used
 * alone and the double-insert flag is not checked. Reads come from ObjectBox whenever OBJECT_BOX
 * is on, even when Room is kept in step, and from Room otherwise.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod_
import weldadex.swiftninja.core.mvvm.domain.repository.IPhotoPodRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class PhotoPodRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository,
    ) : IPhotoPodRepository {
    override suspend fun delete(photoPod: PhotoPod) {
        // Each write here follows three cases. With OBJECT_BOX off, only Room is written. With
        // OBJECT_BOX on and double insert off, the write stops at ObjectBox. With both flags on,
        // ObjectBox is written and then Room. The flags are checked anew on each call.
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            box.remove(photoPod)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.photoPodDao().delete(photoPod)
    }

    override suspend fun deleteAll() {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            box.removeAll()
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.photoPodDao().deleteAll()
    }

    override suspend fun deleteByPathAndWaypointId(
        path: String,
        waypointId: Long
    ) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            // Removes only rows whose waypointId and path both match; if none match, nothing is
            // removed.
            val query = box.query(PhotoPod_.waypointId.equal(waypointId).and(PhotoPod_.path.equal(path))).build()
            query.remove()
            // Closing the built query releases its native resources; it is used for this one
            // remove only.
            query.close()
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.photoPodDao().deleteByPathAndWaypointId(path, waypointId)
    }

    override suspend fun getAll(): List<PhotoPod> {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            // box.all loads every stored PhotoPod, and an empty box gives an empty list.
            return box.all
        }
        return nvRoomDatabase.photoPodDao().getAll()
    }

    override suspend fun getPhotoPodByNonceId(nonceId: String): List<PhotoPod> {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            val query = box.query(PhotoPod_.nonceId.equal(nonceId)).build()
            // find runs before close, so the returned list is still usable after the query is
            // closed.
            val podList =query.find()
            query.close()
            return podList
        }
        return nvRoomDatabase.photoPodDao().getPhotoPodByNonceId(nonceId)
    }

    override suspend fun insert(photoPod: PhotoPod) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            box.put(photoPod)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.photoPodDao().insert(photoPod)
    }

    override suspend fun update(photoPod: PhotoPod) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            // ObjectBox put works as an upsert, so an entity whose id is 0 is stored as a new
            // object rather than matched to an existing one.
            box.put(photoPod)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.photoPodDao().update(photoPod)
    }

    override suspend fun updateAll(photoPods: List<PhotoPod>) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PhotoPod::class.java)
            // All pods are put in one call. An empty list writes nothing to ObjectBox but still
            // reaches Room when double insert is on.
            box.put(photoPods)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.photoPodDao().updateAll(photoPods)
    }
}
