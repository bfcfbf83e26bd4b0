package weldadex.swiftninja.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import kotlinx.coroutines.Dispatchers

object CoroutineExt {

    /**
     * Builds a new scope on every access, so scopes are never shared and cancelling one leaves the
     * others running.
     */
    val coroutineScope: CoroutineScope
        get() {
            return CoroutineScope(Dispatchers.IO)
        }

    /**
     * Returns the result when the deferred is completed.
     */
    fun <T> Deferred<T>.blockingGet(): T {
        // Blocks the calling thread until the deferred finishes; a failure is rethrown here.
        return runBlocking { await() }
    }

    /**
     * Launches a coroutine with safety handling for exceptions including cancellation
     *
     * @param onError Optional callback for custom exception handling
     */
    fun CoroutineScope.safeLaunch(
        onError: ((Exception) -> Unit)? = null,
        block: suspend () -> Unit
    ): Job {
        return launch {
            try {
                block()
            } catch (e: Exception) {
                // The error is logged before onError runs, and never rethrown.
                AppLogger.logger.debug(e)
                onError?.invoke(e)
            }
        }
    }
}
