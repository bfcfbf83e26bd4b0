package tracing

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Starts a named trace of the performance monitor; the caller stops it when the work ends.
 */
object PerformanceTracer {
    @JvmStatic
    fun startTrace(name: String): Trace = FirebasePerformance.getInstance().newTrace(name).apply { start() }
}
