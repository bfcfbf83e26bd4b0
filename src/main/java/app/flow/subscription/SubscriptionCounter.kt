package app.flow.subscription

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Counts the number of active subscriptions.
 *
 * Whenever the amount drops to zero an unsubscribed event is sent; that event is
 * debounced by [timeoutMillis] before it reaches the state.
 */
class SubscriptionCounter(scope: CoroutineScope, private val timeoutMillis: Long) : SubscribedCounter {

    private val events = Channel<SubscriptionState>(Channel.BUFFERED)

    private val mutex = Mutex()

    override suspend fun release() {
        mutex.withLock {
        var newVal: Int
        do {
            val oldVal = d
            // Clamped at zero, so an unmatched release never makes the count negative.
            newVal = if (oldVal > 0) oldVal - 1 else 0
        } while (!countUpdater.compareAndSet(this, oldVal, newVal))

        // A release at zero also sends Unsubscribed again.
        if (newVal == 0)
            events.send(SubscriptionState.Unsubscribed)
        }
    }

    override suspend fun acquire() {
        mutex.withLock {
        countUpdater.incrementAndGet(this)
        events.send(SubscriptionState.Subscribed)
        }
    }

    private val state = events.receiveAsFlow()
            .debounce {
                when (it) {
                    // Unsubscribed waits timeoutMillis and is dropped if Subscribed arrives first;
                    // Subscribed passes at once.
                    SubscriptionState.Unsubscribed -> timeoutMillis
                    else                           -> 0L
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, SubscriptionState.Unsubscribed)

    /** How many subscribers are currently active. The field is looked up by name by [countUpdater]. */
    @Volatile
    private var d = 0

    companion object {
        /**
         * The updater finds the volatile Int field by name, so renaming d fails at runtime.
         */
        private val countUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SubscriptionCounter::class.java, "d")
    }
}
