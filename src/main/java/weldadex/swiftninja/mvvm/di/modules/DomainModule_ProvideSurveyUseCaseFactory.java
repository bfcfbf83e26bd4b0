package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.Survey;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import yd.e_2;
import yd.f_2;

/**
 * Supplies SingleUseCase<Void, List<Survey>> from a SurveyUseCase via DomainModule. The module and
 * provider are final and set once.
 */
public final class DomainModule_ProvideSurveyUseCaseFactory
    implements f_2<SingleUseCase<Void, List<Survey>>> {
  private final DomainModule module;

  private final a_2<SurveyUseCase> surveyUseCaseProvider;

  public DomainModule_ProvideSurveyUseCaseFactory(
      DomainModule module, a_2<SurveyUseCase> surveyUseCaseProvider) {
    this.module = module;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
  }

  public static DomainModule_ProvideSurveyUseCaseFactory create(
      DomainModule module, a_2<SurveyUseCase> surveyUseCaseProvider) {
    return new DomainModule_ProvideSurveyUseCaseFactory(module, surveyUseCaseProvider);
  }

  public static SingleUseCase<Void, List<Survey>> provideSurveyUseCase(
      DomainModule instance, SurveyUseCase surveyUseCase) {
    return e_2.e(instance.provideSurveyUseCase(surveyUseCase));
  }

  @Override
  public SingleUseCase<Void, List<Survey>> get() {
    // Each call fetches the dependency again and calls the module again. This class keeps no
    // result.
    return provideSurveyUseCase(module, surveyUseCaseProvider.get());
  }
}
