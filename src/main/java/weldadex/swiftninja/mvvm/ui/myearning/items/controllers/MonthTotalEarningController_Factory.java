/*
 * Builds MonthTotalEarningController objects for dependency injection: get() pulls a
 * MonthTotalEarningViewData from the held provider and hands it to newInstance, which calls the
 * controller's constructor, while create() only wraps a provider in a new factory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.controllers;

import weldadex.swiftninja.mvvm.ui.myearning.items.viewdata.MonthTotalEarningViewData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthTotalEarningController_Factory implements Factory<MonthTotalEarningController> {
  private final Provider<MonthTotalEarningViewData> monthTotalEarningViewDataProvider;

  public MonthTotalEarningController_Factory(
      Provider<MonthTotalEarningViewData> monthTotalEarningViewDataProvider) {
    this.monthTotalEarningViewDataProvider = monthTotalEarningViewDataProvider;
  }

  @Override
  public MonthTotalEarningController get() {
    return newInstance(monthTotalEarningViewDataProvider.get());
  }

  public static MonthTotalEarningController_Factory create(
      Provider<MonthTotalEarningViewData> monthTotalEarningViewDataProvider) {
    return new MonthTotalEarningController_Factory(monthTotalEarningViewDataProvider);
  }

  /**
   * Lets a caller that already holds the view data build a controller directly, skipping the
   * provider.
   */
  public static MonthTotalEarningController newInstance(
      MonthTotalEarningViewData monthTotalEarningViewData) {
    return new MonthTotalEarningController(monthTotalEarningViewData);
  }
}
