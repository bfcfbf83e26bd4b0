package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeWaypointDetailsV2Activity {
  private ActivityBuilder_ContributeWaypointDetailsV2Activity() {}

  /**
   * Exposes this activity's subcomponent factory as a generic AndroidInjector.Factory; the holder
   * class cannot be constructed.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(WaypointDetailsV2ActivitySubcomponent.Factory builder
  );

  public interface WaypointDetailsV2ActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
