/*
 * Builds ConfirmationForHandoverViewModel instances for Dagger from three use-case providers. get
 * resolves each provider and passes the values to newInstance, which calls the view model's
 * constructor directly.
 */
package weldadex.swiftninja.mvvm.ui.poh.confirmation;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;


public final class ConfirmationForHandoverViewModel_Factory implements Factory<ConfirmationForHandoverViewModel> {
  /**
   * This is held as a provider, so a value is fetched only when get is called, not when the
   * factory is built.
   */
  private final Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider;

  private final Provider<HandoversUseCase> handoversUseCaseProvider;

  private final Provider<HandoverUseCase> handoverUseCaseProvider;

  public ConfirmationForHandoverViewModel_Factory(Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider, Provider<HandoversUseCase> handoversUseCaseProvider, Provider<HandoverUseCase> handoverUseCaseProvider) {
    this.handoverPhotoUseCaseProvider = handoverPhotoUseCaseProvider;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
    this.handoverUseCaseProvider = handoverUseCaseProvider;
  }

  public static ConfirmationForHandoverViewModel_Factory create(Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider, Provider<HandoversUseCase> handoversUseCaseProvider, Provider<HandoverUseCase> handoverUseCaseProvider) {
    return new ConfirmationForHandoverViewModel_Factory(handoverPhotoUseCaseProvider, handoversUseCaseProvider, handoverUseCaseProvider);
  }

  /**
   * This can be used without a factory instance. The three use cases go to the constructor by
   * position: photo, plural handovers, then single handover.
   */
  public static ConfirmationForHandoverViewModel newInstance(HandoverPhotoUseCase handoverPhotoUseCase, HandoversUseCase handoversUseCase, HandoverUseCase handoverUseCase) {
    return new ConfirmationForHandoverViewModel(handoverPhotoUseCase, handoversUseCase, handoverUseCase);
  }

  @Override
  public ConfirmationForHandoverViewModel get() {
    // Each call constructs a new view model, because nothing here caches the result. Whether the
    // use cases are shared depends on what the providers return.
    return newInstance(handoverPhotoUseCaseProvider.get(), handoversUseCaseProvider.get(), handoverUseCaseProvider.get());
  }
}
