/*
 * Shared singleton context whose a and b both return an empty string; toString gives the
 * TraceContext interface name.
 */
package app.tracing;

final class EmptyTraceContext implements TraceContext {
    static final EmptyTraceContext INSTANCE = new EmptyTraceContext();

    @Override // ie.c
    public String a() {
        return "";
    }

    @Override // ie.c
    public String b() {
        return "";
    }

    @Override
    public String toString() {
        return TraceContext.class.getSimpleName();
    }
}
