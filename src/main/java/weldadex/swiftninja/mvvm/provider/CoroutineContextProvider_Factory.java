/*
 * Supplies CoroutineContextProvider instances. create returns one shared factory kept in a lazily
 * loaded holder class, and each get() call builds a new provider.
 */
package weldadex.swiftninja.mvvm.provider;

import dagger.internal.Factory;

public final class CoroutineContextProvider_Factory implements Factory {
  public static CoroutineContextProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider newInstance() {
    return new CoroutineContextProvider();
  }

  @Override
  public CoroutineContextProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final CoroutineContextProvider_Factory INSTANCE = new CoroutineContextProvider_Factory();
  }
}
