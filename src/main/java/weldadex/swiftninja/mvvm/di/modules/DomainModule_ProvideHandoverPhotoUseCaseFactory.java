/*
 * Supplies SingleUseCase<Void, List<HandoverPhoto>>: get() pulls a HandoverPhotoUseCase from its
 * provider, gives it to DomainModule.provideHandoverPhotoUseCase and returns the result once it
 * has passed a null check. The Void input admits only null as a value.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideHandoverPhotoUseCaseFactory
    implements Factory<SingleUseCase<Void, List<HandoverPhoto>>> {
  private final DomainModule module;

  /**
   * Asked for an instance on each get() call; sharing depends on how this provider was built.
   */
  private final Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider;

  public DomainModule_ProvideHandoverPhotoUseCaseFactory(
      DomainModule module, Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider) {
    this.module = module;
    this.handoverPhotoUseCaseProvider = handoverPhotoUseCaseProvider;
  }

  public static DomainModule_ProvideHandoverPhotoUseCaseFactory create(
      DomainModule module, Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider) {
    return new DomainModule_ProvideHandoverPhotoUseCaseFactory(module, handoverPhotoUseCaseProvider);
  }

  /**
   * A null from the module surfaces as an exception here rather than reaching the caller.
   */
  public static SingleUseCase<Void, List<HandoverPhoto>> provideHandoverPhotoUseCase(
      DomainModule instance, HandoverPhotoUseCase handoverPhotoUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHandoverPhotoUseCase(handoverPhotoUseCase));
  }

  @Override
  public SingleUseCase<Void, List<HandoverPhoto>> get() {
    // No caching between calls.
    return provideHandoverPhotoUseCase(module, handoverPhotoUseCaseProvider.get());
  }
}
