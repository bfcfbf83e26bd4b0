/*
 * Defines the reschedule home screen's subcomponent and Factory. The abstract bind method presents
 * the Factory as AndroidInjector.Factory<?>, and inject and create accept any Object because the
 * interfaces are raw.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeRescheduleHomeActivity {
  private ActivityBuilder_ContributeRescheduleHomeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RescheduleHomeActivitySubcomponent.Factory builder);

  public interface RescheduleHomeActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
