/*
 * Supplies a SingleUseCase<Void, List<DPJob>> built by DomainModule.provideGetDpJobsUseCase from a
 * GetDpJobsUseCase. That use case is imported from weldadex.swiftninja.mvvm.domain.usecase, not
 * the core usecase package. Each get() pulls the use case from its provider, then calls the
 * module.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.DPJob;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetDpJobsUseCaseFactory implements Factory<SingleUseCase<Void, List<DPJob>>> {
  private final DomainModule module;

  private final Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider;

  public DomainModule_ProvideGetDpJobsUseCaseFactory(DomainModule module,
      Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider) {
    this.module = module;
    this.getDpJobsUseCaseProvider = getDpJobsUseCaseProvider;
  }

  @Override
  public SingleUseCase<Void, List<DPJob>> get() {
    return provideGetDpJobsUseCase(module, getDpJobsUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetDpJobsUseCaseFactory create(DomainModule module,
      Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider) {
    return new DomainModule_ProvideGetDpJobsUseCaseFactory(module, getDpJobsUseCaseProvider);
  }

  // Throws NullPointerException if the module returns null, so injected fields of this type are
  // never null.
  public static SingleUseCase<Void, List<DPJob>> provideGetDpJobsUseCase(DomainModule module,
      GetDpJobsUseCase gdjuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetDpJobsUseCase(gdjuc));
  }
}
