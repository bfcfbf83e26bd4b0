/*
 * Declares the injector for WaypointDetailsActivity: Factory.create takes the activity and returns
 * an AndroidInjector, and inject on it supplies that activity's dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

public abstract class ActivityBuilder_ContributeWaypointDetailsActivity {
  private ActivityBuilder_ContributeWaypointDetailsActivity() {}

  /**
   * Exposes the activity-specific Factory under the wildcard AndroidInjector.Factory type; it has
   * no body to change.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointDetailsActivitySubcomponent.Factory builder
  );

  public interface WaypointDetailsActivitySubcomponent extends AndroidInjector<WaypointDetailsActivity> {
    @Override
    void inject(WaypointDetailsActivity instance);

    interface Factory extends AndroidInjector.Factory<WaypointDetailsActivity> {
      @Override
      AndroidInjector<WaypointDetailsActivity> create(WaypointDetailsActivity instance);
    }
  }
}
