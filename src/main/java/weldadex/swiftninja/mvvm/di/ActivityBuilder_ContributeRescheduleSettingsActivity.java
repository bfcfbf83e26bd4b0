package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

public abstract class ActivityBuilder_ContributeRescheduleSettingsActivity {
  private ActivityBuilder_ContributeRescheduleSettingsActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(RescheduleSettingsActivitySubcomponent.Factory builder);

  /**
   * Methods here take Object, so the compiler cannot check the argument's type at this level.
   */
  public interface RescheduleSettingsActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
