package weldadex.swiftninja.mvvm.ui.myearning.items.controllers;

import weldadex.swiftninja.mvvm.ui.myearning.items.viewdata.MonthTotalEarningViewData;

import x8.a;

/**
 * Each get() builds a new MonthTotalEarningController. No instance is cached here.
 */
public final class MonthTotalEarningController_Factory implements a<MonthTotalEarningController> {
  private final a<MonthTotalEarningViewData> monthTotalEarningViewDataProvider;

  public MonthTotalEarningController_Factory(
      a<MonthTotalEarningViewData> monthTotalEarningViewDataProvider) {
    this.monthTotalEarningViewDataProvider = monthTotalEarningViewDataProvider;
  }

  @Override
  public MonthTotalEarningController get() {
    // The view data is requested from the provider on every call, so whether controllers share it
    // depends on that provider.
    return newInstance(monthTotalEarningViewDataProvider.get());
  }

  public static MonthTotalEarningController_Factory create(
      a<MonthTotalEarningViewData> monthTotalEarningViewDataProvider) {
    return new MonthTotalEarningController_Factory(monthTotalEarningViewDataProvider);
  }

  public static MonthTotalEarningController newInstance(
      MonthTotalEarningViewData monthTotalEarningViewData) {
    return new MonthTotalEarningController(monthTotalEarningViewData);
  }
}
