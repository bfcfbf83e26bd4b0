/*
 * Tracer whose e, a and d ignore their input and return this instance so calls can chain; c does
 * nothing, and f returns the shared empty context.
 */
package app.tracing;

final class NoopTracer implements Tracer {
    @Override
    public Tracer e(String str, String str2) {
        return this;
    }

    @Override
    public void c() {
    }

    @Override
    public Tracer a(String str, Number number) {
        return this;
    }

    @Override
    public Tracer d(le.f_2 key, Object obj) {
        return this;
    }

    @Override
    public ie.c f() {
        return EmptyTraceContext.INSTANCE;
    }

    @Override
    public String toString() {
        return Tracer.class.getSimpleName();
    }
}
