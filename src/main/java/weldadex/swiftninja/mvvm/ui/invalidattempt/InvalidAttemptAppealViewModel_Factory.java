/*
 * Builds InvalidAttemptAppealViewModel objects from three providers: the appeal reason repository,
 * the API client and a coroutine dispatcher. get reads each provider once per call and passes the
 * values to newInstance, which calls the constructor. create is the static way to wrap the
 * providers in a factory. No state is kept beyond the providers.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository;
import weldadex.swiftninja.core.rest.DSApi;

import kotlinx.coroutines.CoroutineDispatcher;


public final class InvalidAttemptAppealViewModel_Factory implements Factory {
  private final Provider appealReasonRepositoryProvider;

  private final Provider dsApiProvider;

  private final Provider dispatcherProvider;

  public InvalidAttemptAppealViewModel_Factory(
      Provider appealReasonRepositoryProvider, Provider dsApiProvider,
      Provider dispatcherProvider) {
    this.appealReasonRepositoryProvider = appealReasonRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InvalidAttemptAppealViewModel get() {
    // A new view model is built on each call. Whether its dependencies are shared with other
    // objects depends on each provider's scope. A provider value of the wrong type throws
    // ClassCastException.
    return newInstance((AppealReasonRepository) appealReasonRepositoryProvider.get(), (DSApi) dsApiProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static InvalidAttemptAppealViewModel_Factory create(
      Provider appealReasonRepositoryProvider, Provider dsApiProvider,
      Provider dispatcherProvider) {
    return new InvalidAttemptAppealViewModel_Factory(appealReasonRepositoryProvider, dsApiProvider, dispatcherProvider);
  }

  /**
   * The parameter order here, repository then API client then dispatcher, differs from the inbox
   * factories and must match the view model constructor.
   */
  public static InvalidAttemptAppealViewModel newInstance(
      AppealReasonRepository appealReasonRepository, DSApi dsApi, CoroutineDispatcher dispatcher) {
    return new InvalidAttemptAppealViewModel(appealReasonRepository, dsApi, dispatcher);
  }
}
