package weldadex.swiftninja.interactors.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

/**
 * Waits for the deferred result and hands success or failure to the observer, always on the use
 * case's post-execution context.
 */
class ReloadChatMessagesExecutor<T>(
    private val single: Deferred<T>,
    private val useCase: SingleUseCase<*, *>,
    private val observer: SingleObserver<T>
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val data = single.await()
            withContext(useCase.postExecutionThread.dispatcher) {
                observer.onSuccess(data)
            }

        } catch (exception: Exception) {
            // Exceptions from await and from onSuccess both end up in onError.
            withContext(useCase.postExecutionThread.dispatcher) {
                observer.onError(exception);
            }
        }
    }
}
