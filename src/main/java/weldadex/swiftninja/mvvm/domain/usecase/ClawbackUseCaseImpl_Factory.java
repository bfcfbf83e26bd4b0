package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.singleton.ClawbacksSessionDataHolder;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import yd.f_2;

/**
 * Builds ClawbackUseCaseImpl from three providers, which are read only when get() runs.
 */
public final class ClawbackUseCaseImpl_Factory implements f_2 {
  private final a_2 dsApiProvider;

  private final a_2 clawbacksSessionDataProvider;

  private final a_2 sharedPrefProvider;

  public ClawbackUseCaseImpl_Factory(a_2 dsApiProvider,
      a_2 clawbacksSessionDataProvider, a_2 sharedPrefProvider) {
    this.dsApiProvider = dsApiProvider;
    this.clawbacksSessionDataProvider = clawbacksSessionDataProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static ClawbackUseCaseImpl_Factory create(a_2 dsApiProvider,
      a_2 clawbacksSessionDataProvider, a_2 sharedPrefProvider) {
    return new ClawbackUseCaseImpl_Factory(dsApiProvider, clawbacksSessionDataProvider, sharedPrefProvider);
  }

  /**
   * Order must match the ClawbackUseCaseImpl constructor: API, then session data holder, then
   * shared preferences.
   */
  public static ClawbackUseCaseImpl newInstance(DSApi dsApi,
      ClawbacksSessionDataHolder clawbacksSessionData,
      NVSharedPreferencesRepository sharedPref) {
    return new ClawbackUseCaseImpl(dsApi, clawbacksSessionData, sharedPref);
  }

  @Override
  public ClawbackUseCaseImpl get() {
    // Each call builds a new use case. Whether the session data holder is shared between them
    // depends on what its provider returns.
    return newInstance((DSApi) dsApiProvider.get(), (ClawbacksSessionDataHolder) clawbacksSessionDataProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
