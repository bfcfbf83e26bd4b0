/*
 * Base for use cases that do work on a background dispatcher and report the outcome to an observer
 * on a post-execution dispatcher. Each execute method launches a coroutine in this class's own
 * scope and runs or awaits the work there. It then switches with withContext to
 * postExecutionThread.dispatcher to call onSuccess or onComplete, or onError with any caught
 * Exception. Subclasses supply the work through buildUseCaseObservable; the other methods await
 * jobs or Deferreds built elsewhere. All launches are children of one SupervisorJob, so dispose
 * cancels every pending call together.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlin.coroutines.CoroutineContext

abstract class SingleUseCase<Params, Result>(
    threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread,
) : CoroutineScope {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope and its sibling
     * launches; threadExecutor.dispatcher is where the work and the awaits run.
     */
    override val coroutineContext: CoroutineContext = threadExecutor.dispatcher + SupervisorJob()
    private var requestValues: Params? = null

    /**
     * Called inside the launched coroutine, so it runs on threadExecutor's dispatcher; any
     * Exception it throws is routed to onError.
     */
    protected abstract fun buildUseCaseObservable(requestValues: Params? = null): Result

    /**
     * Builds with the stored requestValues rather than a caller's argument; the overload taking
     * params passes them straight through instead.
     */
    open fun execute(singleObserver: SingleObserver<Result>) {
        launch {
            try {
                val result = this@SingleUseCase.buildUseCaseObservable(requestValues)
                withContext(postExecutionThread.dispatcher) {
                    singleObserver.onSuccess(result)
                }
            } catch (e: Exception) {
                withContext(postExecutionThread.dispatcher) {
                    singleObserver.onError(e)
                }
            }
        }
    }

    open fun executeCompletable(completable: Job, observer: CompletableObserver) {
        launch {
            try {
                // A Deferred is awaited, so its failure reaches onError; join() returns normally
                // even when a plain job failed.
                if (completable is Deferred<*>) completable.await() else completable.join()
                withContext(postExecutionThread.dispatcher) {
                    observer.onComplete()
                }
            } catch (e: Exception) {
                withContext(postExecutionThread.dispatcher) {
                    observer.onError(e)
                }
            }
        }
    }

    fun <T> executeListSingle(single: Deferred<T>, observer: SingleObserver<T>) {
        launch {
            try {
                // await rethrows the Deferred's failure, which lands in the catch and reaches
                // onError.
                val result = single.await()
                withContext(postExecutionThread.dispatcher) {
                    observer.onSuccess(result)
                }
            } catch (e: Exception) {
                withContext(postExecutionThread.dispatcher) {
                    observer.onError(e)
                }
            }
        }
    }

    fun <T> executeSingle(single: Deferred<T>, observer: SingleObserver<T>) {
        launch {
            try {
                val result = single.await()
                withContext(postExecutionThread.dispatcher) {
                    observer.onSuccess(result)
                }
            } catch (e: Exception) {
                withContext(postExecutionThread.dispatcher) {
                    observer.onError(e)
                }
            }
        }
    }

    open fun execute(singleObserver: SingleObserver<Result>, params: Params?) {
        launch {
            try {
                val result = this@SingleUseCase.buildUseCaseObservable(params)
                withContext(postExecutionThread.dispatcher) {
                    singleObserver.onSuccess(result)
                }
            } catch (e: Exception) {
                withContext(postExecutionThread.dispatcher) {
                    singleObserver.onError(e)
                }
            }
        }
    }

    /**
     * Cancels the shared job, stopping running launches; since the job stays cancelled, later
     * launches on this instance start already cancelled.
     */
    fun dispose() {
        coroutineContext.cancel()
    }
}
