package weldadex.swiftninja.mvvm.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Job
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

/**
 * The app's event bus. Events posted from any thread are published on the post execution thread
 * and reach every subscriber at that moment; an event published while nobody listens is dropped. Publishers that work off the
 * main thread take the bus's own [threadExecutor] and [postExecutionThread].
 */
class RxBus @Inject constructor(val postExecutionThread: PostExecutionThread, val threadExecutor: ThreadExecutor) {
    private val events = PublishSubject.create<Any>().toSerialized()

    val observable: Observable<Any> = events.observeOn(postExecutionThread.rx3Scheduler)

    /** Publishes on the post-execution thread, so a screen that subscribes in onResume gets what onCreate asked for. */
    fun post(event: Any) { postExecutionThread.rx3Scheduler.scheduleDirect { events.onNext(event) } }

    infix fun send(event: Any) = post(event)

    /** Delivers each event to [onEvent] until the returned job is cancelled. */
    fun subscribe(onEvent: (Any) -> Unit): Job {
        val subscription = observable.subscribe { onEvent(it) }
        return Job().apply { invokeOnCompletion { subscription.dispose() } }
    }
}
