/*
 * Declares the injector for WaypointDetailsV2Activity; Factory.create turns one activity into an
 * AndroidInjector, and inject fills that activity's dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity;

public abstract class ActivityBuilder_ContributeWaypointDetailsV2Activity {
  private ActivityBuilder_ContributeWaypointDetailsV2Activity() {}

  /**
   * Package-private abstract method with no body; its return type widens the V2 Factory to
   * AndroidInjector.Factory of any type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointDetailsV2ActivitySubcomponent.Factory builder
  );

  public interface WaypointDetailsV2ActivitySubcomponent extends AndroidInjector<WaypointDetailsV2Activity> {
    @Override
    void inject(WaypointDetailsV2Activity instance);

    interface Factory extends AndroidInjector.Factory<WaypointDetailsV2Activity> {
      @Override
      AndroidInjector<WaypointDetailsV2Activity> create(WaypointDetailsV2Activity instance);
    }
  }
}
