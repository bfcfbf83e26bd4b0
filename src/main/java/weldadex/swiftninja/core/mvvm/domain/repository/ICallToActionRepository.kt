/*
 * Suspend contract for CallToAction records, queried by parcel, job, name or a batch of parcel
 * ids, and deleted singly, by job ids or all at once.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

interface ICallToActionRepository {
    suspend fun insert(callToAction: CallToAction)
    suspend fun deleteAll()
    suspend fun delete(callToAction: CallToAction)

    suspend fun getCallToActionsForParcelId(parcelId: Long): List<CallToAction>
    /**
     * Covers only entries for the job with no parcel id, and the nullable result type allows null
     * as well as an empty list.
     */
    suspend fun getCallToActionsForJobIdWithParcelIdNull(jobId: Long): List<CallToAction>?

    suspend fun deleteCallToActionsByJobIds(jobIds: List<Long>)
    suspend fun getCallToActionsForName(c2a: String): List<CallToAction>?

    suspend fun getCallToActionsForParcelIds(parcelIds: List<Long>): List<CallToAction>?
}
