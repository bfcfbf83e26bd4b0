/*
 * A singleton coroutine context element that acts as an exception handler: any uncaught coroutine
 * exception routed to it is only logged.
 */
package weldadex.swiftninja.mvvm.dataDownload

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Passing CoroutineExceptionHandler as the key lets coroutine contexts look this object up as
 * their exception handler.
 */
object DataDownloadExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.log("Caught $exception")
    }
}
