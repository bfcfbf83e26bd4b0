/*
 * Passes tasks to a delegate executor unless the cancelled flag is set. The flag is checked on
 * submission and again in the wrapper just before the task runs, so a task queued before
 * cancellation is skipped too.
 */
package app.audio;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuardedExecutor implements Executor {
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private final Executor delegate;

    public GuardedExecutor(Executor executor) {
        this.delegate = executor;
    }

    private void runIfActive(Runnable runnable) {
        if (!this.cancelled.get()) {
            runnable.run();
        }
    }

    @Override // java.util.concurrent.Executor
    public void execute(final Runnable runnable) {
        if (this.cancelled.get()) {
            return;
        }
        this.delegate.execute(() -> runIfActive(runnable));
    }
}
