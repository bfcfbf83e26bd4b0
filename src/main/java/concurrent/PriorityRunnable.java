/*
 * Wraps a task so the thread running it first sets its Android thread priority to 0 and then runs
 * the task.
 */
package concurrent;

import android.os.Process;

final class PriorityRunnable implements Runnable {

  private final Runnable runnable;

  public PriorityRunnable(Runnable runnable, int priority) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    Process.setThreadPriority(0);
    this.runnable.run();
  }
}
