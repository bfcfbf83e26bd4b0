/*
 * Injector types for DeliverySettingsActivity: the nested Factory's create takes an activity and
 * returns an AndroidInjector, whose inject method in turn takes a DeliverySettingsActivity and
 * supplies its dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;

public abstract class ActivityBuilder_ContributeDeliverySettingsActivity {
  private ActivityBuilder_ContributeDeliverySettingsActivity() {}

  /**
   * Hands back the typed factory as a wildcard factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliverySettingsActivitySubcomponent.Factory builder);

  public interface DeliverySettingsActivitySubcomponent extends AndroidInjector<DeliverySettingsActivity> {
    @Override
    void inject(DeliverySettingsActivity instance);

    interface Factory extends AndroidInjector.Factory<DeliverySettingsActivity> {
      @Override
      AndroidInjector<DeliverySettingsActivity> create(DeliverySettingsActivity instance);
    }
  }
}
