package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeWaypointV2Activity {
  private ActivityBuilder_ContributeWaypointV2Activity() {}

  /**
   * Exposes the subcomponent factory under the AndroidInjector.Factory type; the private
   * constructor blocks instances of this holder.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(WaypointV2ActivitySubcomponent.Factory builder
  );

  public interface WaypointV2ActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
