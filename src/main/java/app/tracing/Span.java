/*
 * Marks a span type and exposes its shared no-op instance.
 */
package app.tracing;

public interface Span extends ie.d_2.a_2 {
    public static final Span NOOP = new NoopSpan();
}
