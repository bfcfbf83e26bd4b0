/*
 * Supplies a SingleUseCase<Void, List<DPZone>> from the concrete GetDpZonesUseCase via
 * DomainModule.provideGetDpZonesUseCase. The factory owns only the module and a provider, both
 * final. Each get() asks the provider for a use case, then asks the module for the wrapped form
 * and returns it.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.DPZone;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetDpZonesUseCaseFactory implements Factory<SingleUseCase<Void, List<DPZone>>> {
  private final DomainModule module;

  private final Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider;

  public DomainModule_ProvideGetDpZonesUseCaseFactory(DomainModule module,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider) {
    this.module = module;
    this.getDpZonesUseCaseProvider = getDpZonesUseCaseProvider;
  }

  @Override
  public SingleUseCase<Void, List<DPZone>> get() {
    return provideGetDpZonesUseCase(module, getDpZonesUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetDpZonesUseCaseFactory create(DomainModule module,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider) {
    return new DomainModule_ProvideGetDpZonesUseCaseFactory(module, getDpZonesUseCaseProvider);
  }

  // A null from the module throws NullPointerException.
  public static SingleUseCase<Void, List<DPZone>> provideGetDpZonesUseCase(DomainModule module,
      GetDpZonesUseCase gdzuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetDpZonesUseCase(gdzuc));
  }
}
