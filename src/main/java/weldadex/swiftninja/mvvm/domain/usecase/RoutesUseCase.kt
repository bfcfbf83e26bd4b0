/*
 * Loads and manages the driver's routes through RouteRepository. Loading the full list goes
 * through the SingleUseCase base, which is given the thread executor and the post-execution
 * thread.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.core.mvvm.repository.RouteRepository

/**
 * launch and async are called with this use case as their CoroutineScope.
 */
class RoutesUseCase(private val repository: RouteRepository, private val threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : SingleUseCase<Void, List<Route>>(threadExecutor, postExecutionThread) {

    // Blocks the calling thread until the routes are loaded.
    override fun buildUseCaseObservable(requestValues: Void?): List<Route>  = runBlocking {
        repository.getRoutes()
    }

    /**
     * Starts the deletion in the background and returns its Job without waiting for it.
     */
    fun deleteAll() = launch { repository.deleteAll() }

    /**
     * Returns a Deferred, and the caller gets the route by awaiting it.
     */
    fun getRouteById(routeId: Long) = async {
        repository.getRouteById(routeId)
    }
}
