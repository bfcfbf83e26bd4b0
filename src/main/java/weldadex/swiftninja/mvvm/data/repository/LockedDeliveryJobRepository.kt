/*
 * Wraps the lockedDeliveryJobDao table in RxJava types, with no network access. Every operation
 * sits inside defer, so the DAO call runs at subscription on the subscriber's thread. Any
 * exception from the DAO reaches the subscriber as an error. getLockedJobIdSet reduces the stored
 * rows to the set of their job ids.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.mvvm.domain.repository.ILockedDeliveryJobRepository

class LockedDeliveryJobRepository(
    private val roomDatabase: NVRoomDatabase
) : ILockedDeliveryJobRepository {

    override fun insert(lockedDeliveryJob: LockedDeliveryJob): Completable {
        return Completable.defer {
            roomDatabase.lockedDeliveryJobDao().insert(lockedDeliveryJob)

            Completable.complete()
        }
    }

    override fun update(lockedDeliveryJob: LockedDeliveryJob): Completable {
        return Completable.defer {
            roomDatabase.lockedDeliveryJobDao().update(lockedDeliveryJob)

            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            roomDatabase.lockedDeliveryJobDao().deleteAll()

            Completable.complete()
        }
    }

    /**
     * fetch locked delivery from database
     */
    override fun getAll(): Single<List<LockedDeliveryJob>> {
        return Single.defer {
            val lockedJobs = roomDatabase.lockedDeliveryJobDao().getAll()

            return@defer Single.just(lockedJobs)
        }
    }

    override fun getLockedJobById(jobId: Long): Single<LockedDeliveryJob> {
        return Single.defer {
            val lockedJobs = roomDatabase.lockedDeliveryJobDao().getLockedJobByJobId(jobId)

            return@defer Single.just(lockedJobs)
        }
    }

    override fun getLockedJobIdSet(): Single<Set<Long>> {
        return Single.defer {
            return@defer Single.just(getLockedJobIsToSet())
        }
    }

    // Collects the job ids of all locked delivery jobs in the database
    private fun getLockedJobIsToSet(): Set<Long> {
        val lockedJobs = roomDatabase.lockedDeliveryJobDao().getAll()
        // A set keeps each job id once even if several rows share it; an empty table gives an
        // empty set.
        val lockedJobIdSet = HashSet<Long>()
        lockedJobs.forEach { lockedJob ->
            lockedJobIdSet.add(lockedJob.jobId)
        }

        return lockedJobIdSet
    }
}
