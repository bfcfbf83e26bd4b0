/*
 * Offers DP job lookup by id as a SingleUseCase, plus a fire-and-forget repository update that
 * runs in a launched coroutine.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

class DpJobUseCase constructor(
    private val repository: DPJobRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Long, DPJob>(threadExecutor, postExecutionThread) {

    fun updateDpJob(dpJob: DPJob): Job {
        // Returns the Job so callers can wait on or cancel the update.
        return launch {
            repository.updateDpJob(dpJob)
        }
    }

    override fun buildUseCaseObservable(dpJobId: Long?): DPJob {
        // Blocks the calling thread until the lookup finishes; a null id or a missing job throws
        // NullPointerException.
        return runBlocking { repository.getDpJobById(dpJobId!!)!! }
    }
}
