/*
 * Supplies an AnalyticsHelper built by AppModule.provideAnalyticsInstance from the
 * NVSharedPreferencesRepository read from the provider on each get(). Construction stores
 * references only; the repository is requested and the helper built each time get() runs.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;


public final class AppModule_ProvideAnalyticsInstanceFactory implements Factory {
  private final AppModule module;

  /**
   * Untyped Provider; get() casts its result to NVSharedPreferencesRepository.
   */
  private final Provider sharedPrefProvider;

  public AppModule_ProvideAnalyticsInstanceFactory(AppModule module,
      Provider sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsInstance(module, (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_ProvideAnalyticsInstanceFactory create(AppModule module,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideAnalyticsInstanceFactory(module, sharedPrefProvider);
  }

  public static AnalyticsHelper provideAnalyticsInstance(AppModule instance,
      NVSharedPreferencesRepository sharedPref) {
    // A null AnalyticsHelper from the module throws NullPointerException here instead of being
    // returned.
    return (AnalyticsHelper) Preconditions.checkNotNull(instance.provideAnalyticsInstance(sharedPref));
  }
}
