/*
 * Declares the injector subcomponent for the successful-POD parcels screen.
 * bindAndroidInjectorFactory widens its Factory to AndroidInjector.Factory<?>, while create and
 * inject take a raw Object instance.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributePodSuccessParcelsActivity {
  private ActivityBuilder_ContributePodSuccessParcelsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PodSuccessParcelActivitySubcomponent.Factory builder);

  public interface PodSuccessParcelActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
