package perf

/**
 * The performance monitor that a trace is taken from; the app has only the default one.
 */
enum class PerformanceContext {
    DEFAULT,
    INSTANCE
}
