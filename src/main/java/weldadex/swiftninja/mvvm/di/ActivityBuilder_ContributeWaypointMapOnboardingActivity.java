package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeWaypointMapOnboardingActivity {
  private ActivityBuilder_ContributeWaypointMapOnboardingActivity() {}

  /**
   * Binds this activity's subcomponent factory as a generic AndroidInjector.Factory; the holder
   * class has only a private constructor.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(WaypointMapOnboardingActivitySubcomponent.Factory builder
  );

  public interface WaypointMapOnboardingActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
