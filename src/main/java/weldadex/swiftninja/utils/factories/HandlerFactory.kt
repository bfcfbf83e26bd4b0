/*
 * Supplies Handler instances bound to the main thread's looper.
 */
package weldadex.swiftninja.utils.factories

import android.os.Handler
import android.os.Looper

class HandlerFactory {
    fun get(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
