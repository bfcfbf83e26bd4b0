/*
 * Supplies SingleUseCase<Long, Parcel> by passing a GetParcelUseCase from its provider to
 * DomainModule.provideGetParcelUseCase, whose result becomes the value returned. Each get() call
 * repeats this without caching.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;


public final class DomainModule_ProvideGetParcelUseCaseFactory
    implements Factory<SingleUseCase<Long, Parcel>> {
  private final DomainModule module;

  /**
   * Consulted on every get() call rather than once at construction.
   */
  private final Provider<GetParcelUseCase> getParcelUseCaseProvider;

  public DomainModule_ProvideGetParcelUseCaseFactory(
      DomainModule module, Provider<GetParcelUseCase> getParcelUseCaseProvider) {
    this.module = module;
    this.getParcelUseCaseProvider = getParcelUseCaseProvider;
  }

  public static DomainModule_ProvideGetParcelUseCaseFactory create(
      DomainModule module, Provider<GetParcelUseCase> getParcelUseCaseProvider) {
    return new DomainModule_ProvideGetParcelUseCaseFactory(module, getParcelUseCaseProvider);
  }

  /**
   * Static form used by get(); rejects a null module result with an exception.
   */
  public static SingleUseCase<Long, Parcel> provideGetParcelUseCase(
      DomainModule instance, GetParcelUseCase getParcelUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetParcelUseCase(getParcelUseCase));
  }

  @Override
  public SingleUseCase<Long, Parcel> get() {
    // The provider is asked before the module method runs.
    return provideGetParcelUseCase(module, getParcelUseCaseProvider.get());
  }
}
