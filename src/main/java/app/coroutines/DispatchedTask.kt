/*
 * Resumes a suspended continuation as a runnable task: run installs the continuation's thread
 * context, takes the pending state, and resumes with a value, the state's exception or the job's
 * cancellation cause. Subclasses supply the continuation and state through getDelegate and
 * takeState, and mode decides through a1_2.b whether the job is checked first.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchException
import ve.DispatchedContinuation
import ve.j0_2
import xe.h_2

abstract class DispatchedTask<in T>(
    @JvmField public var mode: Int
) : h_2() {
    abstract fun getDelegate(): Continuation<T>
    abstract fun takeState(): Any?

    open fun onCancellation(state: Any?, cause: Throwable) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T


    /**
     * Only a c0_2 state can yield an exception here; any other state gives null, and run then
     * resumes with a success.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? c0_2)?.a


    @Suppress("UNCHECKED_CAST")
    final override fun run() {
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.t
            val countOrElement = delegate.v
            val context = continuation.context
            val oldValue = j0_2.i(context, countOrElement)
            // Thread context is restored below unless an undispatched completion takes care of it
            val undispatchedCompletion = if (oldValue !== j0_2.a) h0_2.m(continuation, context, oldValue) else null
            try {
                val jobContext = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                // An exception in the state wins: the job is looked up only for a successful state
                // and a mode accepted by a1_2.b, so a failed state is delivered even after
                // cancellation.
                val job = if (exception == null && a1_2.b(mode)) jobContext[y1_2.q] else null
                if (job != null && !job.isActive) {
                    val cause = job.h()
                    onCancellation(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                // The saved context is restored unless h0_2.m returned a completion whose R0
                // answers false.
                if (undispatchedCompletion == null || undispatchedCompletion.R0()) {
                    j0_2.f(context, oldValue)
                }
            }
        } catch (e: DispatchException) {
            // A DispatchException hands its cause to l0_2.a; any other throwable is wrapped by
            // handleFatalException instead.
            l0_2.a(getDelegate().context, e.cause)
        } catch (e: Throwable) {
            // This instead is an unrecoverable error
            handleFatalException(e)
        }
    }

    fun handleFatalException(exception: Throwable) {
        val reason = q0_2("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception)
        l0_2.a(getDelegate().context, reason)
    }
}
