/*
 * Supplies ScanQrCodeViewModel objects to Dagger from a HandoverUseCase provider and a
 * HandoversUseCase provider. get reads both providers and passes the results to newInstance, which
 * invokes the two-argument constructor. create is only a static wrapper around this factory's
 * constructor.
 */
package weldadex.swiftninja.mvvm.ui.poh.scanqrcode;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;

import dagger.internal.Factory;

public final class ScanQrCodeViewModel_Factory implements Factory<ScanQrCodeViewModel> {
  private final Provider<HandoverUseCase> handoverUseCaseProvider;

  private final Provider<HandoversUseCase> handoversUseCaseProvider;

  public ScanQrCodeViewModel_Factory(Provider<HandoverUseCase> handoverUseCaseProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider) {
    this.handoverUseCaseProvider = handoverUseCaseProvider;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
  }

  public static ScanQrCodeViewModel_Factory create(
      Provider<HandoverUseCase> handoverUseCaseProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider) {
    return new ScanQrCodeViewModel_Factory(handoverUseCaseProvider, handoversUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without going through
   * providers.
   */
  public static ScanQrCodeViewModel newInstance(HandoverUseCase handoverUseCase,
      HandoversUseCase handoversUseCase) {
    return new ScanQrCodeViewModel(handoverUseCase, handoversUseCase);
  }

  @Override
  public ScanQrCodeViewModel get() {
    return newInstance(handoverUseCaseProvider.get(), handoversUseCaseProvider.get());
  }
}
