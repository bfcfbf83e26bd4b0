/*
 * Builds DailyBonusCardItemController objects for dependency injection: each get() asks the held
 * provider for a DailyBonusCardViewData and passes it to the controller's constructor through
 * newInstance, while create() only wraps a provider in a new factory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.controllers;

import weldadex.swiftninja.mvvm.ui.myearning.items.viewdata.DailyBonusCardViewData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyBonusCardItemController_Factory implements Factory<DailyBonusCardItemController> {
  /**
   * Queried once per get() call; whether repeated calls yield the same view data object depends on
   * how that provider is bound.
   */
  private final Provider<DailyBonusCardViewData> dailyBonusCardViewDataProvider;

  public DailyBonusCardItemController_Factory(
      Provider<DailyBonusCardViewData> dailyBonusCardViewDataProvider) {
    this.dailyBonusCardViewDataProvider = dailyBonusCardViewDataProvider;
  }

  @Override
  public DailyBonusCardItemController get() {
    return newInstance(dailyBonusCardViewDataProvider.get());
  }

  public static DailyBonusCardItemController_Factory create(
      Provider<DailyBonusCardViewData> dailyBonusCardViewDataProvider) {
    return new DailyBonusCardItemController_Factory(dailyBonusCardViewDataProvider);
  }

  public static DailyBonusCardItemController newInstance(
      DailyBonusCardViewData dailyBonusCardViewData) {
    return new DailyBonusCardItemController(dailyBonusCardViewData);
  }
}
