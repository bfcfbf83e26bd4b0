/*
 * Exposes failure-reason lookups from FailureReasonRepository as a use case: the full list comes
 * back synchronously through buildUseCaseObservable, while the filtered queries, the signature
 * check and deletion start coroutines in the scope this class inherits and return Deferred or Job
 * handles.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetFailureReasonsUseCase(private val repository: FailureReasonRepository,private val threadExecutor: ThreadExecutor,postExecutionThread:PostExecutionThread): SingleUseCase<Void?, List<FailureReason>>(threadExecutor,postExecutionThread) {

    /**
     * Blocks the calling thread until the repository returns the full list; requestValues is
     * ignored.
     */
    public override fun buildUseCaseObservable(requestValues: Void?): List<FailureReason> = runBlocking {
        repository.getFailureReasons()
    }

    /**
     * async without a receiver uses the inherited scope, so the query starts at once and callers
     * read the result with await.
     */
    fun getChildFailureReasonsById(failureReasonId:Long): Deferred<List<FailureReason>> = async {
        repository.getChildFailureReasonsById(failureReasonId)
    }

    fun getFailureReasonParentsForDistributionPoint(): Deferred<List<FailureReason>> = async {
        repository.getFailureReasonParentsForDistributionPoint()
    }

    fun getFailureReasonsByTypeAndMode(jobType: String, jobMode: String): Deferred<List<FailureReason>> = async {
        repository.getFailureReasonsByTypeAndMode(jobType,jobMode)
    }

    fun deleteAll(): Job = launch {
        repository.deleteAll()
    }

    fun isRequiresSignature(failureReasonIds: List<Long>): Deferred<Boolean> = async {
        repository.isRequiresSignature(failureReasonIds)
    }

}
