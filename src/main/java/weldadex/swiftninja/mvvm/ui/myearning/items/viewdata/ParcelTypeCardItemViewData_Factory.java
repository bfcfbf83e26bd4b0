/*
 * Supplies ParcelTypeCardItemViewData, which needs no dependencies: create() returns the same
 * shared factory each time, while every get() constructs a separate view data object.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.viewdata;

import dagger.internal.Factory;

public final class ParcelTypeCardItemViewData_Factory implements Factory<ParcelTypeCardItemViewData> {
  @Override
  public ParcelTypeCardItemViewData get() {
    return newInstance();
  }

  public static ParcelTypeCardItemViewData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelTypeCardItemViewData newInstance() {
    return new ParcelTypeCardItemViewData();
  }

  /**
   * The shared factory is created only when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ParcelTypeCardItemViewData_Factory INSTANCE = new ParcelTypeCardItemViewData_Factory();
  }
}
