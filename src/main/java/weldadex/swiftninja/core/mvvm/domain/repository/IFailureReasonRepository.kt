/*
 * Suspend contract for FailureReason records: insert, bulk replace and clear, plus lookups by id
 * list, children of one parent id, job type and mode, and parents for a distribution point. A
 * separate call reports whether given reasons require a signature.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

interface IFailureReasonRepository {

    suspend fun insert(failureReason: FailureReason)
    suspend fun replaceAll(failureReasons: List<FailureReason>)
    suspend fun deleteAll()
    suspend fun getFailureReasons(): List<FailureReason>
    suspend fun getFailureReasonsByIds(failureReasonIds: List<Long>): List<FailureReason>
    suspend fun getChildFailureReasonsById(failureReasonId: Long): List<FailureReason>
    suspend fun getFailureReasonParentsForDistributionPoint(): List<FailureReason>
    suspend fun getFailureReasonsByTypeAndMode(jobType: String, jobMode: String): List<FailureReason>?
    suspend fun isRequiresSignature(failureReasonIds: List<Long>): Boolean
}
