/*
 * Creates HandoverSummaryViewModel instances for Dagger from a preference store, two handover use
 * cases and an RxBus. get resolves the four providers in field order and delegates to newInstance,
 * which constructs the view model directly.
 */
package weldadex.swiftninja.mvvm.ui.poh.handoversummary;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.prefs.PrefsStore;

import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;

public final class HandoverSummaryViewModel_Factory implements Factory<HandoverSummaryViewModel> {
  /**
   * This supplies the PrefsStore, which newInstance receives as its sharedPrefsRepository
   * parameter.
   */
  private final Provider<PrefsStore> sharedPrefsRepositoryProvider;

  private final Provider<HandoversUseCase> handoversUseCaseProvider;

  private final Provider<HandoverUseCase> handoverUseCaseProvider;

  private final Provider<RxBus> busProvider;

  public HandoverSummaryViewModel_Factory(Provider<PrefsStore> sharedPrefsRepositoryProvider, Provider<HandoversUseCase> handoversUseCaseProvider, Provider<HandoverUseCase> handoverUseCaseProvider, Provider<RxBus> busProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
    this.handoverUseCaseProvider = handoverUseCaseProvider;
    this.busProvider = busProvider;
  }

  /**
   * Forwards its four providers, in the same order, to the constructor and returns the new
   * factory. No provider is resolved until get is called.
   */
  public static HandoverSummaryViewModel_Factory create(Provider<PrefsStore> sharedPrefsRepositoryProvider, Provider<HandoversUseCase> handoversUseCaseProvider, Provider<HandoverUseCase> handoverUseCaseProvider, Provider<RxBus> busProvider) {
    return new HandoverSummaryViewModel_Factory(sharedPrefsRepositoryProvider, handoversUseCaseProvider, handoverUseCaseProvider, busProvider);
  }

  /**
   * Arguments are handed to the constructor by position: PrefsStore, HandoversUseCase,
   * HandoverUseCase, then RxBus. Keep this order in step with the constructor.
   */
  public static HandoverSummaryViewModel newInstance(PrefsStore sharedPrefsRepository, HandoversUseCase handoversUseCase, HandoverUseCase handoverUseCase, RxBus bus) {
    return new HandoverSummaryViewModel(sharedPrefsRepository, handoversUseCase, handoverUseCase, bus);
  }

  @Override
  public HandoverSummaryViewModel get() {
    // Each call resolves all four providers and returns a new view model. Nothing is cached, so a
    // caller that needs one shared instance must keep it itself.
    return newInstance(sharedPrefsRepositoryProvider.get(), handoversUseCaseProvider.get(), handoverUseCaseProvider.get(), busProvider.get());
  }
}
