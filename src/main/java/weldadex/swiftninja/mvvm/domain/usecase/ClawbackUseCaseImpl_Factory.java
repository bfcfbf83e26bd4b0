/*
 * Dagger factory for ClawbackUseCaseImpl. It keeps providers for a DS API, a
 * ClawbacksSessionDataHolder and shared preferences. Each get resolves the three, casts them, and
 * passes them to newInstance, which constructs a new use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.singleton.ClawbacksSessionDataHolder;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;


public final class ClawbackUseCaseImpl_Factory implements Factory {
  private final Provider dsApiProvider;

  /**
   * Yields the ClawbacksSessionDataHolder given as the second constructor argument. Whether every
   * use case shares one holder depends on what this provider returns.
   */
  private final Provider clawbacksSessionDataProvider;

  private final Provider sharedPrefProvider;

  public ClawbackUseCaseImpl_Factory(Provider dsApiProvider,
      Provider clawbacksSessionDataProvider, Provider sharedPrefProvider) {
    this.dsApiProvider = dsApiProvider;
    this.clawbacksSessionDataProvider = clawbacksSessionDataProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static ClawbackUseCaseImpl_Factory create(Provider dsApiProvider,
      Provider clawbacksSessionDataProvider, Provider sharedPrefProvider) {
    return new ClawbackUseCaseImpl_Factory(dsApiProvider, clawbacksSessionDataProvider, sharedPrefProvider);
  }

  public static ClawbackUseCaseImpl newInstance(DSApi dsApi,
      ClawbacksSessionDataHolder clawbacksSessionData,
      NVSharedPreferencesRepository sharedPref) {
    return new ClawbackUseCaseImpl(dsApi, clawbacksSessionData, sharedPref);
  }

  @Override
  public ClawbackUseCaseImpl get() {
    // Casts happen as each value is resolved, so a provider bound to the wrong type fails here
    // rather than at create.
    return newInstance((DSApi) dsApiProvider.get(), (ClawbacksSessionDataHolder) clawbacksSessionDataProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
