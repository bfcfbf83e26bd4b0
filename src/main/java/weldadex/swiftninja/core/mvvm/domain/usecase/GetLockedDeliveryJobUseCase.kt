/*
 * Reads one locked delivery job by id through LockedDeliveryJobRepository, blocking until it
 * answers, and offers an asynchronous wipe of stored locked jobs.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetLockedDeliveryJobUseCase(private val repository: LockedDeliveryJobRepository, private val threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread): SingleUseCase<Long, LockedDeliveryJob?>(threadExecutor,postExecutionThread) {

    public override fun buildUseCaseObservable(jobId: Long ?): LockedDeliveryJob? {
        // A null id throws IllegalArgumentException; afterwards jobId is smart-cast to Long for
        // the repository call.
        requireNotNull(jobId)
        return runBlocking {
            repository.getLockedJobById(jobId)
        }
    }

    /**
     * launch returns at once, so callers needing the wipe finished must join the Job.
     */
    fun deleteAll(): Job = launch {
        repository.deleteAll()
    }

}
