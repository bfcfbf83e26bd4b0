/*
 * Supplies PickupScanComponent instances, each built around the IntentNavigator its provider
 * returns when get() is called; newInstance skips the provider for callers that already hold a
 * navigator.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PickupScanComponent_Factory implements Factory {
  private final Provider navigatorProvider;

  public PickupScanComponent_Factory(Provider navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static PickupScanComponent_Factory create(Provider navigatorProvider) {
    return new PickupScanComponent_Factory(navigatorProvider);
  }

  public static PickupScanComponent newInstance(IntentNavigator navigator) {
    return new PickupScanComponent(navigator);
  }

  @Override
  public PickupScanComponent get() {
    return newInstance((IntentNavigator) navigatorProvider.get());
  }
}
