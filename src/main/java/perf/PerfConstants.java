/*
 * Fixed performance SDK settings: monitoring is off by default, plus the SDK name and version
 * strings.
 */
package perf;

public abstract class PerfConstants {

    public static final Boolean defaultEnabled = false;

    /** SDK VERSION */
    public static final String version = "21.0.1";

    public static final String sdkName = "FIREPERF";
}
