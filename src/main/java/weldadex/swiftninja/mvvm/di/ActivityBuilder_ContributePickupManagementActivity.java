/*
 * Declares the injection pair for PickupManagementActivity from views.activities: a Factory whose
 * create builds an AndroidInjector from the activity, and a subcomponent whose inject accepts it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.PickupManagementActivity;

public abstract class ActivityBuilder_ContributePickupManagementActivity {
  private ActivityBuilder_ContributePickupManagementActivity() {}

  /**
   * Widens the typed factory to the wildcard factory type, so it can be held with the other
   * activities' factories.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupManagementActivitySubcomponent.Factory builder);

  public interface PickupManagementActivitySubcomponent extends AndroidInjector<PickupManagementActivity> {
    @Override
    void inject(PickupManagementActivity instance);

    interface Factory extends AndroidInjector.Factory<PickupManagementActivity> {
      @Override
      AndroidInjector<PickupManagementActivity> create(PickupManagementActivity instance);
    }
  }
}
