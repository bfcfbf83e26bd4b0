/*
 * Dagger factory for DriverSuspensionUseCaseImpl, built from shared preferences, a DS API and a
 * Gson instance. get resolves the three providers in that order, casts them, and hands them to
 * newInstance, which constructs a new use case each time.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;


public final class DriverSuspensionUseCaseImpl_Factory implements Factory {
  private final Provider sharedPrefProvider;

  private final Provider dsApiProvider;

  private final Provider gsonProvider;

  /**
   * The arguments are raw Provider values, so a provider of the wrong type is accepted here. The
   * mistake only shows up as a ClassCastException when get runs.
   */
  public DriverSuspensionUseCaseImpl_Factory(Provider sharedPrefProvider,
      Provider dsApiProvider, Provider gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.dsApiProvider = dsApiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static DriverSuspensionUseCaseImpl_Factory create(Provider sharedPrefProvider,
      Provider dsApiProvider, Provider gsonProvider) {
    return new DriverSuspensionUseCaseImpl_Factory(sharedPrefProvider, dsApiProvider, gsonProvider);
  }

  public static DriverSuspensionUseCaseImpl newInstance(NVSharedPreferencesRepository sharedPref,
      DSApi dsApi, Gson gson) {
    return new DriverSuspensionUseCaseImpl(sharedPref, dsApi, gson);
  }

  @Override
  public DriverSuspensionUseCaseImpl get() {
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (Gson) gsonProvider.get());
  }
}
