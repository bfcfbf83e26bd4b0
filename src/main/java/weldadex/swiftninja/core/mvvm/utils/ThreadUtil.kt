/*
 * Reports whether the calling thread is the main looper's thread.
 */
package weldadex.swiftninja.core.mvvm.utils

import android.os.Build
import android.os.Looper

object ThreadUtil {

    /**
     * Returns true if current thread is main thread.
     */
    val isMainThread: Boolean
        get():Boolean {
            // From API 23 the looper answers directly; older versions compare thread identity.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Looper.getMainLooper().isCurrentThread
            } else {
                Thread.currentThread() === Looper.getMainLooper().thread
            }
        }
}
