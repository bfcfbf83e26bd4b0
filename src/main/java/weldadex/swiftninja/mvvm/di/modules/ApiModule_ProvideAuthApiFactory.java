/*
 * Supplies an AuthApi: each get() pulls an EagerRestClient from the provider, hands it to
 * ApiModule.provideAuthApi and rejects a null result with NullPointerException. The constructor
 * and create() only store the module and provider, so no client or API is built until get() runs.
 */
package weldadex.swiftninja.mvvm.di.modules;

import app.network.EagerRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.rest.AuthApi;


public final class ApiModule_ProvideAuthApiFactory implements Factory {
  private final ApiModule module;

  /**
   * Raw Provider; get() casts its result to EagerRestClient, so any other type fails with
   * ClassCastException.
   */
  private final Provider restClientGlobalProvider;

  public ApiModule_ProvideAuthApiFactory(ApiModule module,
      Provider restClientGlobalProvider) {
    this.module = module;
    this.restClientGlobalProvider = restClientGlobalProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, (EagerRestClient) restClientGlobalProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(ApiModule module,
      Provider restClientGlobalProvider) {
    return new ApiModule_ProvideAuthApiFactory(module, restClientGlobalProvider);
  }

  public static AuthApi provideAuthApi(ApiModule instance, EagerRestClient restClientGlobal) {
    return (AuthApi) Preconditions.checkNotNull(instance.provideAuthApi(restClientGlobal));
  }
}
