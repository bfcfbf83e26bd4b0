/*
 * Builds PopSignatureViewModel objects for Dagger. The constructor keeps four providers. get
 * resolves one value from each and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready objects, without going through
 * providers.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class PopSignatureViewModel_Factory implements Factory<PopSignatureViewModel> {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<SummaryUseCase> summaryUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  public PopSignatureViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NVSharedPreferencesRepository>
          sharedPreferencesProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Every call creates a new view model and calls get on each provider again; nothing is cached
   * here, so any sharing comes from how the providers are scoped.
   */
  @Override
  public PopSignatureViewModel get() {
    return newInstance(waypointRepositoryProvider.get(), summaryUseCaseProvider.get(), dispatcherProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without naming it with
   * new.
   */
  public static PopSignatureViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NVSharedPreferencesRepository>
          sharedPreferencesProvider) {
    return new PopSignatureViewModel_Factory(waypointRepositoryProvider, summaryUseCaseProvider, dispatcherProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order mirrors the PopSignatureViewModel constructor; if those parameters change,
   * this method and get must change with them.
   */
  public static PopSignatureViewModel newInstance(WaypointRepository waypointRepository,
      SummaryUseCase summaryUseCase, CoroutineDispatcher dispatcher,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    return new PopSignatureViewModel(waypointRepository, summaryUseCase, dispatcher, sharedPreferencesRepository);
  }
}
