/*
 * Supplies a LazyRestClient by passing the NVSharedPreferencesRepository from the provider to
 * AppModule.getRestCtt on every get(). Like the RestClient supplier, it reads shared preferences,
 * but it yields the LazyRestClient type that the DwsApi supplier casts to.
 */
package weldadex.swiftninja.mvvm.di.modules;

import app.network.LazyRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_GetRestCttFactory implements Factory {
  private final AppModule module;

  private final Provider sharedPrefProvider;

  public AppModule_GetRestCttFactory(AppModule module,
      Provider sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public LazyRestClient get() {
    return getRestCtt(module, (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_GetRestCttFactory create(AppModule module,
      Provider sharedPrefProvider) {
    return new AppModule_GetRestCttFactory(module, sharedPrefProvider);
  }

  public static LazyRestClient getRestCtt(AppModule instance,
      NVSharedPreferencesRepository sharedPref) {
    // checkNotNull throws NullPointerException if the module returns null, so no null client
    // reaches callers.
    return (LazyRestClient) Preconditions.checkNotNull(instance.getRestCtt(sharedPref));
  }
}
