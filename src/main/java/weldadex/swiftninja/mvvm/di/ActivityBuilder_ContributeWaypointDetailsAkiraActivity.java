/*
 * Declares the injector for WaypointDetailsAkiraActivity: the Factory takes one activity instance
 * and returns an AndroidInjector, whose inject then supplies that activity's dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity;

public abstract class ActivityBuilder_ContributeWaypointDetailsAkiraActivity {
  /**
   * Because the class is also abstract, this private constructor means it cannot be instantiated,
   * so it only carries declarations.
   */
  private ActivityBuilder_ContributeWaypointDetailsAkiraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointDetailsAkiraActivitySubcomponent.Factory builder
  );

  public interface WaypointDetailsAkiraActivitySubcomponent extends AndroidInjector<WaypointDetailsAkiraActivity> {
    @Override
    void inject(WaypointDetailsAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<WaypointDetailsAkiraActivity> {
      @Override
      AndroidInjector<WaypointDetailsAkiraActivity> create(WaypointDetailsAkiraActivity instance);
    }
  }
}
