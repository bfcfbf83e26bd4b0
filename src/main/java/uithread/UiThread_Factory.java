/*
 * Dagger factory for UiThread: there is one shared factory instance, and every get builds a new
 * UiThread.
 */
package uithread;

import dagger.internal.Factory;

public final class UiThread_Factory implements Factory<UiThread> {
  @Override
  public UiThread get() {
    return newInstance();
  }

  public static UiThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiThread newInstance() {
    return new UiThread();
  }

  /**
   * The holder class loads only on the first create call, which makes INSTANCE lazy.
   */
  private static final class InstanceHolder {
    private static final UiThread_Factory INSTANCE = new UiThread_Factory();
  }
}
