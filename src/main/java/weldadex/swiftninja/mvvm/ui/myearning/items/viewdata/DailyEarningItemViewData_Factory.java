/*
 * Supplies DailyEarningItemViewData with no dependencies; create() hands back one shared factory,
 * whose get() builds a new view data object on every call.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.viewdata;

import dagger.internal.Factory;

public final class DailyEarningItemViewData_Factory implements Factory<DailyEarningItemViewData> {
  @Override
  public DailyEarningItemViewData get() {
    return newInstance();
  }

  public static DailyEarningItemViewData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyEarningItemViewData newInstance() {
    return new DailyEarningItemViewData();
  }

  /**
   * Builds the shared factory lazily, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DailyEarningItemViewData_Factory INSTANCE = new DailyEarningItemViewData_Factory();
  }
}
