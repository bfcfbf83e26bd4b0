package weldadex.swiftninja.core.mvvm.data.repository;

import me.a_2;

import weldadex.swiftninja.core.rest.DwsApi;

import yd.f_2;

/**
 * Single dependency: the field's get() runs once per call, and the result must be a DwsApi or the
 * cast throws.
 */
public final class PaySchemeRepositoryImpl_Factory implements f_2 {
  private final a_2 dwsApiProvider;

  public PaySchemeRepositoryImpl_Factory(a_2 dwsApiProvider) {
    this.dwsApiProvider = dwsApiProvider;
  }

  @Override
  public PaySchemeRepositoryImpl get() {
    return newInstance((DwsApi) dwsApiProvider.get());
  }

  public static PaySchemeRepositoryImpl_Factory create(a_2 dwsApiProvider) {
    return new PaySchemeRepositoryImpl_Factory(dwsApiProvider);
  }

  public static PaySchemeRepositoryImpl newInstance(DwsApi dwsApi) {
    return new PaySchemeRepositoryImpl(dwsApi);
  }
}
