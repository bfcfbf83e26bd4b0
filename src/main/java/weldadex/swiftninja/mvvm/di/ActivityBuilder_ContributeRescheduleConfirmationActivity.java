/*
 * Holds RescheduleConfirmationActivitySubcomponent and its Factory, whose create returns a raw
 * AndroidInjector. bindAndroidInjectorFactory exposes that Factory under the wildcard
 * AndroidInjector.Factory type, and the private constructor prevents instantiation.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeRescheduleConfirmationActivity {
  private ActivityBuilder_ContributeRescheduleConfirmationActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RescheduleConfirmationActivitySubcomponent.Factory builder);

  public interface RescheduleConfirmationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
