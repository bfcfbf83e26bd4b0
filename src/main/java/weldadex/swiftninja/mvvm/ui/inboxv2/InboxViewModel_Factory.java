package weldadex.swiftninja.mvvm.ui.inboxv2;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;

import app.coroutines.j0_2;

import yd.f_2;

/**
 * get() builds a new InboxViewModel on each call. The providers are read left to right in
 * constructor order.
 */
public final class InboxViewModel_Factory implements f_2 {
  private final a_2 inboxUseCaseProvider;

  private final a_2 dispatcherProvider;

  private final a_2 surveyUseCaseProvider;

  public InboxViewModel_Factory(a_2 inboxUseCaseProvider,
      a_2 dispatcherProvider,
      a_2 surveyUseCaseProvider) {
    this.inboxUseCaseProvider = inboxUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    return newInstance((InboxUseCase) inboxUseCaseProvider.get(), (j0_2) dispatcherProvider.get(), (SurveyUseCase) surveyUseCaseProvider.get());
  }

  public static InboxViewModel_Factory create(a_2 inboxUseCaseProvider,
      a_2 dispatcherProvider,
      a_2 surveyUseCaseProvider) {
    return new InboxViewModel_Factory(inboxUseCaseProvider, dispatcherProvider, surveyUseCaseProvider);
  }

  /**
   * Lets callers pass ready instances without going through the providers.
   */
  public static InboxViewModel newInstance(InboxUseCase inboxUseCase,
      j0_2 dispatcher, SurveyUseCase surveyUseCase) {
    return new InboxViewModel(inboxUseCase, dispatcher, surveyUseCase);
  }
}
