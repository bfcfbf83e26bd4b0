/*
 * Looks up a single parcel by its tracking id, blocking until the repository answers, and rejects
 * a null id before it reaches the repository.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetParcelByTrackingIdUseCase(private val repository: ParcelRepository,
                                   threadExecutor: ThreadExecutor,
                                   postExecutionThread: PostExecutionThread) :
    SingleUseCase<String, Parcel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(requestValues: String?): Parcel {
        // The return inside let leaves the whole function, so the elvis throw below runs only when
        // requestValues is null.
        requestValues?.let {
            return runBlocking { repository.getParcelByTrackingId(it) }
        } ?: throw IllegalArgumentException("Required value was null.")
    }
}
