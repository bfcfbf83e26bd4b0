// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served here):
// it records its start and stop times and its metrics locally; nothing is reported anywhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startNanos < 0) startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos >= 0 && stopNanos < 0) stopNanos = System.nanoTime();
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
