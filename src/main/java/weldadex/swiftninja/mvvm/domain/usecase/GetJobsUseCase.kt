/*
 * Exposes JobRepository in two styles: the SingleUseCase override fetches all jobs synchronously,
 * while id lookups, bulk updates and deletion each start a coroutine and return its handle without
 * waiting for the repository.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetJobsUseCase(private val repository: JobRepository,
                     private val threadExecutor: ThreadExecutor,
                     postExecutionThread: PostExecutionThread) : SingleUseCase<Void, List<Job>>(threadExecutor, postExecutionThread) {

    /**
     * Callers must await the returned Deferred to get the jobs, and a repository failure is
     * rethrown at that await.
     */
    fun getJobsByIds(jobIds: List<Long>) =
        async { repository.getJobsByIds(jobIds) }

    fun updateAll(jobs: List<Job>) =
        launch { repository.updateAllJobs(jobs) }

    fun deleteAll() =
        launch { repository.deleteAll() }

    // Blocks the calling thread until the repository returns the jobs.
    override fun buildUseCaseObservable(requestValues: Void?): List<Job> = runBlocking { repository.getJobs() }
}
