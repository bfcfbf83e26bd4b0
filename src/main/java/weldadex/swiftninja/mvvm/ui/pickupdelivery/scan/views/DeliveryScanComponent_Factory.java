/*
 * Builds a DeliveryScanComponent around an IntentNavigator, asking the navigator provider again on
 * every get() call.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeliveryScanComponent_Factory implements Factory {
  private final Provider navigatorProvider;

  public DeliveryScanComponent_Factory(Provider navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static DeliveryScanComponent_Factory create(Provider navigatorProvider) {
    return new DeliveryScanComponent_Factory(navigatorProvider);
  }

  /**
   * Static path for callers that already hold a navigator; it goes straight to the constructor and
   * skips the provider.
   */
  public static DeliveryScanComponent newInstance(IntentNavigator navigator) {
    return new DeliveryScanComponent(navigator);
  }

  @Override
  public DeliveryScanComponent get() {
    return newInstance((IntentNavigator) navigatorProvider.get());
  }
}
