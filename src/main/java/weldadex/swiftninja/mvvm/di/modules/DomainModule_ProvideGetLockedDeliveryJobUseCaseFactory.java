/*
 * Supplies SingleUseCase<Long, LockedDeliveryJob> by asking its provider for a
 * GetLockedDeliveryJobUseCase and handing it to DomainModule, whose method picks the object
 * returned. Nothing is cached, so every get() call repeats both steps.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideGetLockedDeliveryJobUseCaseFactory
    implements Factory<SingleUseCase<Long, LockedDeliveryJob>> {
  private final DomainModule module;

  /**
   * Queried once per get() call, so whether that yields a fresh or a shared instance depends on
   * how this provider was built.
   */
  private final Provider<GetLockedDeliveryJobUseCase> getLockedDeliveryJobUseCaseProvider;

  public DomainModule_ProvideGetLockedDeliveryJobUseCaseFactory(
      DomainModule module,
      Provider<GetLockedDeliveryJobUseCase> getLockedDeliveryJobUseCaseProvider) {
    this.module = module;
    this.getLockedDeliveryJobUseCaseProvider = getLockedDeliveryJobUseCaseProvider;
  }

  public static DomainModule_ProvideGetLockedDeliveryJobUseCaseFactory create(
      DomainModule module,
      Provider<GetLockedDeliveryJobUseCase> getLockedDeliveryJobUseCaseProvider) {
    return new DomainModule_ProvideGetLockedDeliveryJobUseCaseFactory(
        module, getLockedDeliveryJobUseCaseProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws if the module method
   * returns null, so callers never receive null.
   */
  public static SingleUseCase<Long, LockedDeliveryJob> provideGetLockedDeliveryJobUseCase(
      DomainModule instance, GetLockedDeliveryJobUseCase getLockedDeliveryJobUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetLockedDeliveryJobUseCase(getLockedDeliveryJobUseCase));
  }

  @Override
  public SingleUseCase<Long, LockedDeliveryJob> get() {
    // The provider runs before the module method, so a provider failure stops the call first.
    return provideGetLockedDeliveryJobUseCase(module, getLockedDeliveryJobUseCaseProvider.get());
  }
}
