/*
 * Stores and reads DPJob records in one of two local databases, chosen on each call. When the
 * OBJECT_BOX feature flag is on, every method works on the ObjectBox box for DPJob; otherwise it
 * calls the Room DAO. The flag is read again on every call, so switching it sends all later reads
 * and writes to the other store, and rows written in one store are not visible through the other.
 * getDPJobsByWaypoint gathers ids from a waypoint and passes them to getDPJobsByIdsAndIsProcessed,
 * which does the filtering for whichever store is active.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.DPJob_
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.repository.IDpJobRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class DPJobRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IDpJobRepository {

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DPJob::class.java)
            box.removeAll()
        } else {
            roomDatabase.dpJobDao().deleteAll()
        }
    }

    override suspend fun getDPJobs(): List<DPJob> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DPJob::class.java)
            // box.all loads every stored DPJob into a single list, with no filtering.
            box.all
        } else {
            roomDatabase.dpJobDao().getAll()
        }
    }

    override suspend fun getDPJobsByIdsAndIsProcessed(ids: List<Long>, isProcessed: Boolean): List<DPJob> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DPJob::class.java)
            // A row matches only if its id is in the list and its isProcessed equals the argument.
            // The query is closed after find to release its resources, and also still returns the
            // found list.
            val query = box.query(DPJob_.id.oneOf(ids.toLongArray()).and(DPJob_.isProcessed.equal(isProcessed))).build()
            query.find().also { query.close() }
        } else {
            roomDatabase.dpJobDao().getDpJobsFromIdsAndIsProcessed(ids, isProcessed)
        }
    }

    override suspend fun getDPJobsByWaypoint(waypoint: Waypoint): List<DPJob> {
        // A set, so a dpJobId shared by several parcels is requested once; parcels with ids 5, 5
        // and 7 give {5, 7}.
        val ids = mutableSetOf<Long>()
        // With no jobs, an empty id list is still passed on instead of returning an empty result
        // directly.
        if (waypoint?.jobs.isNullOrEmpty()) return getDPJobsByIdsAndIsProcessed(emptyList(), false)
        waypoint?.jobs?.forEach { job ->
            job.parcels.mapNotNull { it.dpJobId }.forEach { ids.add(it.toLong()) }
        }

        // Only jobs whose isProcessed is false are requested here.
        return getDPJobsByIdsAndIsProcessed(ids.toMutableList(), false)
    }

    override suspend fun getDpJobById(dpJobId: Long): DPJob? {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DPJob::class.java)
            val query = box.query(DPJob_.id.equal(dpJobId)).build()
            // findFirst returns null when no DPJob has this id.
            query.findFirst().also { query.close() }
        } else {
            roomDatabase.dpJobDao().getDpJobById(dpJobId)
        }
    }

    override suspend fun insert(dpJob: DPJob) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DPJob::class.java)
            // ObjectBox put both inserts and overwrites by id, so insert and updateDpJob behave
            // the same in this branch.
            box.put(dpJob)
        } else {
            roomDatabase.dpJobDao().insert(dpJob)
        }
    }

    override suspend fun deleteDPJobsByStopDpJobIds(ids: List<Long>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor(DPJob::class.java).query(DPJob_.id.oneOf(ids.toLongArray())).build()
            // remove deletes every matching row and returns a count, which is dropped. Ids with no
            // stored row are skipped.
            query.remove().also { query.close() }
        } else {
            roomDatabase.dpJobDao().deleteByIds(ids)
        }
    }

    override suspend fun updateDpJob(dpJob: DPJob) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(DPJob::class.java)
            box.put(dpJob)
        } else {
            roomDatabase.dpJobDao().updateDpJob(dpJob)
        }
    }
}
