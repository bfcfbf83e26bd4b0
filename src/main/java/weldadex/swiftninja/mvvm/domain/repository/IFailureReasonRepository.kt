/*
 * RxJava contract for FailureReason records, filtered by ids, by job type and mode, or through
 * parent and child lookups.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.FailureReason

interface IFailureReasonRepository {

    fun getFailureReasons(): Single<List<FailureReason?>?>

    fun getFailureReasonsByIds(failureReasonIds: List<Long?>?): Single<List<FailureReason?>?>

    fun getFailureReasonsByTypeAndMode(jobType: String?, jobMode: String?): Single<List<FailureReason?>?>

    fun getFailureReasonParentsForDistributionPoint(): Single<List<FailureReason?>>
    /**
     * Emits the child reasons of the given id as a non-null list of non-null items.
     */
    fun getChildFailureReasonsById(failureReasonId: Long): Single<List<FailureReason>>

    fun insert(failureReason: FailureReason?): Completable

    fun deleteAll(): Completable

    /**
     * Emits one nullable Boolean for the whole id list, not one result per id.
     */
    fun isRequiresSignature(failureReasonIds: List<Long>): Single<Boolean?>
}
