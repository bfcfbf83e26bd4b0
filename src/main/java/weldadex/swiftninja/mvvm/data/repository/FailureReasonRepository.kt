/*
 * Exposes failure-reason records from the app database to the domain layer as RxJava Completable
 * and Single sources. Every method wraps one DAO call in defer, so a read or write runs only when
 * a subscriber attaches, and runs again on each resubscription. An exception thrown by the DAO
 * reaches the subscriber as an error instead of escaping the method. No scheduler is chosen here,
 * so the database work runs on whichever thread subscribes.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import app.config.JobKind
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.FailureReason
import weldadex.swiftninja.mvvm.domain.repository.IFailureReasonRepository

class FailureReasonRepository(
    private val nvRoomDatabase: NVRoomDatabase,
) : IFailureReasonRepository {
    override fun insert(failureReason: FailureReason): Completable {
        return Completable.defer {
            nvRoomDatabase.failureReasonDao().insert(failureReason)
            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            nvRoomDatabase.failureReasonDao().deleteAll()
            Completable.complete()
        }
    }

    override fun getFailureReasons(): Single<List<FailureReason>> {
        return Single.defer {
            Single.just(nvRoomDatabase.failureReasonDao().getAll())
        }
    }

    override fun getFailureReasonsByIds(failureReasonIds: List<Long>): Single<List<FailureReason>> {
        return Single.defer {
            Single.just(nvRoomDatabase.failureReasonDao().getAllByIds(failureReasonIds))
        }
    }

    override fun getFailureReasonsByTypeAndMode(
        jobType: String,
        jobMode: String
    ): Single<List<FailureReason>> {
        return Single.defer {
            // Despite the method name, only parent reasons for the given job type and mode come
            // back, through the same DAO query used for distribution points below.
            Single.just(nvRoomDatabase.failureReasonDao().getFailureReasonParents(jobType, jobMode))
        }
    }

    override fun getFailureReasonParentsForDistributionPoint(): Single<List<FailureReason>> {
        return Single.defer {
            Single.just(
                nvRoomDatabase.failureReasonDao().getFailureReasonParents(JobKind.JOB_TYPE_WAYPOINT_DP.toString(), JobKind.JOB_MODE_DELIVERY.toString())
            )
        }
    }

    override fun getChildFailureReasonsById(failureReasonId: Long): Single<List<FailureReason>> {
        return Single.defer {
            // Returns the reasons whose parent is the given id, so callers can step from a parent
            // chosen above to its children.
            Single.just(nvRoomDatabase.failureReasonDao().getChildFailureReasonsByParentId(failureReasonId))
        }
    }

    override fun isRequiresSignature(failureReasonIds: List<Long>): Single<Boolean> {
        return Single.defer {
            Single.just(nvRoomDatabase.failureReasonDao().isRequiresSignature(failureReasonIds))
        }
    }
}
