/*
 * Builds DebugViewModel instances for Dagger from six providers: the preferences store, the NV
 * shared preferences repository, the API client, the routes use case, the failed-request
 * repository and the parcel repository. The factory holds only the providers. Each get() call
 * resolves all six again and passes them, in constructor order, to newInstance. create wraps
 * providers in a new factory. newInstance builds a view model straight from ready values, so a
 * caller that already has the dependencies skips the providers entirely.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import weldadex.swiftninja.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import app.prefs.PrefsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugViewModel_Factory implements Factory {
  private final Provider<PrefsStore> sharedPreferencesProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<RoutesUseCase> routesUseCaseProvider;

  private final Provider<FailedApiRequestRepository> failedApiRequestRepositoryProvider;

  private final Provider<ParcelRepository> parcelRepositoryProvider;

  public DebugViewModel_Factory(Provider<PrefsStore> sharedPreferencesProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider, Provider<DSApi> dsApiProvider,
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<FailedApiRequestRepository> failedApiRequestRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
    this.dsApiProvider = dsApiProvider;
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.failedApiRequestRepositoryProvider = failedApiRequestRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new DebugViewModel. Whether two view models
   * share dependency objects depends on how each provider is bound.
   */
  @Override
  public DebugViewModel get() {
    return newInstance(sharedPreferencesProvider.get(), nvSharedPrefProvider.get(), dsApiProvider.get(), routesUseCaseProvider.get(), failedApiRequestRepositoryProvider.get(), parcelRepositoryProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<PrefsStore> sharedPreferencesProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider, Provider<DSApi> dsApiProvider,
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<FailedApiRequestRepository> failedApiRequestRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider) {
    return new DebugViewModel_Factory(sharedPreferencesProvider, nvSharedPrefProvider, dsApiProvider, routesUseCaseProvider, failedApiRequestRepositoryProvider, parcelRepositoryProvider);
  }

  /**
   * Values pass through unchecked, so a null argument reaches the DebugViewModel constructor as it
   * is.
   */
  public static DebugViewModel newInstance(PrefsStore sharedPreferences,
      NVSharedPreferencesRepository nvSharedPref, DSApi dsApi, RoutesUseCase routesUseCase,
      FailedApiRequestRepository failedApiRequestRepository, ParcelRepository parcelRepository) {
    return new DebugViewModel(sharedPreferences, nvSharedPref, dsApi, routesUseCase, failedApiRequestRepository, parcelRepository);
  }
}
