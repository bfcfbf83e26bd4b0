/*
 * Provides the binding point for PenaltiesWorkingActivitySubcomponent. Its Factory creates an
 * AndroidInjector from a raw Object instance, and bindAndroidInjectorFactory returns that Factory
 * widened to AndroidInjector.Factory<?>.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributePenaltiesWorkingActivity {
  private ActivityBuilder_ContributePenaltiesWorkingActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PenaltiesWorkingActivitySubcomponent.Factory builder);

  public interface PenaltiesWorkingActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
