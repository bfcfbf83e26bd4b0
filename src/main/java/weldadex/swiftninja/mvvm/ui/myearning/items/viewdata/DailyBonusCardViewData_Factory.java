/*
 * Supplies DailyBonusCardViewData, which needs no dependencies: create() returns one shared
 * factory, and each get() builds a fresh view data object.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.viewdata;

import dagger.internal.Factory;

public final class DailyBonusCardViewData_Factory implements Factory<DailyBonusCardViewData> {
  @Override
  public DailyBonusCardViewData get() {
    return newInstance();
  }

  public static DailyBonusCardViewData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyBonusCardViewData newInstance() {
    return new DailyBonusCardViewData();
  }

  /**
   * Holds the shared factory, which is built on the first use of create().
   */
  private static final class InstanceHolder {
    private static final DailyBonusCardViewData_Factory INSTANCE = new DailyBonusCardViewData_Factory();
  }
}
