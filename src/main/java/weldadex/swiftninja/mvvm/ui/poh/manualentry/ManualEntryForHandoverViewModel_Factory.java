/*
 * Builds ManualEntryForHandoverViewModel instances for Dagger from two use-case providers. create
 * wraps the providers in a factory, and get pulls one value from each and hands them to
 * newInstance. newInstance calls the constructor with the handover use case first and the
 * handovers use case second.
 */
package weldadex.swiftninja.mvvm.ui.poh.manualentry;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;

import dagger.internal.Factory;

public final class ManualEntryForHandoverViewModel_Factory implements Factory<ManualEntryForHandoverViewModel> {
  private final Provider<HandoverUseCase> handoverUseCaseProvider;

  private final Provider<HandoversUseCase> handoversUseCaseProvider;

  public ManualEntryForHandoverViewModel_Factory(
      Provider<HandoverUseCase> handoverUseCaseProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider) {
    this.handoverUseCaseProvider = handoverUseCaseProvider;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
  }

  public static ManualEntryForHandoverViewModel_Factory create(
      Provider<HandoverUseCase> handoverUseCaseProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider) {
    return new ManualEntryForHandoverViewModel_Factory(handoverUseCaseProvider, handoversUseCaseProvider);
  }

  public static ManualEntryForHandoverViewModel newInstance(HandoverUseCase handoverUseCase,
      HandoversUseCase handoversUseCase) {
    return new ManualEntryForHandoverViewModel(handoverUseCase, handoversUseCase);
  }

  /**
   * Every call constructs a new view model because newInstance always uses new, so any sharing
   * across calls has to come from scoping outside this class.
   */
  @Override
  public ManualEntryForHandoverViewModel get() {
    return newInstance(handoverUseCaseProvider.get(), handoversUseCaseProvider.get());
  }
}
