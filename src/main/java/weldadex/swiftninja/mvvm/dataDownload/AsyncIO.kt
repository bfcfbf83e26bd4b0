package weldadex.swiftninja.mvvm.dataDownload

import kotlinx.coroutines.CoroutineScope

/**
 * Runs ioFun directly in the calling coroutine, with no dispatcher switch.
 */
suspend fun <T> CoroutineScope.asyncIO(ioFun: () -> T): T {
    return ioFun()
}
