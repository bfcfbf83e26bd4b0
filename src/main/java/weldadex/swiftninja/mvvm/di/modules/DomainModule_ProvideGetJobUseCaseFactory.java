/*
 * Exposes GetJobUseCase, taken from the app's mvvm domain package, as a SingleUseCase<Long, Job>
 * by passing it to DomainModule.provideGetJobUseCase. On every call, get() resolves the provider
 * first and the module second, keeping nothing between calls.
 */
package weldadex.swiftninja.mvvm.di.modules;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetJobUseCaseFactory implements Factory<SingleUseCase<Long, Job>> {
  private final DomainModule module;

  private final Provider<GetJobUseCase> getJobUseCaseProvider;

  public DomainModule_ProvideGetJobUseCaseFactory(DomainModule module,
      Provider<GetJobUseCase> getJobUseCaseProvider) {
    this.module = module;
    this.getJobUseCaseProvider = getJobUseCaseProvider;
  }

  @Override
  public SingleUseCase<Long, Job> get() {
    return provideGetJobUseCase(module, getJobUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetJobUseCaseFactory create(DomainModule module,
      Provider<GetJobUseCase> getJobUseCaseProvider) {
    return new DomainModule_ProvideGetJobUseCaseFactory(module, getJobUseCaseProvider);
  }

  // Static twin of get() for callers that already hold a GetJobUseCase. Throws
  // NullPointerException if the module returns null instead of a use case.
  public static SingleUseCase<Long, Job> provideGetJobUseCase(DomainModule module,
      GetJobUseCase gjuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetJobUseCase(gjuc));
  }
}
