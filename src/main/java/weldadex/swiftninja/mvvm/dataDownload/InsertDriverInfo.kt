package weldadex.swiftninja.mvvm.dataDownload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Suspends on the given completable until it is done.
 */
internal fun insertDriverInfo(completable: Job): suspend CoroutineScope.() -> Unit = {
  completable.join()
}
