/*
 * Declares three scheduling handles an implementation must supply: an RxJava 2 Scheduler, an
 * RxJava 3 Scheduler and a coroutine dispatcher.
 */
package weldadex.swiftninja.mvvm.domain.executor

import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineDispatcher

interface PostExecutionThread {
    val scheduler: Scheduler
    val rx3Scheduler: io.reactivex.rxjava3.core.Scheduler
    val dispatcher: CoroutineDispatcher
}
