/*
 * Marker interface for tracer providers, adding no members.
 */
package app.tracing;

public interface TracerProvider extends ie.d_2 {
}
