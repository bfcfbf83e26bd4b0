package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import yd.e_2;
import yd.f_2;

/**
 * Named for WaypointPhotos but depends on GetWaypointPhotosUseCase. It yields SingleUseCase<Void,
 * List<WaypointPhoto>> through DomainModule.
 */
public final class DomainModule_ProvideWaypointPhotosUseCaseFactory
    implements f_2<SingleUseCase<Void, List<WaypointPhoto>>> {
  private final DomainModule module;

  private final a_2<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  public DomainModule_ProvideWaypointPhotosUseCaseFactory(
      DomainModule module, a_2<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider) {
    this.module = module;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
  }

  public static DomainModule_ProvideWaypointPhotosUseCaseFactory create(
      DomainModule module, a_2<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider) {
    return new DomainModule_ProvideWaypointPhotosUseCaseFactory(
        module, getWaypointPhotosUseCaseProvider);
  }

  /**
   * Static and stateless: it gives callers the module call without going through a provider.
   */
  public static SingleUseCase<Void, List<WaypointPhoto>> provideWaypointPhotosUseCase(
      DomainModule instance, GetWaypointPhotosUseCase getWaypointPhotosUseCase) {
    return e_2.e(
        instance.provideWaypointPhotosUseCase(getWaypointPhotosUseCase));
  }

  @Override
  public SingleUseCase<Void, List<WaypointPhoto>> get() {
    // The provider is asked first, then the module. Both run on every call, and nothing is cached
    // here.
    return provideWaypointPhotosUseCase(module, getWaypointPhotosUseCaseProvider.get());
  }
}
