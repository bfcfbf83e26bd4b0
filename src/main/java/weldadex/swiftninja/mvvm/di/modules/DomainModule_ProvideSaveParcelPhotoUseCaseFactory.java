/*
 * Presents a SaveParcelPhotoUseCase as a CompletableUseCase over ParcelPhoto through the module
 * method. The factory holds only the module and the provider; get draws a use case and hands it to
 * the static provide method, which calls the module and rejects a null return.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto;
import weldadex.swiftninja.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.base.CompletableUseCase;


public final class DomainModule_ProvideSaveParcelPhotoUseCaseFactory implements Factory {
  private final DomainModule module;
  private final Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider;

  public DomainModule_ProvideSaveParcelPhotoUseCaseFactory(DomainModule module, Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider) {
    this.module = module;
    this.saveParcelPhotoUseCaseProvider = saveParcelPhotoUseCaseProvider;
  }

  @Override
  public CompletableUseCase<ParcelPhoto> get() {
    return provideSaveParcelPhotoUseCase(module, saveParcelPhotoUseCaseProvider.get());
  }

  public static DomainModule_ProvideSaveParcelPhotoUseCaseFactory create(DomainModule module, Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider) {
    return new DomainModule_ProvideSaveParcelPhotoUseCaseFactory(module, saveParcelPhotoUseCaseProvider);
  }

  /**
   * Callers that already hold a use case can call this directly; the result is whatever the module
   * returns, checked to be non-null.
   */
  public static CompletableUseCase<ParcelPhoto> provideSaveParcelPhotoUseCase(DomainModule module, SaveParcelPhotoUseCase sppuc) {
    return Preconditions.checkNotNullFromProvides(module.provideSaveParcelPhotoUseCase(sppuc));
  }
}
