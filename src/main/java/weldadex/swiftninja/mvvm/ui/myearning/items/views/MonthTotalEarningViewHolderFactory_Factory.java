/*
 * Supplies MonthTotalEarningViewHolderFactory, which has no dependencies: create() returns a
 * single shared factory, and each call to get() builds a new view holder factory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.views;

import dagger.internal.Factory;

public final class MonthTotalEarningViewHolderFactory_Factory implements Factory<MonthTotalEarningViewHolderFactory> {
  @Override
  public MonthTotalEarningViewHolderFactory get() {
    return newInstance();
  }

  public static MonthTotalEarningViewHolderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthTotalEarningViewHolderFactory newInstance() {
    return new MonthTotalEarningViewHolderFactory();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MonthTotalEarningViewHolderFactory_Factory INSTANCE = new MonthTotalEarningViewHolderFactory_Factory();
  }
}
