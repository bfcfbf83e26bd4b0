/*
 * Loads one waypoint by id as a SingleUseCase, blocking on the suspend repository call inside
 * buildUseCaseObservable; the executor and post-execution thread go straight to the base class.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class WaypointUseCase(
    private val repository: WaypointRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Long, Waypoint>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(requestValue: Long?): Waypoint {
        // A null id throws IllegalArgumentException before any repository access.
        if (requestValue == null) {
            throw IllegalArgumentException("Required value was null.")
        }

        //call repository to fetch the waypoint
        return runBlocking {
            // A missing waypoint also throws, so a returned value is never null.
            repository.getWaypointById(requestValue)
                ?: throw IllegalArgumentException("Something wrong happens when querying waypoint")
        }
    }

}
