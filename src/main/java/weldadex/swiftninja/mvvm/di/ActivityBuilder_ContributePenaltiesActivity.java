/*
 * Declares the penalties screen's injector subcomponent and its Factory. The abstract method
 * exposes that Factory as a generic AndroidInjector.Factory, and the private constructor keeps the
 * holder class from being built.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributePenaltiesActivity {
  private ActivityBuilder_ContributePenaltiesActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PenaltiesActivitySubcomponent.Factory builder);

  public interface PenaltiesActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
