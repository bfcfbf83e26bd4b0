package weldadex.swiftninja.mvvm.dataDownload

import app.coroutines.n0_2
import app.coroutines.y1_2

/**
 * Suspends on the given completable until it is done.
 */
internal fun insertDriverInfo(completable: y1_2): suspend n0_2.() -> Unit = {
  completable.P()
}
