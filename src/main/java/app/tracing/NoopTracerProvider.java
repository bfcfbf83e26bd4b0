package app.tracing;

/**
 * Holds no state, so one instance serves every caller; close does nothing and may be called
 * repeatedly.
 */
final class NoopTracerProvider implements TracerProvider {
    static final TracerProvider NOOP = new NoopTracerProvider();

    @Override // ie.d_2
    public void I(ie.c context, ke.a_2 kind, Object obj) {
    }

    @Override // ie.d_2
    public void close() {
    }

    @Override // ie.d_2
    public ie.c k0(ke.a_2 kind, Object obj) {
        return EmptyTraceContext.INSTANCE;
    }

    @Override // ie.d_2
    public ie.d_2.a_2 s(String str) {
        return Span.NOOP;
    }

    @Override
    public String toString() {
        return TracerProvider.class.getSimpleName();
    }
}
