/*
 * Wraps PodFailParcelActivitySubcomponent and its Factory in a holder that cannot be instantiated.
 * The Factory is bound as a wildcard AndroidInjector.Factory, and inject and create take untyped
 * Object arguments.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributePodFailParcelsActivity {
  private ActivityBuilder_ContributePodFailParcelsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PodFailParcelActivitySubcomponent.Factory builder);

  public interface PodFailParcelActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
