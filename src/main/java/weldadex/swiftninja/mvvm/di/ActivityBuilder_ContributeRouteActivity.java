/*
 * The activity injected here is RouteWaypointsPostalCodeActivity: its subcomponent injects that
 * activity, and the subcomponent factory, created from the activity instance, is bound as a
 * wildcard AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity;

public abstract class ActivityBuilder_ContributeRouteActivity {
  private ActivityBuilder_ContributeRouteActivity() {}

  /**
   * Binds the RouteWaypointsPostalCodeActivity subcomponent factory under the wildcard factory
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RouteWaypointsPostalCodeActivitySubcomponent.Factory builder);

  public interface RouteWaypointsPostalCodeActivitySubcomponent extends AndroidInjector<RouteWaypointsPostalCodeActivity> {
    @Override
    void inject(RouteWaypointsPostalCodeActivity instance);

    interface Factory extends AndroidInjector.Factory<RouteWaypointsPostalCodeActivity> {
      @Override
      AndroidInjector<RouteWaypointsPostalCodeActivity> create(RouteWaypointsPostalCodeActivity instance);
    }
  }
}
