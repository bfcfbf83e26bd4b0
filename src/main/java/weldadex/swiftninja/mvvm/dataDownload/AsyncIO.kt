package weldadex.swiftninja.mvvm.dataDownload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Starts ioFun in scope on the IO dispatcher; the caller awaits its result.
 */
fun <T> asyncIO(scope: CoroutineScope, ioFun: suspend () -> T): Deferred<T> {
    return scope.async(Dispatchers.IO) { ioFun() }
}
