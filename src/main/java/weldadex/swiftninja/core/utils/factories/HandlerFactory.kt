/*
 * Returns a new Handler on the main thread's looper each call.
 */
package weldadex.swiftninja.core.utils.factories

import android.os.Handler
import android.os.Looper

class HandlerFactory {
    fun get(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
