/*
 * Creates SurveyWebViewViewModel objects from a SurveyRepository and an RxBus. get() resolves both
 * providers on each call and hands them to newInstance, which calls the view-model constructor in
 * that argument order, so every call returns a new instance.
 */
package weldadex.swiftninja.mvvm.ui.survey;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository;

import weldadex.swiftninja.mvvm.bus.RxBus;

public final class SurveyWebViewViewModel_Factory implements Factory<SurveyWebViewViewModel> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<RxBus> busProvider;

  public SurveyWebViewViewModel_Factory(Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<RxBus> busProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public SurveyWebViewViewModel get() {
    return newInstance(surveyRepositoryProvider.get(), busProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is resolved until get() is called.
   */
  public static SurveyWebViewViewModel_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider, Provider<RxBus> busProvider) {
    return new SurveyWebViewViewModel_Factory(surveyRepositoryProvider, busProvider);
  }

  public static SurveyWebViewViewModel newInstance(SurveyRepository surveyRepository,
      RxBus bus) {
    return new SurveyWebViewViewModel(surveyRepository, bus);
  }
}
