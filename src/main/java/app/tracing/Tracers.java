/*
 * Factory whose create always returns the one shared no-op provider.
 */
package app.tracing;

public abstract class Tracers {
    public static TracerProvider create() {
        return NoopTracerProvider.NOOP;
    }
}
