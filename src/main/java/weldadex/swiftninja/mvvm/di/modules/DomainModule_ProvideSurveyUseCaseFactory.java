/*
 * Supplies SingleUseCase<Void, List<Survey>>: get() fetches a SurveyUseCase from its provider,
 * passes it to DomainModule.provideSurveyUseCase and returns the result once
 * checkNotNullFromProvides confirms it is not null. Nothing is cached.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Survey;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideSurveyUseCaseFactory
    implements Factory<SingleUseCase<Void, List<Survey>>> {
  private final DomainModule module;

  /**
   * Consulted once per get() call; whether instances are shared is up to this provider.
   */
  private final Provider<SurveyUseCase> surveyUseCaseProvider;

  public DomainModule_ProvideSurveyUseCaseFactory(
      DomainModule module, Provider<SurveyUseCase> surveyUseCaseProvider) {
    this.module = module;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
  }

  /**
   * Same effect as the constructor; the arguments are stored unchecked.
   */
  public static DomainModule_ProvideSurveyUseCaseFactory create(
      DomainModule module, Provider<SurveyUseCase> surveyUseCaseProvider) {
    return new DomainModule_ProvideSurveyUseCaseFactory(module, surveyUseCaseProvider);
  }

  public static SingleUseCase<Void, List<Survey>> provideSurveyUseCase(
      DomainModule instance, SurveyUseCase surveyUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyUseCase(surveyUseCase));
  }

  @Override
  public SingleUseCase<Void, List<Survey>> get() {
    // The provider runs before the module method.
    return provideSurveyUseCase(module, surveyUseCaseProvider.get());
  }
}
