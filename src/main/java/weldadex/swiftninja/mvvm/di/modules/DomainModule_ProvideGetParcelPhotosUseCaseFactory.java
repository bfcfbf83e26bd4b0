package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import yd.e_2;
import yd.f_2;

/**
 * Supplies SingleUseCase<Void, List<ParcelPhoto>> from a GetParcelPhotosUseCase. The module, not
 * this class, decides the object produced.
 */
public final class DomainModule_ProvideGetParcelPhotosUseCaseFactory
    implements f_2<SingleUseCase<Void, List<ParcelPhoto>>> {
  private final DomainModule module;

  private final a_2<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider;

  public DomainModule_ProvideGetParcelPhotosUseCaseFactory(
      DomainModule module, a_2<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider) {
    this.module = module;
    this.getParcelPhotosUseCaseProvider = getParcelPhotosUseCaseProvider;
  }

  public static DomainModule_ProvideGetParcelPhotosUseCaseFactory create(
      DomainModule module, a_2<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider) {
    return new DomainModule_ProvideGetParcelPhotosUseCaseFactory(
        module, getParcelPhotosUseCaseProvider);
  }

  /**
   * Does the same work as get() but takes the dependency directly and uses none of this factory's
   * fields.
   */
  public static SingleUseCase<Void, List<ParcelPhoto>> provideGetParcelPhotosUseCase(
      DomainModule instance, GetParcelPhotosUseCase getParcelPhotosUseCase) {
    return e_2.e(
        instance.provideGetParcelPhotosUseCase(getParcelPhotosUseCase));
  }

  @Override
  public SingleUseCase<Void, List<ParcelPhoto>> get() {
    // The provider lookup happens before the module call, so a failure there leaves the module
    // untouched.
    return provideGetParcelPhotosUseCase(module, getParcelPhotosUseCaseProvider.get());
  }
}
