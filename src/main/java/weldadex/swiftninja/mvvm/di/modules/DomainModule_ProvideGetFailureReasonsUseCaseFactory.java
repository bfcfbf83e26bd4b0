/*
 * Supplies a SingleUseCase<Void, List<FailureReason>> by giving a GetFailureReasonsUseCase to
 * DomainModule.provideGetFailureReasonsUseCase. The constructor and create only store the module
 * and the provider. The use case is fetched lazily on each get(), so building the factory costs
 * nothing and any sharing comes from the provider.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetFailureReasonsUseCaseFactory implements Factory<SingleUseCase<Void, List<FailureReason>>> {
  private final DomainModule module;

  // Queried once per get(); the factory never keeps what it returns.
  private final Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider;

  public DomainModule_ProvideGetFailureReasonsUseCaseFactory(DomainModule module,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider) {
    this.module = module;
    this.getFailureReasonsUseCaseProvider = getFailureReasonsUseCaseProvider;
  }

  @Override
  public SingleUseCase<Void, List<FailureReason>> get() {
    return provideGetFailureReasonsUseCase(module, getFailureReasonsUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetFailureReasonsUseCaseFactory create(DomainModule module,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider) {
    return new DomainModule_ProvideGetFailureReasonsUseCaseFactory(module, getFailureReasonsUseCaseProvider);
  }

  // Entry point for callers that already have the use case. A null from the module throws
  // NullPointerException.
  public static SingleUseCase<Void, List<FailureReason>> provideGetFailureReasonsUseCase(
      DomainModule module, GetFailureReasonsUseCase gfruc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetFailureReasonsUseCase(gfruc));
  }
}
