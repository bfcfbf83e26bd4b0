/*
 * Reads one job by id in a blocking build step, and saves job changes through a launched
 * coroutine.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

class GetJobUseCase(
    private val repository: JobRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Long, Job>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(jobId: Long?): Job = runBlocking {
        // A null id throws IllegalArgumentException before any repository call.
        requireNotNull(jobId) { "jobId passed in is null" }
        // When no job matches the id, this throws NullPointerException instead of returning null.
        repository.getJobById(jobId)!!
    }

    /**
     * Returns the launched coroutine's handle at once, so callers must join it to wait for the
     * update.
     */
    fun updateJob(job: Job): kotlinx.coroutines.Job = launch {
        repository.updateJob(job)
    }
}
