/*
 * Adapts AppModule.provideMixpanelInstance to Dagger's Factory interface. Each get() call takes an
 * NVSharedPreferencesRepository from the Provider and passes it to the module method through the
 * static helper. A null result is rejected instead of being handed to dependents.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.MixPanelHelper;


public final class AppModule_ProvideMixpanelInstanceFactory implements Factory<MixPanelHelper> {
  /**
   * Kept because provideMixpanelInstance is an instance method on AppModule, so that exact module
   * object must be the one called.
   */
  private final AppModule module;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideMixpanelInstanceFactory(AppModule module,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public MixPanelHelper get() {
    return provideMixpanelInstance(module, sharedPrefProvider.get());
  }

  public static AppModule_ProvideMixpanelInstanceFactory create(AppModule module,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideMixpanelInstanceFactory(module, sharedPrefProvider);
  }

  public static MixPanelHelper provideMixpanelInstance(AppModule instance,
      NVSharedPreferencesRepository sharedPrefImpl) {
    // checkNotNullFromProvides returns the MixPanelHelper unchanged if it is non-null and throws a
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelInstance(sharedPrefImpl));
  }
}
