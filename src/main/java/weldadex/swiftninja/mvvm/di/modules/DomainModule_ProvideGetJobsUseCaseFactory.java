/*
 * Exposes GetJobsUseCase as a SingleUseCase<Void, List<Job>> through
 * DomainModule.provideGetJobsUseCase. get() asks getJobsUseCaseProvider for the use case, then
 * asks the module for the SingleUseCase it returns. Both the module and the provider are final
 * fields set once at construction.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetJobsUseCaseFactory implements Factory<SingleUseCase<Void, List<Job>>> {
  private final DomainModule module;

  private final Provider<GetJobsUseCase> getJobsUseCaseProvider;

  public DomainModule_ProvideGetJobsUseCaseFactory(DomainModule module,
      Provider<GetJobsUseCase> getJobsUseCaseProvider) {
    this.module = module;
    this.getJobsUseCaseProvider = getJobsUseCaseProvider;
  }

  @Override
  public SingleUseCase<Void, List<Job>> get() {
    return provideGetJobsUseCase(module, getJobsUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetJobsUseCaseFactory create(DomainModule module,
      Provider<GetJobsUseCase> getJobsUseCaseProvider) {
    return new DomainModule_ProvideGetJobsUseCaseFactory(module, getJobsUseCaseProvider);
  }

  // A null from the module throws NullPointerException.
  public static SingleUseCase<Void, List<Job>> provideGetJobsUseCase(DomainModule module,
      GetJobsUseCase gjuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetJobsUseCase(gjuc));
  }
}
