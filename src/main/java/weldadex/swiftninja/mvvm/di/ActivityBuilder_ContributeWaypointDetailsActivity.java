package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeWaypointDetailsActivity {
  private ActivityBuilder_ContributeWaypointDetailsActivity() {}

  /**
   * Hands out this activity's subcomponent factory as AndroidInjector.Factory; the holder itself
   * has no reachable constructor.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(WaypointDetailsActivitySubcomponent.Factory builder
  );

  public interface WaypointDetailsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
