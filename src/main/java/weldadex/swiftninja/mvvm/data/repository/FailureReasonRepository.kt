package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import jobs.JobConstant
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.FailureReason
import weldadex.swiftninja.mvvm.domain.repository.IFailureReasonRepository

/**
 * Every method gets the failure reason DAO from nvRoomDatabase inside its lambda rather than
 * keeping it in a field.
 */
class FailureReasonRepository(
    private val nvRoomDatabase: NVRoomDatabase,
) : IFailureReasonRepository {
    override fun insert(failureReason: FailureReason): b_2 {
        return b_2.g {
            nvRoomDatabase.failureReasonDao().insert(failureReason)
            b_2.e()
        }
    }

    override fun deleteAll(): b_2 {
        return b_2.g {
            nvRoomDatabase.failureReasonDao().deleteAll()
            b_2.e()
        }
    }

    override fun getFailureReasons(): u_2<List<FailureReason>> {
        return u_2.d {
            u_2.n(nvRoomDatabase.failureReasonDao().getAll())
        }
    }

    override fun getFailureReasonsByIds(failureReasonIds: List<Long>): u_2<List<FailureReason>> {
        return u_2.d {
            u_2.n(nvRoomDatabase.failureReasonDao().getAllByIds(failureReasonIds))
        }
    }

    /**
     * Despite the name, this returns only what getFailureReasonParents yields. Children come from
     * getChildFailureReasonsById.
     */
    override fun getFailureReasonsByTypeAndMode(
        jobType: String,
        jobMode: String
    ): u_2<List<FailureReason>> {
        return u_2.d {
            u_2.n(nvRoomDatabase.failureReasonDao().getFailureReasonParents(jobType, jobMode))
        }
    }

    /**
     * This is the same parent query with the type fixed to the DP waypoint and the mode to
     * delivery. Both constants become strings because the query takes strings.
     */
    override fun getFailureReasonParentsForDistributionPoint(): u_2<List<FailureReason>> {
        return u_2.d {
            u_2.n(
                nvRoomDatabase.failureReasonDao().getFailureReasonParents(JobConstant.JOB_TYPE_WAYPOINT_DP.toString(), JobConstant.JOB_MODE_DELIVERY.toString())
            )
        }
    }

    override fun getChildFailureReasonsById(failureReasonId: Long): u_2<List<FailureReason>> {
        return u_2.d {
            u_2.n(nvRoomDatabase.failureReasonDao().getChildFailureReasonsByParentId(failureReasonId))
        }
    }

    /**
     * One Boolean answers for the whole id list, not one per id.
     */
    override fun isRequiresSignature(failureReasonIds: List<Long>): u_2<Boolean> {
        return u_2.d {
            u_2.n(nvRoomDatabase.failureReasonDao().isRequiresSignature(failureReasonIds))
        }
    }
}
