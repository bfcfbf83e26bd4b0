/*
 * Reads and writes failure reasons through one of two local stores. Each call checks the
 * OBJECT_BOX feature flag in shared preferences at that moment: when it is on, the call uses the
 * ObjectBox box for FailureReason, and otherwise it goes to the Room DAO. The flag is read per
 * call and nothing here copies rows between the stores, so switching it changes which data later
 * calls see. Each ObjectBox query is built, run once with find or count, and closed before its
 * result is returned. Reasons form a tree through the parent field: top-level reasons have no
 * parent, and children are looked up by their parent id.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import app.config.JobKind
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason_
import weldadex.swiftninja.core.mvvm.domain.repository.IFailureReasonRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class FailureReasonRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
): IFailureReasonRepository {
    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<FailureReason>().removeAll()
        } else {
            nvRoomDatabase.failureReasonDao().deleteAll()
        }
    }

    /**
     * Returns the direct children of one reason. For example, an id of 5 yields every reason whose
     * parent is 5, sorted ascending by the order field, and an id with no children yields an empty
     * list.
     */
    override suspend fun getChildFailureReasonsById(failureReasonId: Long): List<FailureReason> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<FailureReason>().query(
                FailureReason_.parent.equal(failureReasonId)
            )
                .order(FailureReason_.order)
                .build()
            val failureReasons = query.find()
            // Closing after find releases the query's native resources; the list it returned stays
            // usable.
            query.close()
            failureReasons
        } else {
            nvRoomDatabase.failureReasonDao().getChildFailureReasonsByParentId(failureReasonId)
        }
    }

    /**
     * Uses the same filter as getFailureReasonsByTypeAndMode, with the type fixed to
     * JOB_TYPE_WAYPOINT_DP and the mode fixed to JOB_MODE_DELIVERY; on Room both methods call the
     * same DAO method.
     */
    override suspend fun getFailureReasonParentsForDistributionPoint(): List<FailureReason> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // The parent isNull condition limits the result to top-level reasons, since children
            // carry a parent id.
            val query = boxStore.boxFor<FailureReason>().query(
                FailureReason_.type.equal(JobKind.JOB_TYPE_WAYPOINT_DP.toString())
                    .and(FailureReason_.mode.equal(JobKind.JOB_MODE_DELIVERY.toString()))
                    .and(FailureReason_.parent.isNull())
            )
                .build()
            val failureReasons = query.find()
            query.close()
            failureReasons
        } else {
            nvRoomDatabase.failureReasonDao().getFailureReasonParents(
                JobKind.JOB_TYPE_WAYPOINT_DP.toString(),
                JobKind.JOB_MODE_DELIVERY.toString()
            )
        }
    }

    override suspend fun getFailureReasons(): List<FailureReason>  {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<FailureReason>().query()
                .order(FailureReason_.order)
                .build()
            val failureReasons = query.find()
            query.close()
            failureReasons
        } else {
            nvRoomDatabase.failureReasonDao().getAll()
        }
    }

    /**
     * In the ObjectBox branch, rows are matched against the id list and sorted by the order field,
     * not by the position of each id in the list. Ids with no stored row are left out of the
     * result.
     */
    override suspend fun getFailureReasonsByIds(failureReasonIds: List<Long>): List<FailureReason> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<FailureReason>().query(
                FailureReason_.id.oneOf(failureReasonIds.toLongArray())
            )
                .order(FailureReason_.order)
                .build()
            val failureReasons = query.find()
            query.close()
            failureReasons
        } else {
            nvRoomDatabase.failureReasonDao().getAllByIds(failureReasonIds)
        }
    }

    override suspend fun getFailureReasonsByTypeAndMode(
        jobType: String,
        jobMode: String
    ): List<FailureReason> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // Unlike the other list reads in the ObjectBox branch, this query sets no ordering.
            val query = boxStore.boxFor<FailureReason>().query(
                FailureReason_.type.equal(jobType)
                    .and(FailureReason_.mode.equal(jobMode))
                    .and(FailureReason_.parent.isNull())
            )
                .build()
            val failureReasons = query.find()
            query.close()
            failureReasons
        } else {
            nvRoomDatabase.failureReasonDao().getFailureReasonParents(jobType, jobMode)
        }
    }

    override suspend fun insert(failureReason: FailureReason) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // ObjectBox put assigns a new id when the entity's id is zero, and otherwise writes
            // over the row that has that id.
            boxStore.boxFor<FailureReason>().put(failureReason)
        } else {
            nvRoomDatabase.failureReasonDao().insert(failureReason)
        }
    }

    override suspend fun isRequiresSignature(failureReasonIds: List<Long>): Boolean {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<FailureReason>().query(
                FailureReason_.id.oneOf(failureReasonIds.toLongArray())
                    .and(FailureReason_.requiresSignature.equal(true))
            )
                .build()
            // Returns true when at least one of the given ids has requiresSignature set. Counting
            // avoids loading the matching entities.
            val requiresSignature = query.count() > 0
            query.close()
            requiresSignature
        } else {
            nvRoomDatabase.failureReasonDao().isRequiresSignature(failureReasonIds)
        }
    }

    override suspend fun replaceAll(failureReasons: List<FailureReason>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // The clear and the refill commit together, so if the put throws, the removal is
            // rolled back as well. An empty list leaves the box empty.
            boxStore.runInTx {
                boxStore.boxFor<FailureReason>().removeAll()
                boxStore.boxFor<FailureReason>().put(failureReasons)
            }
        } else {
            nvRoomDatabase.runInTransaction {
                nvRoomDatabase.failureReasonDao().deleteAll()
                nvRoomDatabase.failureReasonDao().insertAll(failureReasons)
            }
        }
    }
}
