/*
 * Fetches DP jobs: the blocking build path returns every job from the DP job repository, and the
 * waypoint path looks up the waypoint first and then fetches its jobs in a Deferred.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

class GetDpJobsUseCase(
    private val waypointRepository: WaypointRepository,
    private val repository: DPJobRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Void, List<DPJob>>(threadExecutor = threadExecutor, postExecutionThread = postExecutionThread) {

    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Void?): List<DPJob> = runBlocking {
        // runBlocking holds the calling thread until the repository returns, so the list comes
        // back directly.
        repository.getDPJobs()
    }

    fun getDPJobsByWaypointId(waypointId: Long): Deferred<List<DPJob>> = async {
        val waypoint = waypointRepository.getWaypointById(waypointId)
        // A missing waypoint skips the job query, and orEmpty then yields an empty list instead of
        // null.
        waypoint?.let { repository.getDPJobsByWaypoint(it) }.orEmpty()
    }

}
