/*
 * Builds ReportIssueViewModel instances from seven providers that supply two preference stores, an
 * API client, a routes use case and three repositories. get() resolves each provider in
 * constructor order, casts its value and hands all seven to newInstance, so every call yields a
 * new view model. newInstance can also be called directly with ready dependencies.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;

import app.prefs.PrefsStore;


public final class ReportIssueViewModel_Factory implements Factory {
  /**
   * Despite its name, this provider is cast to PrefsStore, not to NVSharedPreferencesRepository.
   */
  private final Provider sharedPreferencesProvider;

  /**
   * Supplies the NVSharedPreferencesRepository, a separate dependency from the PrefsStore above.
   */
  private final Provider nvSharedPrefProvider;

  private final Provider dsApiProvider;

  private final Provider routesUseCaseProvider;

  private final Provider failedApiRequestRepositoryProvider;

  private final Provider parcelRepositoryProvider;

  private final Provider podRepositoryProvider;

  public ReportIssueViewModel_Factory(Provider sharedPreferencesProvider,
      Provider nvSharedPrefProvider,
      Provider dsApiProvider, Provider routesUseCaseProvider,
      Provider failedApiRequestRepositoryProvider,
      Provider parcelRepositoryProvider,
      Provider podRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
    this.dsApiProvider = dsApiProvider;
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.failedApiRequestRepositoryProvider = failedApiRequestRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
  }

  /**
   * All parameters are raw Provider, so a swapped pair compiles and only fails at the first get().
   */
  public static ReportIssueViewModel_Factory create(
      Provider sharedPreferencesProvider,
      Provider nvSharedPrefProvider,
      Provider dsApiProvider, Provider routesUseCaseProvider,
      Provider failedApiRequestRepositoryProvider,
      Provider parcelRepositoryProvider,
      Provider podRepositoryProvider) {
    return new ReportIssueViewModel_Factory(sharedPreferencesProvider, nvSharedPrefProvider, dsApiProvider, routesUseCaseProvider, failedApiRequestRepositoryProvider, parcelRepositoryProvider, podRepositoryProvider);
  }

  /**
   * Argument order mirrors the ReportIssueViewModel constructor: the PrefsStore comes first and
   * the PodRepository last.
   */
  public static ReportIssueViewModel newInstance(PrefsStore sharedPreferences,
      NVSharedPreferencesRepository nvSharedPref, DSApi dsApi, RoutesUseCase routesUseCase,
      FailedApiRequestRepository failedApiRequestRepository, ParcelRepository parcelRepository,
      PodRepository podRepository) {
    return new ReportIssueViewModel(sharedPreferences, nvSharedPref, dsApi, routesUseCase, failedApiRequestRepository, parcelRepository, podRepository);
  }

  /**
   * Providers are asked in order; one that throws stops construction after the earlier ones have
   * already produced values.
   */
  @Override
  public ReportIssueViewModel get() {
    return newInstance((PrefsStore) sharedPreferencesProvider.get(), (NVSharedPreferencesRepository) nvSharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (RoutesUseCase) routesUseCaseProvider.get(), (FailedApiRequestRepository) failedApiRequestRepositoryProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (PodRepository) podRepositoryProvider.get());
  }
}
