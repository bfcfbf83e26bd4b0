/*
 * Wraps a flow so every collection calls acquire on a shared SubscribedCounter first and release
 * when it ends.
 */
package app.flow.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountedFlow<T>(
    private val subscribedCounter: SubscribedCounter,
    private val upStream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            subscribedCounter.acquire()
            upStream.collect(collector)
        } finally {
            // Runs on completion, failure or cancellation alike.
            subscribedCounter.release()
        }
    }
}
