package app.time;

/**
 * The time source: wall-clock time and the time since boot.
 */
public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
