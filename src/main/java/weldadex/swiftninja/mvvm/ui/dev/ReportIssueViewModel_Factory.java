package weldadex.swiftninja.mvvm.ui.dev;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;

import app.prefs.PrefsStore;

import yd.f_2;

/**
 * Builds a ReportIssueViewModel from seven providers, with a new instance on every get().
 */
public final class ReportIssueViewModel_Factory implements f_2 {
  private final a_2 sharedPreferencesProvider;

  private final a_2 nvSharedPrefProvider;

  private final a_2 dsApiProvider;

  private final a_2 routesUseCaseProvider;

  private final a_2 failedApiRequestRepositoryProvider;

  private final a_2 parcelRepositoryProvider;

  private final a_2 podRepositoryProvider;

  /**
   * sharedPreferencesProvider must yield a PrefsStore and nvSharedPrefProvider an
   * NVSharedPreferencesRepository. The names are close and the parameter types identical, so
   * swapping them compiles and fails only at the casts in get().
   */
  public ReportIssueViewModel_Factory(a_2 sharedPreferencesProvider,
      a_2 nvSharedPrefProvider,
      a_2 dsApiProvider, a_2 routesUseCaseProvider,
      a_2 failedApiRequestRepositoryProvider,
      a_2 parcelRepositoryProvider,
      a_2 podRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
    this.dsApiProvider = dsApiProvider;
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.failedApiRequestRepositoryProvider = failedApiRequestRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
  }

  public static ReportIssueViewModel_Factory create(
      a_2 sharedPreferencesProvider,
      a_2 nvSharedPrefProvider,
      a_2 dsApiProvider, a_2 routesUseCaseProvider,
      a_2 failedApiRequestRepositoryProvider,
      a_2 parcelRepositoryProvider,
      a_2 podRepositoryProvider) {
    return new ReportIssueViewModel_Factory(sharedPreferencesProvider, nvSharedPrefProvider, dsApiProvider, routesUseCaseProvider, failedApiRequestRepositoryProvider, parcelRepositoryProvider, podRepositoryProvider);
  }

  /**
   * Argument order mirrors the ReportIssueViewModel constructor.
   */
  public static ReportIssueViewModel newInstance(PrefsStore sharedPreferences,
      NVSharedPreferencesRepository nvSharedPref, DSApi dsApi, RoutesUseCase routesUseCase,
      FailedApiRequestRepository failedApiRequestRepository, ParcelRepository parcelRepository,
      PodRepository podRepository) {
    return new ReportIssueViewModel(sharedPreferences, nvSharedPref, dsApi, routesUseCase, failedApiRequestRepository, parcelRepository, podRepository);
  }

  @Override
  public ReportIssueViewModel get() {
    return newInstance((PrefsStore) sharedPreferencesProvider.get(), (NVSharedPreferencesRepository) nvSharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (RoutesUseCase) routesUseCaseProvider.get(), (FailedApiRequestRepository) failedApiRequestRepositoryProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (PodRepository) podRepositoryProvider.get());
  }
}
