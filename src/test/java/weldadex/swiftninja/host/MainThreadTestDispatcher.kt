@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TestDispatcher's constructor and its scheduler's queue are internal to their library

package weldadex.swiftninja.host

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher that a job test's compose test rule runs its screens' recomposer and effects on (DriverHost.composeRule):
 * every resumed coroutine is queued and runs from the main looper, as a phone's main dispatcher does, also when it is
 * resumed on the main thread itself (a view-state write then reaches the recomposer after the frame it was made in).
 * The queue is this scheduler, the rule's virtual clock, so delays run on that clock, and the rule's closing runTest,
 * which blocks the main thread, still runs what it dispatches.
 */
internal class MainThreadTestDispatcher : TestDispatcher() {
    override val scheduler = TestCoroutineScheduler()
    private val main = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.registerEvent(this, 0, block, context) { false }
        main.post { scheduler.runCurrent() }
    }
}
