package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeWaypointListAkiraActivity {
  private ActivityBuilder_ContributeWaypointListAkiraActivity() {}

  /**
   * Hands out the subcomponent factory under the AndroidInjector.Factory type; a private
   * constructor keeps the holder uninstantiable.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(WaypointListAkiraActivitySubcomponent.Factory builder
  );

  public interface WaypointListAkiraActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
