package weldadex.swiftninja.mvvm.di.modules;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase;

import yd.e_2;
import yd.f_2;

/**
 * Turns the GetParcelByTrackingIdUseCase provider into a SingleUseCase<String, Parcel> through
 * DomainModule, which decides what is actually returned.
 */
public final class DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory
    implements f_2<SingleUseCase<String, Parcel>> {
  private final DomainModule module;

  private final a_2<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider;

  public DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory(
      DomainModule module,
      a_2<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider) {
    this.module = module;
    this.getParcelByTrackingIdUseCaseProvider = getParcelByTrackingIdUseCaseProvider;
  }

  public static DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory create(
      DomainModule module,
      a_2<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider) {
    return new DomainModule_ProvideGetParcelByTrackingIdUseCaseFactory(
        module, getParcelByTrackingIdUseCaseProvider);
  }

  public static SingleUseCase<String, Parcel> provideGetParcelByTrackingIdUseCase(
      DomainModule instance, GetParcelByTrackingIdUseCase getParcelByTrackingIdUseCase) {
    return e_2.e(
        instance.provideGetParcelByTrackingIdUseCase(getParcelByTrackingIdUseCase));
  }

  @Override
  public SingleUseCase<String, Parcel> get() {
    // Each call pulls the dependency from the provider again and calls the module again. No value
    // is cached in this class.
    return provideGetParcelByTrackingIdUseCase(module, getParcelByTrackingIdUseCaseProvider.get());
  }
}
