/*
 * Marker interface for trace contexts, adding no members.
 */
package app.tracing;

public interface TraceContext extends ie.c {
}
