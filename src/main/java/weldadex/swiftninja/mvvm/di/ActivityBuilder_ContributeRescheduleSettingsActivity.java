/*
 * Declares the subcomponent for the reschedule settings screen. Its Factory turns an untyped
 * Object into a raw AndroidInjector, and bindAndroidInjectorFactory widens that Factory to
 * AndroidInjector.Factory<?>. The holder class itself cannot be instantiated.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeRescheduleSettingsActivity {
  private ActivityBuilder_ContributeRescheduleSettingsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RescheduleSettingsActivitySubcomponent.Factory builder);

  public interface RescheduleSettingsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
