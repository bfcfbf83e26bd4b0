/*
 * Supplies MyEarningRepositoryImpl by passing the DwsApi from its Provider into
 * AppModule.provideMyEarningRepository. The static provideMyEarningRepository does the same for
 * callers that already hold a DwsApi.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.rest.DwsApi;


public final class AppModule_ProvideMyEarningRepositoryFactory implements Factory<MyEarningRepositoryImpl> {
  private final AppModule module;

  private final Provider<DwsApi> dwsApiProvider;

  public AppModule_ProvideMyEarningRepositoryFactory(AppModule module,
      Provider<DwsApi> dwsApiProvider) {
    this.module = module;
    this.dwsApiProvider = dwsApiProvider;
  }

  public static AppModule_ProvideMyEarningRepositoryFactory create(AppModule module,
      Provider<DwsApi> dwsApiProvider) {
    return new AppModule_ProvideMyEarningRepositoryFactory(module, dwsApiProvider);
  }

  public static MyEarningRepositoryImpl provideMyEarningRepository(AppModule instance,
      DwsApi dwsApi) {
    // A null from the module throws NullPointerException here, so injection sites never receive
    // null.
    return Preconditions.checkNotNull(instance.provideMyEarningRepository(dwsApi));
  }

  @Override
  public MyEarningRepositoryImpl get() {
    // The DwsApi is resolved on each call, not at construction, and the module method runs again
    // every time.
    return provideMyEarningRepository(module, dwsApiProvider.get());
  }
}
