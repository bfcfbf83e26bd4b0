/*
 * Gives access to stored DP zones through DpZoneRepository. Deletes and inserts are launched as
 * coroutines in the use case's own scope and return a Job at once. Reading the list blocks the
 * caller until the repository returns it.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPZone
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

/**
 * Get list of dp zone info
 */
class GetDpZonesUseCase constructor(
    private val repository: DpZoneRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<Void, List<DPZone>>(threadExecutor, postExecutionThread) {

    /**
     * The deletion may finish after this returns, so a read made straight away can still see old
     * rows unless the Job is joined first.
     */
    fun deleteAll() = launch {
        return@launch repository.deleteAll()
    }

    fun insert(dpZone: DPZone) = launch {
        return@launch repository.insert(dpZone)
    }

    @VisibleForTesting
    public override fun buildUseCaseObservable(requestValues: Void?): List<DPZone> {
        // runBlocking holds the calling thread for the whole suspend read. requestValues is
        // ignored.
        return runBlocking {
            return@runBlocking repository.getDpZones()
        }
    }
}
