/*
 * Builds TopPerformanceBoardViewModel instances for dependency injection. The constructor stores
 * four providers. get pulls one value from each of them and passes the values to newInstance,
 * which calls the view model constructor. The static create and newInstance methods let callers
 * build either the factory or a view model directly.
 */
package weldadex.swiftninja.mvvm.ui.performance;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.provider.CoroutineContextProvider;


public final class TopPerformanceBoardViewModel_Factory implements Factory {
  private final Provider<NVDriverApplication> applicationProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public TopPerformanceBoardViewModel_Factory(Provider<NVDriverApplication> applicationProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<DSApi> dsApiProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dsApiProvider = dsApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static TopPerformanceBoardViewModel_Factory create(
      Provider<NVDriverApplication> applicationProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<DSApi> dsApiProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new TopPerformanceBoardViewModel_Factory(applicationProvider, sharedPreferencesProvider, dsApiProvider, coroutineContextProvider);
  }

  /**
   * Values are passed by position, so this parameter order must stay in step with the
   * TopPerformanceBoardViewModel constructor.
   */
  public static TopPerformanceBoardViewModel newInstance(NVDriverApplication application,
      NVSharedPreferencesRepository sharedPreferencesRepository, DSApi dsApi,
      CoroutineContextProvider contextProvider) {
    return new TopPerformanceBoardViewModel(application, sharedPreferencesRepository, dsApi, contextProvider);
  }

  @Override
  public TopPerformanceBoardViewModel get() {
    // Every provider is asked again on each call, so each get returns a new view model. Whether
    // the application, repository, API and context provider are shared between calls depends on
    // how those providers are bound.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), dsApiProvider.get(), coroutineContextProvider.get());
  }
}
