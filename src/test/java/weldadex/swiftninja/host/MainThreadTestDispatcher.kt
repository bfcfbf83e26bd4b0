@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TestDispatcher's constructor and its scheduler's queue are internal to their library

package weldadex.swiftninja.host

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher that a job test's compose test rule runs its screens' recomposer and effects on (DriverHost.composeRule):
 * work resumed on the main thread runs at once, as under the rule's own unconfined dispatcher; work resumed on another
 * thread (a view-state write from a view model's IO thread) is posted to the main looper, as a phone's main dispatcher
 * does. Delays, and what the main thread itself dispatches (a yield), run on the rule's virtual clock, this scheduler,
 * which the rule's runTest and clock drive on the main thread.
 */
internal class MainThreadTestDispatcher : TestDispatcher() {
    override val scheduler = TestCoroutineScheduler()
    private val main = Handler(Looper.getMainLooper())

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (isDispatchNeeded(context)) main.post(block) else scheduler.registerEvent(this, 0, block, context) { false }
    }
}
