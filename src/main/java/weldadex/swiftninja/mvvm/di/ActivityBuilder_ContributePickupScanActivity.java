/*
 * Wires dependency injection for PickupScanActivity: a subcomponent injects that activity, and its
 * factory, which takes the activity instance, is bound as a wildcard AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity;

public abstract class ActivityBuilder_ContributePickupScanActivity {
  private ActivityBuilder_ContributePickupScanActivity() {}

  /**
   * Accepts the typed factory and exposes it under the wildcard injector-factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupScanActivitySubcomponent.Factory builder);

  public interface PickupScanActivitySubcomponent extends AndroidInjector<PickupScanActivity> {
    @Override
    void inject(PickupScanActivity instance);

    interface Factory extends AndroidInjector.Factory<PickupScanActivity> {
      @Override
      AndroidInjector<PickupScanActivity> create(PickupScanActivity instance);
    }
  }
}
