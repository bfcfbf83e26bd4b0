/*
 * Supplies the RestClient of weldadex.swiftninja.rest by giving AppModule.getRestClient the
 * NVSharedPreferencesRepository read from the provider on each get(); a null result throws
 * NullPointerException.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.rest.RestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_GetRestClientFactory implements Factory {
  private final AppModule module;

  /**
   * Raw Provider for the shared preferences repository; the cast in get() fails with
   * ClassCastException if it yields another type.
   */
  private final Provider sharedPrefProvider;

  public AppModule_GetRestClientFactory(AppModule module,
      Provider sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public RestClient get() {
    return getRestClient(module, (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_GetRestClientFactory create(AppModule module,
      Provider sharedPrefProvider) {
    // Only stores the arguments; the module is not called until get().
    return new AppModule_GetRestClientFactory(module, sharedPrefProvider);
  }

  public static RestClient getRestClient(AppModule instance,
      NVSharedPreferencesRepository sharedPref) {
    return (RestClient) Preconditions.checkNotNull(instance.getRestClient(sharedPref));
  }
}
