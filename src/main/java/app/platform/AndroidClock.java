/*
 * Implements Clock with wall-clock time and SystemClock's boot-relative elapsed time, which
 * includes deep sleep.
 */
package app.platform;

import android.os.SystemClock;

import app.time.Clock;

public final class AndroidClock implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
