/*
 * Builds InboxViewModel objects from three providers: the inbox use case, a coroutine dispatcher
 * and the survey use case. get reads each provider once and passes the values to newInstance,
 * which calls the constructor. create wraps the providers in a new factory.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class InboxViewModel_Factory implements Factory {
  private final Provider inboxUseCaseProvider;

  private final Provider dispatcherProvider;

  private final Provider surveyUseCaseProvider;

  public InboxViewModel_Factory(Provider inboxUseCaseProvider,
      Provider dispatcherProvider,
      Provider surveyUseCaseProvider) {
    this.inboxUseCaseProvider = inboxUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    // Every call builds a new view model and reads all three providers again. Whether dependencies
    // are shared depends on their providers. A value of the wrong type fails with
    // ClassCastException.
    return newInstance((InboxUseCase) inboxUseCaseProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (SurveyUseCase) surveyUseCaseProvider.get());
  }

  public static InboxViewModel_Factory create(Provider inboxUseCaseProvider,
      Provider dispatcherProvider,
      Provider surveyUseCaseProvider) {
    return new InboxViewModel_Factory(inboxUseCaseProvider, dispatcherProvider, surveyUseCaseProvider);
  }

  public static InboxViewModel newInstance(InboxUseCase inboxUseCase,
      CoroutineDispatcher dispatcher, SurveyUseCase surveyUseCase) {
    return new InboxViewModel(inboxUseCase, dispatcher, surveyUseCase);
  }
}
