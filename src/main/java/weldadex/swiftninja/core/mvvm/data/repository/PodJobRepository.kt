/*
 * Persists PodJob records under the same flag scheme as the other local repositories here.
 * OBJECT_BOX makes ObjectBox the source for every read and the first store for every write.
 * OBJECT_BOX_DOUBLE_INSERT then adds the matching Room DAO call, and with OBJECT_BOX off Room is
 * used alone. Both flags are checked anew on each call.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.core.mvvm.domain.model.PodJob_
import weldadex.swiftninja.core.mvvm.domain.repository.IPodJobRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class PodJobRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository,
    ) : IPodJobRepository {
    override suspend fun delete(podJob: PodJob) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJob::class.java)
            box.remove(podJob)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.podJobDao().delete(podJob)
    }

    override suspend fun getPodJobsByPodId(podId: Long): List<PodJob> {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJob::class.java)
            // Returns every job for the pod, or an empty list when none match; the query is closed
            // once find has run.
            val query = box.query(PodJob_.podId.equal(podId)).build()
            val podJobs = query.find()
            query.close()
            return podJobs
        }
        return nvRoomDatabase.podJobDao().getPodJobsByPodId(podId)
    }

    /**
     * With double insert, Room is written after put, so its row takes the podJobId that put left on
     * the entity, which is returned.
     */
    override suspend fun insert(podJob: PodJob): Long {
        // With OBJECT_BOX off, the DAO's insert result is returned and podJobId is not read.
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJob::class.java)
            box.put(podJob)
            if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                nvRoomDatabase.podJobDao().insert(podJob)
            }
            return podJob.podJobId
        }
        return nvRoomDatabase.podJobDao().insert(podJob)
    }

    override suspend fun update(podJob: PodJob) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJob::class.java)
            // put rewrites the whole stored PodJob by its id. With double insert off, any earlier
            // Room copy of this row is left unchanged.
            box.put(podJob)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }

        }
        nvRoomDatabase.podJobDao().update(podJob)
    }
}
