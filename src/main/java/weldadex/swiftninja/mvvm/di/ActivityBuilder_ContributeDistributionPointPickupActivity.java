/*
 * Injector contract for DistributionPointPickupActivity, which lives in the views.activities
 * package rather than under mvvm.ui; the Factory's create takes the activity and returns an
 * injector whose inject accepts the same type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;

public abstract class ActivityBuilder_ContributeDistributionPointPickupActivity {
  private ActivityBuilder_ContributeDistributionPointPickupActivity() {}

  /**
   * Only returns the typed factory widened to a wildcard.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistributionPointPickupActivitySubcomponent.Factory builder);

  public interface DistributionPointPickupActivitySubcomponent extends AndroidInjector<DistributionPointPickupActivity> {
    @Override
    void inject(DistributionPointPickupActivity instance);

    interface Factory extends AndroidInjector.Factory<DistributionPointPickupActivity> {
      @Override
      AndroidInjector<DistributionPointPickupActivity> create(DistributionPointPickupActivity instance);
    }
  }
}
