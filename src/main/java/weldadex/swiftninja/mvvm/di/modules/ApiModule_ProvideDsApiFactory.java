/*
 * Supplies a DSApi built by ApiModule.provideDsApi from a RestClient of the
 * weldadex.swiftninja.rest package, read from the provider each time get() runs.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.rest.RestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.rest.DSApi;


public final class ApiModule_ProvideDsApiFactory implements Factory {
  private final ApiModule module;

  private final Provider restClientProvider;

  public ApiModule_ProvideDsApiFactory(ApiModule module,
      Provider restClientProvider) {
    this.module = module;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public DSApi get() {
    return provideDsApi(module, (RestClient) restClientProvider.get());
  }

  public static ApiModule_ProvideDsApiFactory create(ApiModule module,
      Provider restClientProvider) {
    return new ApiModule_ProvideDsApiFactory(module, restClientProvider);
  }

  public static DSApi provideDsApi(ApiModule instance, RestClient restClient) {
    // checkNotNull throws NullPointerException when the module returns null, so callers of either
    // get() or this static method never receive a null DSApi.
    return (DSApi) Preconditions.checkNotNull(instance.provideDsApi(restClient));
  }
}
