/*
 * Stores, queries and deletes waypoint photo records in one of two backends, chosen again on every
 * call. When the OBJECT_BOX feature flag, read through ConfigExt from the shared preferences
 * repository, is on, each method works on the ObjectBox box for WaypointPhoto. Otherwise it hands
 * the same operation to the Room DAO. Each ObjectBox branch builds a query from the generated
 * WaypointPhoto_ properties, runs find or findFirst, closes the query, and then returns the
 * results or passes them to box.remove. Nothing here copies records between the two stores, so
 * data written while the flag had one value stays in that backend.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto_
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import io.objectbox.BoxStore

/**
 * Implements IWaypointPhotoRepository over both a Room database and an ObjectBox store. The
 * preferences repository is used only to read the backend flag. No state is cached between calls,
 * so the box and DAO are looked up again each time.
 */
class WaypointPhotoRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
): IWaypointPhotoRepository {
    override suspend fun delete(photo: WaypointPhoto) {
        // The flag is read on every call rather than once at construction, so a flag change takes
        // effect on the next repository call without rebuilding this object.
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // ObjectBox removes by the entity's id, so the photo must carry the id it was stored
            // under; other fields play no part in matching.
            box.remove(photo)
        } else {
            roomDatabase.waypointPhotoDao().delete(photo)
        }
    }

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // Clears every WaypointPhoto in the ObjectBox store only; any Room rows are left as
            // they are.
            box.removeAll()
        } else {
            roomDatabase.waypointPhotoDao().deleteAll()
        }
    }

    override suspend fun deleteByMpsIdAndWaypointId(mpsId: Long, waypointId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // Both conditions are joined with and, so a photo is removed only if it matches the
            // waypoint id and the mps id together. A photo with the right waypoint but another mps
            // id is kept.
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.mpsId.equal(mpsId)
                )
            ).build()
            val deletePhotoList = query.find()
            // The query is closed as soon as find has copied the matches into a list, so its
            // native resources are released before the remove runs.
            query.close()
            // Removing an empty list does nothing, so a waypoint with no matching photos is not an
            // error.
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteByMpsIdAndWaypointId(mpsId, waypointId)
        }
    }

    override suspend fun deleteByPathAndWaypointId(photoPath: String, waypointId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.path.equal(photoPath)
                )
            ).build()
            // Matches on the exact path string together with the waypoint, so the same path stored
            // under another waypoint is not deleted.
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteByPathAndWaypointId(photoPath, waypointId)
        }
    }


    override suspend fun deleteFailurePhotosByWaypointId(waypointId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.failureReasonId.notNull()
                )
            ).build()
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteFailurePhotosByWaypointId(waypointId)
        }
    }

    override suspend fun deletePhotoByPhotoPath(photoPath: String) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.path.equal(photoPath)
            ).build()
            // Every record with this path is deleted, across all waypoints.
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteByPath(photoPath)
        }
    }

    override suspend fun deletePhotosByWaypointId(waypointId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // The only filter is the waypoint id, so photos of every type and failure state under
            // that waypoint are removed.
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId)
            ).build()
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteByWaypointId(waypointId)
        }
    }


    override suspend fun deletePhotosByWaypointIdAndPhotoType(
        waypointId: Long,
        photoType: String
    ) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.photoType.equal(photoType)
                )
            ).build()
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteByWaypointIdAndPhotoType(waypointId, photoType)
        }
    }

    override suspend fun deletePhotosByWaypointIdAndPhotoTypeAndTids(
        waypointId: Long,
        photoType: String,
        trackingIds: List<String>
    ) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.photoType.equal(photoType).and(
                        WaypointPhoto_.trackingId.oneOf(trackingIds.toTypedArray())
                    )
                )
            ).build()
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteByWaypointIdAndPhotoTypeAndTrackingIds(
                waypointId,
                photoType,
                trackingIds
            )
        }
    }

    override suspend fun deletePhotosByWaypointIdNotInChosenFailureReasonIds(
        waypointId: Long,
        failureReasonIds: List<Long>
    ) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // The notNull test keeps success photos, which have no failure reason, out of the
            // delete. Only failure photos whose reason is not in the list are removed. For
            // example, with ids [3, 5] and photos whose reasons are 3, 7 and null, only the photo
            // with reason 7 is deleted.
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.failureReasonId.notNull().and(
                        WaypointPhoto_.failureReasonId.notOneOf(failureReasonIds.toLongArray())
                    )
                )
            ).build()
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao()
                .deletePhotosByWaypointIdNotInChosenFailureReasonIds(
                    waypointId,
                    failureReasonIds
                )
        }
    }

    override suspend fun deleteSuccessPhotosByWaypointId(waypointId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.failureReasonId.isNull()
                )
            ).build()
            val deletePhotoList = query.find()
            query.close()
            box.remove(deletePhotoList)
        } else {
            roomDatabase.waypointPhotoDao().deleteSuccessPhotosByWaypointId(waypointId)
        }
    }

    override suspend fun getPhotos(): List<WaypointPhoto> {
        return  if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // Loads every stored photo into memory at once, with no filter and no paging.
            box.all
        } else {
            roomDatabase.waypointPhotoDao().getAll()
        }
    }

    override suspend fun getPhotosByWaypointId(waypointId: Long): List<WaypointPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId)
            ).build()
            // The result list is taken before the query is closed, so it can still be returned
            // after close.
            val result = query.find()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getAllByWaypointId(waypointId)
        }
    }

    override suspend fun getPhotosByWaypointIdAndFailureReason(
        waypointId: Long,
        failureReasonId: Long
    ): List<WaypointPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.failureReasonId.equal(failureReasonId)
                )
            ).build()
            val result = query.find()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getPhotosByWaypointIdAndFailureReason(waypointId, failureReasonId)
        }
    }

    override suspend fun getPhotosByWaypointIdAndFailureReasonAndFailureReasonRequirement(
        waypointId: Long,
        failureReasonId: Long,
        failureReasonRequirementName: String
    ): List<WaypointPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // All three conditions must hold. The requirement name is compared as an exact string,
            // alongside the waypoint and the failure reason id.
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.failureReasonId.equal(failureReasonId).and(
                        WaypointPhoto_.failureReasonRequirementName.equal(failureReasonRequirementName)
                    )
                )
            ).build()
            val result = query.find()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getPhotosByWaypointIdAndFailureReasonAndFailureReasonRequirement(
                waypointId, failureReasonId, failureReasonRequirementName)
        }
    }

    override suspend fun getPhotosByWaypointIdAndFailureReasonIds(
        waypointId: Long,
        failureReasonIds: List<Long>
    ): List<WaypointPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.failureReasonId.oneOf(failureReasonIds.toLongArray())
                )
            ).build()
            val result = query.find()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getPhotosByWaypointIdAndFailureReasonIds(waypointId, failureReasonIds)
        }
    }

    override suspend fun getPhotosByWaypointIdAndPhotoType(
        waypointId: Long,
        photoType: String
    ): List<WaypointPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId).and(
                    WaypointPhoto_.photoType.equal(photoType)
                )
            ).build()
            val result = query.find()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getAllByWaypointIdAndPhotoType(waypointId, photoType)
        }
    }

    override suspend fun getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(
        waypointId: Long
    ): List<WaypointPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // The conditions are chained at one level, so all three must hold. Photos missing
            // either the failure reason or the requirement name are left out.
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId)
                    .and(WaypointPhoto_.failureReasonId.notNull())
                    .and(WaypointPhoto_.failureReasonRequirementName.notNull())
            ).build()
            val result = query.find()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(waypointId)
        }
    }

    override suspend fun getPhotosByWaypointIdWithoutFailureReason(waypointId: Long): List<WaypointPhoto> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.waypointId.equal(waypointId)
                    .and(WaypointPhoto_.failureReasonId.isNull())
            ).build()
            val result = query.find()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getPhotosByWaypointIdWithoutFailureReason(waypointId)
        }
    }

    override suspend fun getWaypointPhotoByPath(photoPath: String): WaypointPhoto? {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            val query = box.query(
                WaypointPhoto_.path.equal(photoPath)
            ).build()
            // findFirst returns null when no photo has this path. If several share the path, only
            // one of them is returned.
            val result = query.findFirst()
            query.close()
            result
        } else {
            roomDatabase.waypointPhotoDao().getWaypointPhotoByPath(photoPath)
        }
    }

    override suspend fun savePhotosByWaypointId(photos: List<WaypointPhoto>, waypointId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(WaypointPhoto::class.java)
            // apply changes each caller-supplied photo in place and map returns the same
            // instances, so after this call the caller's objects carry the new waypointId.
            val result = photos.map { item ->
                item.apply {
                    this.waypointId = waypointId
                }
            }
            // ObjectBox put inserts entities whose id is 0 and assigns them ids. Entities with a
            // non-zero id overwrite the stored record with that id.
            box.put(result)
        } else {
            val dao = roomDatabase.waypointPhotoDao()
            // The Room branch makes the same in-place waypointId change before insertAll, so both
            // backends store the photos under the given waypoint whatever id they carried before.
            dao.insertAll(photos.map { item ->
                item.apply {
                    this.waypointId = waypointId
                }
            })
        }
    }
}
