/*
 * Supplies PickQrCodeViewModel objects that need no dependencies. create always returns the one
 * factory held in a lazily loaded holder class, while get and newInstance build a new view model
 * on each call.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup;

import dagger.internal.Factory;

public final class PickQrCodeViewModel_Factory implements Factory {
  @Override
  public PickQrCodeViewModel get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PickQrCodeViewModel_Factory INSTANCE = new PickQrCodeViewModel_Factory();
  }

  public static PickQrCodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickQrCodeViewModel newInstance() {
    return new PickQrCodeViewModel();
  }
}
