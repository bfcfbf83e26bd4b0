/*
 * Span whose a returns itself and whose start and asTracer hand out the shared no-op Tracer.
 */
package app.tracing;

final class NoopSpan implements Span {
    @Override
    public ie.d_2.a_2 a(ie.c context) {
        return this;
    }

    public ie.b_2 asTracer() {
        return Tracer.NOOP;
    }

    @Override
    public ie.b_2 start() {
        return asTracer();
    }

    @Override
    public String toString() {
        return Span.class.getSimpleName();
    }
}
