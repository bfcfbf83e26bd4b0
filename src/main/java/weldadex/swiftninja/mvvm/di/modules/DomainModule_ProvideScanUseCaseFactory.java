/*
 * Supplies SingleUseCase<Void, List<Scan>> by taking a ScanUseCase from its provider and handing
 * it to DomainModule.provideScanUseCase, returning that method's result after a null check. Both
 * dependencies are final and set once.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Scan;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideScanUseCaseFactory
    implements Factory<SingleUseCase<Void, List<Scan>>> {
  private final DomainModule module;

  /**
   * Resolved on each get() call, not at construction.
   */
  private final Provider<ScanUseCase> scanUseCaseProvider;

  public DomainModule_ProvideScanUseCaseFactory(
      DomainModule module, Provider<ScanUseCase> scanUseCaseProvider) {
    this.module = module;
    this.scanUseCaseProvider = scanUseCaseProvider;
  }

  public static DomainModule_ProvideScanUseCaseFactory create(
      DomainModule module, Provider<ScanUseCase> scanUseCaseProvider) {
    return new DomainModule_ProvideScanUseCaseFactory(module, scanUseCaseProvider);
  }

  public static SingleUseCase<Void, List<Scan>> provideScanUseCase(
      DomainModule instance, ScanUseCase scanUseCase) {
    // Throws rather than return null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanUseCase(scanUseCase));
  }

  @Override
  public SingleUseCase<Void, List<Scan>> get() {
    // No result is kept between calls.
    return provideScanUseCase(module, scanUseCaseProvider.get());
  }
}
