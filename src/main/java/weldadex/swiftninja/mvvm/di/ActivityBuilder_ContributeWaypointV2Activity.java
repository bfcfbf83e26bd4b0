/*
 * Declares the injector for WaypointV2Activity: Factory.create takes the activity and returns an
 * AndroidInjector whose inject fills that activity's dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity;

public abstract class ActivityBuilder_ContributeWaypointV2Activity {
  private ActivityBuilder_ContributeWaypointV2Activity() {}

  /**
   * Widens the WaypointV2 Factory to AndroidInjector.Factory<?>; it is abstract with no body.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointV2ActivitySubcomponent.Factory builder
  );

  public interface WaypointV2ActivitySubcomponent extends AndroidInjector<WaypointV2Activity> {
    @Override
    void inject(WaypointV2Activity instance);

    interface Factory extends AndroidInjector.Factory<WaypointV2Activity> {
      @Override
      AndroidInjector<WaypointV2Activity> create(WaypointV2Activity instance);
    }
  }
}
