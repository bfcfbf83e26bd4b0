/*
 * Produces DeclarationForHandoverViewModel instances for Dagger from a photo use case and a single
 * handover use case, resolving both providers on each get call.
 */
package weldadex.swiftninja.mvvm.ui.poh.declaration;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase;


public final class DeclarationForHandoverViewModel_Factory implements Factory<DeclarationForHandoverViewModel> {
  private final Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider;

  private final Provider<HandoverUseCase> handoverUseCaseProvider;

  public DeclarationForHandoverViewModel_Factory(Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider, Provider<HandoverUseCase> handoverUseCaseProvider) {
    this.handoverPhotoUseCaseProvider = handoverPhotoUseCaseProvider;
    this.handoverUseCaseProvider = handoverUseCaseProvider;
  }

  /**
   * This is a thin wrapper over the constructor. It parallels newInstance, which takes resolved
   * values instead of providers.
   */
  public static DeclarationForHandoverViewModel_Factory create(Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider, Provider<HandoverUseCase> handoverUseCaseProvider) {
    return new DeclarationForHandoverViewModel_Factory(handoverPhotoUseCaseProvider, handoverUseCaseProvider);
  }

  public static DeclarationForHandoverViewModel newInstance(HandoverPhotoUseCase handoverPhotoUseCase, HandoverUseCase handoverUseCase) {
    return new DeclarationForHandoverViewModel(handoverPhotoUseCase, handoverUseCase);
  }

  @Override
  public DeclarationForHandoverViewModel get() {
    // A fresh view model is built on every call. The photo use case is fetched first, then the
    // handover use case, matching the constructor's parameter order.
    return newInstance(handoverPhotoUseCaseProvider.get(), handoverUseCaseProvider.get());
  }
}
