/*
 * Declares the injector for WaypointListAkiraActivity: create on the nested Factory takes the
 * activity and returns an AndroidInjector, and inject fills that same activity.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity;

public abstract class ActivityBuilder_ContributeWaypointListAkiraActivity {
  private ActivityBuilder_ContributeWaypointListAkiraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointListAkiraActivitySubcomponent.Factory builder
  );

  /**
   * Both methods here override AndroidInjector ones only to fix the type parameter to
   * WaypointListAkiraActivity.
   */
  public interface WaypointListAkiraActivitySubcomponent extends AndroidInjector<WaypointListAkiraActivity> {
    @Override
    void inject(WaypointListAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<WaypointListAkiraActivity> {
      @Override
      AndroidInjector<WaypointListAkiraActivity> create(WaypointListAkiraActivity instance);
    }
  }
}
