package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.mvvm.domain.repository.ILockedDeliveryJobRepository

/**
 * Backed only by the local database. No method here calls the API.
 */
class LockedDeliveryJobRepository(
    private val roomDatabase: NVRoomDatabase
) : ILockedDeliveryJobRepository {

    override fun insert(lockedDeliveryJob: LockedDeliveryJob): b_2 {
        return b_2.g {
            roomDatabase.lockedDeliveryJobDao().insert(lockedDeliveryJob)

            b_2.e()
        }
    }

    override fun update(lockedDeliveryJob: LockedDeliveryJob): b_2 {
        return b_2.g {
            roomDatabase.lockedDeliveryJobDao().update(lockedDeliveryJob)

            b_2.e()
        }
    }

    override fun deleteAll(): b_2 {
        return b_2.g {
            roomDatabase.lockedDeliveryJobDao().deleteAll()

            b_2.e()
        }
    }

    /**
     * fetch locked delivery from database
     */
    override fun getAll(): u_2<List<LockedDeliveryJob>> {
        return u_2.d {
            val lockedJobs = roomDatabase.lockedDeliveryJobDao().getAll()

            return@d u_2.n(lockedJobs)
        }
    }

    override fun getLockedJobById(jobId: Long): u_2<LockedDeliveryJob> {
        return u_2.d {
            val lockedJobs = roomDatabase.lockedDeliveryJobDao().getLockedJobByJobId(jobId)

            return@d u_2.n(lockedJobs)
        }
    }

    /**
     * A set makes checking whether a job is locked a single lookup.
     */
    override fun getLockedJobIdSet(): u_2<Set<Long>> {
        return u_2.d {
            return@d u_2.n(getLockedJobIsToSet())
        }
    }

    // Collects the job ids of all locked delivery jobs in the database
    private fun getLockedJobIsToSet(): Set<Long> {
        // Rows that share a jobId collapse into one entry. An empty table gives an empty set.
        val lockedJobs = roomDatabase.lockedDeliveryJobDao().getAll()
        val lockedJobIdSet = HashSet<Long>()
        lockedJobs.forEach { lockedJob ->
            lockedJobIdSet.add(lockedJob.jobId)
        }

        return lockedJobIdSet
    }
}
