/*
 * Makes threads with the platform's default thread factory and gives each one the same fixed name.
 * Each task is wrapped first, so the new thread sets its priority before running it. The name is
 * checked for null at construction.
 */
package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import validation.Checks;

public class NamedThreadFactory implements ThreadFactory {
  private final String threadName;

  private final ThreadFactory defaultFactory;

  public NamedThreadFactory(String name) {
    defaultFactory = Executors.defaultThreadFactory();
    Checks.checkNotNull(name, "Name must not be null");
    threadName = name;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 0);
    Thread thread = defaultFactory.newThread(priorityRunnable);
    thread.setName(threadName);
    return thread;
  }
}
