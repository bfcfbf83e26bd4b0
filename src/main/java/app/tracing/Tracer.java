/*
 * Marks a tracer type and exposes its shared no-op instance.
 */
package app.tracing;

public interface Tracer extends ie.b_2 {
    public static final Tracer NOOP = new NoopTracer();
}
