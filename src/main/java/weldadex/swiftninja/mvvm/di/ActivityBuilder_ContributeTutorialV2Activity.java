/*
 * Holds the TutorialV2 screen's injector subcomponent and Factory. bindAndroidInjectorFactory
 * exposes the Factory as a wildcard AndroidInjector.Factory, and inject and create take raw Object
 * instances.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeTutorialV2Activity {
  private ActivityBuilder_ContributeTutorialV2Activity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialV2ActivitySubcomponent.Factory builder);

  public interface TutorialV2ActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
