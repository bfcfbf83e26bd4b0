/*
 * Supplies ParcelTypeCardItemViewHolderFactory, which has no dependencies: create() returns a
 * single shared factory, and each call to get() builds a new view holder factory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.views;

import dagger.internal.Factory;

public final class ParcelTypeCardItemViewHolderFactory_Factory implements Factory<ParcelTypeCardItemViewHolderFactory> {
  @Override
  public ParcelTypeCardItemViewHolderFactory get() {
    return newInstance();
  }

  public static ParcelTypeCardItemViewHolderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelTypeCardItemViewHolderFactory newInstance() {
    return new ParcelTypeCardItemViewHolderFactory();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ParcelTypeCardItemViewHolderFactory_Factory INSTANCE = new ParcelTypeCardItemViewHolderFactory_Factory();
  }
}
