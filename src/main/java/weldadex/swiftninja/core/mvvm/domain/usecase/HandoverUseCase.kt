/*
 * Exposes Handover storage to the domain layer. insert runs asynchronously and returns a Deferred
 * with the repository's result. The SingleUseCase path looks up one handover by id and blocks
 * until the repository answers.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class HandoverUseCase constructor(
    private val repository: HandoverRepository,
    val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Long, Handover>(threadExecutor, postExecutionThread) {
    fun insert(handover: Handover) = async { repository.insert(handover) }

    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Long?): Handover {
        // A null id fails here with IllegalArgumentException before the repository is called.
        requireNotNull(requestValues)
        return runBlocking {
            // A missing row becomes NoSuchElementException, because the non-null Handover return
            // type cannot carry a null result.
            repository.getById(requestValues) ?: throw NoSuchElementException("No handover with id $requestValues")
        }
    }
}
