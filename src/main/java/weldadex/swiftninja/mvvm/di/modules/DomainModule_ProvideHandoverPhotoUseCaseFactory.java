package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import yd.e_2;
import yd.f_2;

/**
 * Builds SingleUseCase<Void, List<HandoverPhoto>> from a HandoverPhotoUseCase via DomainModule.
 * The module and provider are fixed once set.
 */
public final class DomainModule_ProvideHandoverPhotoUseCaseFactory
    implements f_2<SingleUseCase<Void, List<HandoverPhoto>>> {
  private final DomainModule module;

  private final a_2<HandoverPhotoUseCase> handoverPhotoUseCaseProvider;

  public DomainModule_ProvideHandoverPhotoUseCaseFactory(
      DomainModule module, a_2<HandoverPhotoUseCase> handoverPhotoUseCaseProvider) {
    this.module = module;
    this.handoverPhotoUseCaseProvider = handoverPhotoUseCaseProvider;
  }

  public static DomainModule_ProvideHandoverPhotoUseCaseFactory create(
      DomainModule module, a_2<HandoverPhotoUseCase> handoverPhotoUseCaseProvider) {
    return new DomainModule_ProvideHandoverPhotoUseCaseFactory(module, handoverPhotoUseCaseProvider);
  }

  /**
   * Reads no field of this class, so it works with any module instance and dependency passed in.
   */
  public static SingleUseCase<Void, List<HandoverPhoto>> provideHandoverPhotoUseCase(
      DomainModule instance, HandoverPhotoUseCase handoverPhotoUseCase) {
    return e_2.e(
        instance.provideHandoverPhotoUseCase(handoverPhotoUseCase));
  }

  @Override
  public SingleUseCase<Void, List<HandoverPhoto>> get() {
    // Re-runs the provider and the module on each call.
    return provideHandoverPhotoUseCase(module, handoverPhotoUseCaseProvider.get());
  }
}
