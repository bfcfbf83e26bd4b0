/*
 * Produces the SingleUseCase<Void, DriverInfo> that callers depend on, from the concrete
 * GetDriverInfoUseCase. get() takes a GetDriverInfoUseCase from its provider and hands it to
 * DomainModule.provideDriverInfoUseCase, so callers see only the SingleUseCase type. Module and
 * provider are fixed at construction and never replaced.
 */
package weldadex.swiftninja.mvvm.di.modules;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideDriverInfoUseCaseFactory implements Factory<SingleUseCase<Void, DriverInfo>> {
  private final DomainModule module;

  private final Provider<GetDriverInfoUseCase> driverInfoUseCaseProvider;

  public DomainModule_ProvideDriverInfoUseCaseFactory(DomainModule module,
      Provider<GetDriverInfoUseCase> driverInfoUseCaseProvider) {
    this.module = module;
    this.driverInfoUseCaseProvider = driverInfoUseCaseProvider;
  }

  @Override
  public SingleUseCase<Void, DriverInfo> get() {
    return provideDriverInfoUseCase(module, driverInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideDriverInfoUseCaseFactory create(DomainModule module,
      Provider<GetDriverInfoUseCase> driverInfoUseCaseProvider) {
    return new DomainModule_ProvideDriverInfoUseCaseFactory(module, driverInfoUseCaseProvider);
  }

  // Throws NullPointerException when the module returns null.
  public static SingleUseCase<Void, DriverInfo> provideDriverInfoUseCase(DomainModule module,
      GetDriverInfoUseCase gdiuc) {
    return Preconditions.checkNotNullFromProvides(module.provideDriverInfoUseCase(gdiuc));
  }
}
