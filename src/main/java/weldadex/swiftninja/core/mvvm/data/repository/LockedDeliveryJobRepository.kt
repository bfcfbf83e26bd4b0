/*
 * Stores locked delivery jobs locally with no network access, sending each operation to ObjectBox
 * or Room according to the OBJECT_BOX flag, which is read again on every call. getLockedJobIdSet
 * reduces the stored jobs to a set of job ids for quick membership checks. Because the flag is
 * checked per call, a read returns only what was written while the flag had the same value.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob_
import weldadex.swiftninja.core.mvvm.domain.repository.ILockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class LockedDeliveryJobRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : ILockedDeliveryJobRepository {
    override suspend fun deleteAll() {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(LockedDeliveryJob::class.java).removeAll()
        } else {
            roomDatabase.lockedDeliveryJobDao().deleteAll()
        }
    }

    override suspend fun getAll(): List<LockedDeliveryJob> =
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(LockedDeliveryJob::class.java)
            box.all
        } else {
            roomDatabase.lockedDeliveryJobDao().getAll()
        }

    /**
     * Looks up by the jobId field, not by the entity's own key. On ObjectBox, findFirst returns
     * the first match or null, and the query is closed before the result is returned.
     */
    override suspend fun getLockedJobById(jobId: Long): LockedDeliveryJob? =
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(LockedDeliveryJob::class.java)
            val query = box.query(LockedDeliveryJob_.jobId.equal(jobId)).build()
            val job = query.findFirst()
            query.close()
            job
        } else {
            roomDatabase.lockedDeliveryJobDao().getLockedJobByJobId(jobId)
        }

    /**
     * Gathers the jobId of every stored row, so duplicates collapse. For example, rows with jobIds
     * 42, 42 and 7 give {42, 7}, and an empty store gives an empty set.
     */
    override suspend fun getLockedJobIdSet(): MutableSet<Long> {
        val lockedJobList = if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(LockedDeliveryJob::class.java)
            box.all
        } else {
            roomDatabase.lockedDeliveryJobDao().getAll()
        }
        val set = HashSet<Long>()
        for (job in lockedJobList) set.add(job.jobId)
        return set
    }

    override suspend fun insert(lockedDeliveryJob: LockedDeliveryJob) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(LockedDeliveryJob::class.java).put(lockedDeliveryJob)
        } else {
            roomDatabase.lockedDeliveryJobDao().insert(lockedDeliveryJob)
        }
    }

    /**
     * On ObjectBox, update is the same put as insert: an entity whose id already exists is
     * overwritten, and one with id 0 is stored as a new entity.
     */
    override suspend fun update(lockedDeliveryJob: LockedDeliveryJob) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(LockedDeliveryJob::class.java).put(lockedDeliveryJob)
        } else {
            roomDatabase.lockedDeliveryJobDao().update(lockedDeliveryJob)
        }
    }

}
