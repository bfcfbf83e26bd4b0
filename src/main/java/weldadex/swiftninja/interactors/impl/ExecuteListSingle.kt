/*
 * Waits for a deferred result and passes either its value or any Exception to the observer,
 * switching to the use case's post-execution dispatcher first.
 */
package weldadex.swiftninja.interactors.impl

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

internal suspend fun SingleUseCase<*, *>.executeListSingle(
    single: Deferred<Any?>,
    observer: SingleObserver<Any?>
) {
    try {
        val result = single.await()

        withContext(postExecutionThread.dispatcher){
            observer.onSuccess(result)
        }
    } catch (e: Exception) {
        withContext(postExecutionThread.dispatcher){
            observer.onError(e)
        }
    }
}
