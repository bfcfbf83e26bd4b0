package tracing

import com.google.firebase.perf.FirebasePerformance
import perf.PerformanceContext

/**
 * Hands out the performance monitor whose traces time the app's work.
 */
object TraceFactory {
    @JvmStatic
    fun create(context: PerformanceContext): FirebasePerformance = FirebasePerformance.getInstance()
}
