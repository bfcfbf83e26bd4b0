/*
 * Supplies MonthTotalEarningViewData, which takes no dependencies: create() returns the same
 * shared factory each time, and every get() constructs a new view data object.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.viewdata;

import dagger.internal.Factory;

public final class MonthTotalEarningViewData_Factory implements Factory<MonthTotalEarningViewData> {
  @Override
  public MonthTotalEarningViewData get() {
    return newInstance();
  }

  public static MonthTotalEarningViewData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthTotalEarningViewData newInstance() {
    return new MonthTotalEarningViewData();
  }

  /**
   * Class loading defers creating the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MonthTotalEarningViewData_Factory INSTANCE = new MonthTotalEarningViewData_Factory();
  }
}
