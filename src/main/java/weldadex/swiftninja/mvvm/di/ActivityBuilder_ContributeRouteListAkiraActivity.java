/*
 * Declares how RouteListAkiraActivity receives its dependencies: a nested factory builds its
 * subcomponent from the activity instance, and the abstract method binds that factory generically.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity;

public abstract class ActivityBuilder_ContributeRouteListAkiraActivity {
  /**
   * Abstract and privately constructed, so never instantiated.
   */
  private ActivityBuilder_ContributeRouteListAkiraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RouteListAkiraActivitySubcomponent.Factory builder);

  public interface RouteListAkiraActivitySubcomponent extends AndroidInjector<RouteListAkiraActivity> {
    @Override
    void inject(RouteListAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<RouteListAkiraActivity> {
      @Override
      AndroidInjector<RouteListAkiraActivity> create(RouteListAkiraActivity instance);
    }
  }
}
