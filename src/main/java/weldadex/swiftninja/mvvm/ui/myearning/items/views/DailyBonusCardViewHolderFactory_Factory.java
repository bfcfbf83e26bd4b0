/*
 * Supplies DailyBonusCardViewHolderFactory, which has no dependencies: create() returns a single
 * shared factory, and each get() builds a new view holder factory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.views;

import dagger.internal.Factory;

public final class DailyBonusCardViewHolderFactory_Factory implements Factory<DailyBonusCardViewHolderFactory> {
  @Override
  public DailyBonusCardViewHolderFactory get() {
    return newInstance();
  }

  public static DailyBonusCardViewHolderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyBonusCardViewHolderFactory newInstance() {
    return new DailyBonusCardViewHolderFactory();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DailyBonusCardViewHolderFactory_Factory INSTANCE = new DailyBonusCardViewHolderFactory_Factory();
  }
}
