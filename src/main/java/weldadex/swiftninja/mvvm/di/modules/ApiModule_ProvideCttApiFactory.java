/*
 * Supplies the API typed DwsApi through ApiModule.provideCttApi, fed with a LazyRestClient pulled
 * from the provider on every get(). Nothing is built at construction, and a null from the module
 * throws NullPointerException instead of being returned.
 */
package weldadex.swiftninja.mvvm.di.modules;

import app.network.LazyRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.rest.DwsApi;


public final class ApiModule_ProvideCttApiFactory implements Factory {
  private final ApiModule module;

  /**
   * Untyped; the cast in get() assumes this provider yields a LazyRestClient and throws
   * ClassCastException otherwise.
   */
  private final Provider restClientCttProvider;

  public ApiModule_ProvideCttApiFactory(ApiModule module,
      Provider restClientCttProvider) {
    this.module = module;
    this.restClientCttProvider = restClientCttProvider;
  }

  @Override
  public DwsApi get() {
    return provideCttApi(module, (LazyRestClient) restClientCttProvider.get());
  }

  public static ApiModule_ProvideCttApiFactory create(ApiModule module,
      Provider restClientCttProvider) {
    return new ApiModule_ProvideCttApiFactory(module, restClientCttProvider);
  }

  public static DwsApi provideCttApi(ApiModule instance, LazyRestClient restClientCtt) {
    return (DwsApi) Preconditions.checkNotNull(instance.provideCttApi(restClientCtt));
  }
}
