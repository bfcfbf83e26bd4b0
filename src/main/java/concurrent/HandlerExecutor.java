/*
 * Runs tasks by posting them to a handler bound to the looper given at construction, so they
 * execute on that looper's thread rather than in the caller.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import handlers.LooperHandler;

public class HandlerExecutor implements Executor {
  private final Handler handler;

  public HandlerExecutor(Looper looper) {
    handler = new LooperHandler(looper);
  }

  @Override
  public final void execute(Runnable runnable) {
    handler.post(runnable);
  }
}
