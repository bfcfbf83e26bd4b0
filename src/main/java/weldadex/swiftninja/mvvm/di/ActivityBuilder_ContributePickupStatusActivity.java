/*
 * Sets up injection for PickupStatusActivity through a subcomponent whose factory builds an
 * injector from the activity instance; calling inject on that injector fills the activity's
 * dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity;

public abstract class ActivityBuilder_ContributePickupStatusActivity {
  /**
   * Abstract with a private constructor, so it can never be instantiated; it only carries the
   * declarations.
   */
  private ActivityBuilder_ContributePickupStatusActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupStatusActivitySubcomponent.Factory builder);

  public interface PickupStatusActivitySubcomponent extends AndroidInjector<PickupStatusActivity> {
    @Override
    void inject(PickupStatusActivity instance);

    interface Factory extends AndroidInjector.Factory<PickupStatusActivity> {
      @Override
      AndroidInjector<PickupStatusActivity> create(PickupStatusActivity instance);
    }
  }
}
