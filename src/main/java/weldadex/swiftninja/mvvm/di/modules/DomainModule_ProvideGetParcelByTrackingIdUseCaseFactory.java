/*
 * Supplies SingleUseCase<String, Parcel> by taking a GetParcelByTrackingIdUseCase from its
 * provider and handing it to DomainModule's provideGetParcelByTrackingIdUseCase, which chooses the
 * returned object. No state changes after construction, and each get() call repeats the lookup.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase;


public final class DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory
    implements Factory<SingleUseCase<String, Parcel>> {
  /**
   * Held fixed from construction; its provide method decides which object is returned.
   */
  private final DomainModule module;

  private final Provider<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider;

  public DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory(
      DomainModule module,
      Provider<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider) {
    this.module = module;
    this.getParcelByTrackingIdUseCaseProvider = getParcelByTrackingIdUseCaseProvider;
  }

  /**
   * Equivalent to the constructor; both store their arguments without checking them for null.
   */
  public static DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory create(
      DomainModule module,
      Provider<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider) {
    return new DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory(
        module, getParcelByTrackingIdUseCaseProvider);
  }

  /**
   * Fails with an exception rather than returning null when the module method yields null.
   */
  public static SingleUseCase<String, Parcel> provideGetParcelByTrackingIdUseCase(
      DomainModule instance, GetParcelByTrackingIdUseCase getParcelByTrackingIdUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetParcelByTrackingIdUseCase(getParcelByTrackingIdUseCase));
  }

  @Override
  public SingleUseCase<String, Parcel> get() {
    return provideGetParcelByTrackingIdUseCase(module, getParcelByTrackingIdUseCaseProvider.get());
  }
}
