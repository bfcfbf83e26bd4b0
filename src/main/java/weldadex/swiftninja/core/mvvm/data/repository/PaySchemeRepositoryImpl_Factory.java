/*
 * Builds PaySchemeRepositoryImpl from a single DwsApi provider, resolving it each time get() is
 * called.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.rest.DwsApi;


public final class PaySchemeRepositoryImpl_Factory implements Factory {
  private final Provider dwsApiProvider;

  /**
   * Holds the provider without calling it.
   */
  public PaySchemeRepositoryImpl_Factory(Provider dwsApiProvider) {
    this.dwsApiProvider = dwsApiProvider;
  }

  @Override
  public PaySchemeRepositoryImpl get() {
    // The raw provider result is cast to DwsApi; any other type raises ClassCastException here.
    return newInstance((DwsApi) dwsApiProvider.get());
  }

  public static PaySchemeRepositoryImpl_Factory create(Provider dwsApiProvider) {
    return new PaySchemeRepositoryImpl_Factory(dwsApiProvider);
  }

  public static PaySchemeRepositoryImpl newInstance(DwsApi dwsApi) {
    return new PaySchemeRepositoryImpl(dwsApi);
  }
}
