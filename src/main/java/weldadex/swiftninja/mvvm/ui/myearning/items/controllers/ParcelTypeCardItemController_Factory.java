/*
 * Builds ParcelTypeCardItemController objects for dependency injection: get() pulls a
 * ParcelTypeCardItemViewData from the held provider and passes it to newInstance, which calls the
 * controller's constructor, while create() just wraps a provider in a new factory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.controllers;

import weldadex.swiftninja.mvvm.ui.myearning.items.viewdata.ParcelTypeCardItemViewData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParcelTypeCardItemController_Factory implements Factory<ParcelTypeCardItemController> {
  /**
   * Read on every get(), so each controller receives whatever view data object the provider
   * returns at that moment.
   */
  private final Provider<ParcelTypeCardItemViewData> parcelTypeCardItemViewDataProvider;

  public ParcelTypeCardItemController_Factory(
      Provider<ParcelTypeCardItemViewData> parcelTypeCardItemViewDataProvider) {
    this.parcelTypeCardItemViewDataProvider = parcelTypeCardItemViewDataProvider;
  }

  @Override
  public ParcelTypeCardItemController get() {
    return newInstance(parcelTypeCardItemViewDataProvider.get());
  }

  public static ParcelTypeCardItemController_Factory create(
      Provider<ParcelTypeCardItemViewData> parcelTypeCardItemViewDataProvider) {
    return new ParcelTypeCardItemController_Factory(parcelTypeCardItemViewDataProvider);
  }

  public static ParcelTypeCardItemController newInstance(
      ParcelTypeCardItemViewData parcelTypeCardItemViewData) {
    return new ParcelTypeCardItemController(parcelTypeCardItemViewData);
  }
}
