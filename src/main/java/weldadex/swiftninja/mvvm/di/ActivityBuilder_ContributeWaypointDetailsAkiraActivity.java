package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeWaypointDetailsAkiraActivity {
  private ActivityBuilder_ContributeWaypointDetailsAkiraActivity() {}

  /**
   * Binds the subcomponent factory under the generic AndroidInjector.Factory type; the private
   * constructor means this holder is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(WaypointDetailsAkiraActivitySubcomponent.Factory builder
  );

  public interface WaypointDetailsAkiraActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
