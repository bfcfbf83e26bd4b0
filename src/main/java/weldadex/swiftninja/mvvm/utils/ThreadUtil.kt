/*
 * Reports whether the caller runs on the main thread: from API 23 via Looper.isCurrentThread,
 * earlier by comparing thread objects.
 */
package weldadex.swiftninja.mvvm.utils

import android.os.Build
import android.os.Looper

object ThreadUtil {

    val isMainThread: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().isCurrentThread
        } else {
            Thread.currentThread() == Looper.getMainLooper().thread
        }

}
