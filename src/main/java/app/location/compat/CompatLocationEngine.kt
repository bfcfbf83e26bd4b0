/*
 * Adapts a compat LocationEngine to the a_2 interface: each b_2 callback becomes an engine
 * callback through toEngineCallback, and each f_2 request becomes an engine request through
 * toEngineRequest. The callbacks map records which engine callback was registered for each b_2.
 * Because of that map, b can cancel updates started by c only when it is given the same b_2
 * instance.
 */
package app.location.compat

import com.mapbox.common.location.compat.LocationEngineResult

import app.location.compat.a_2
import app.location.compat.b_2
import app.location.compat.f_2

internal class CompatLocationEngine(
    private val compatEngine: com.mapbox.common.location.compat.LocationEngine
) : a_2 {
    private val callbacks: HashMap<b_2, com.mapbox.common.location.compat.LocationEngineCallback<LocationEngineResult>> = HashMap()

    /**
     * Builds a fresh wrapper that is never put in callbacks, so b cannot cancel this one-shot
     * request.
     */
    override fun a(callback: b_2) {
        compatEngine.getLastLocation(toEngineCallback(callback))
    }

    override fun b(callback: b_2) {
        // Removing an unknown callback leaves the map unchanged and makes no engine call.
        val engineCallback = callbacks.remove(callback)
        if (engineCallback != null) {
            compatEngine.removeLocationUpdates(engineCallback)
        }
    }

    override fun c(
        request: f_2,
        callback: b_2,
        looper: android.os.Looper?
    ) {
        // getOrPut reuses the stored wrapper, so repeated c calls with one b_2 register the same
        // engine callback, and a single b call removes it.
        val engineCallback = callbacks.getOrPut(callback) {
            toEngineCallback(callback)
        }
        val engineRequest = toEngineRequest(request)
        compatEngine.requestLocationUpdates(engineRequest, engineCallback, looper)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompatLocationEngine

        if (compatEngine != other.compatEngine) return false
        // Comparison includes the current callbacks, so equality and hash code change as callbacks
        // are added or removed.
        if (callbacks != other.callbacks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compatEngine.hashCode()
        result = 31 * result + callbacks.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationEngineCommonCompat(compatEngine=$compatEngine, callbacks=$callbacks)"
    }
}
