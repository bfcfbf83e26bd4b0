/*
 * Same as the plain counted flow but for a StateFlow, forwarding value and replayCache straight to
 * the upstream.
 */
package app.flow.subscription

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class CountedStateFlow<T>(
    private val subscribedCounter: SubscribedCounter,
    private val upStream: StateFlow<T>
) : StateFlow<T> {
    override val value: T get() = upStream.value

    override val replayCache: List<T> get() = upStream.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        try {
            subscribedCounter.acquire()
            upStream.collect(collector)
        } finally {
            // A StateFlow collect never returns normally, so this runs only when collection is
            // cancelled or throws.
            subscribedCounter.release()
        }
    }
}
