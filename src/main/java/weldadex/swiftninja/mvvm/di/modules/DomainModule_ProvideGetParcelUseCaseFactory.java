package weldadex.swiftninja.mvvm.di.modules;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;

import yd.e_2;
import yd.f_2;

public final class DomainModule_ProvideGetParcelUseCaseFactory
    implements f_2<SingleUseCase<Long, Parcel>> {
  private final DomainModule module;

  private final a_2<GetParcelUseCase> getParcelUseCaseProvider;

  public DomainModule_ProvideGetParcelUseCaseFactory(
      DomainModule module, a_2<GetParcelUseCase> getParcelUseCaseProvider) {
    this.module = module;
    this.getParcelUseCaseProvider = getParcelUseCaseProvider;
  }

  /**
   * Equivalent to calling the constructor. No validation or caching is added.
   */
  public static DomainModule_ProvideGetParcelUseCaseFactory create(
      DomainModule module, a_2<GetParcelUseCase> getParcelUseCaseProvider) {
    return new DomainModule_ProvideGetParcelUseCaseFactory(module, getParcelUseCaseProvider);
  }

  public static SingleUseCase<Long, Parcel> provideGetParcelUseCase(
      DomainModule instance, GetParcelUseCase getParcelUseCase) {
    return e_2.e(instance.provideGetParcelUseCase(getParcelUseCase));
  }

  @Override
  public SingleUseCase<Long, Parcel> get() {
    // The provider and provideGetParcelUseCase both run on each request, and this class retains
    // nothing between calls.
    return provideGetParcelUseCase(module, getParcelUseCaseProvider.get());
  }
}
