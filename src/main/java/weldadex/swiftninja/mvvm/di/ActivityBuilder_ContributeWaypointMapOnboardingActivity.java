/*
 * Declares the injector for WaypointMapOnboardingActivity from the tutorial package: the Factory's
 * create takes the activity and returns an injector whose inject supplies its dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity;

public abstract class ActivityBuilder_ContributeWaypointMapOnboardingActivity {
  private ActivityBuilder_ContributeWaypointMapOnboardingActivity() {}

  /**
   * Maps the onboarding subcomponent's Factory onto the wildcard AndroidInjector.Factory type;
   * nothing in this class calls it.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointMapOnboardingActivitySubcomponent.Factory builder
  );

  public interface WaypointMapOnboardingActivitySubcomponent extends AndroidInjector<WaypointMapOnboardingActivity> {
    @Override
    void inject(WaypointMapOnboardingActivity instance);

    interface Factory extends AndroidInjector.Factory<WaypointMapOnboardingActivity> {
      @Override
      AndroidInjector<WaypointMapOnboardingActivity> create(WaypointMapOnboardingActivity instance);
    }
  }
}
