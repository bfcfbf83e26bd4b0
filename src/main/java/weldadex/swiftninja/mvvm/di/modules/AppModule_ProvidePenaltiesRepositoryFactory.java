/*
 * Supplies PenaltiesRepositoryImpl by passing the DwsApi from its Provider into
 * AppModule.providePenaltiesRepository. The static providePenaltiesRepository offers the same call
 * to code that already holds a DwsApi.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.PenaltiesRepositoryImpl;
import weldadex.swiftninja.core.rest.DwsApi;


public final class AppModule_ProvidePenaltiesRepositoryFactory implements Factory<PenaltiesRepositoryImpl> {
  private final AppModule module;

  private final Provider<DwsApi> dwsApiProvider;

  public AppModule_ProvidePenaltiesRepositoryFactory(AppModule module,
      Provider<DwsApi> dwsApiProvider) {
    this.module = module;
    this.dwsApiProvider = dwsApiProvider;
  }

  public static AppModule_ProvidePenaltiesRepositoryFactory create(AppModule module,
      Provider<DwsApi> dwsApiProvider) {
    return new AppModule_ProvidePenaltiesRepositoryFactory(module, dwsApiProvider);
  }

  public static PenaltiesRepositoryImpl providePenaltiesRepository(AppModule instance,
      DwsApi dwsApi) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providePenaltiesRepository(dwsApi));
  }

  @Override
  public PenaltiesRepositoryImpl get() {
    // The DwsApi is resolved at call time, never in the constructor, and nothing is cached.
    return providePenaltiesRepository(module, dwsApiProvider.get());
  }
}
