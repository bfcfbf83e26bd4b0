/*
 * Builds InvalidAttemptListViewModel instances for Dagger from a use-case provider and a bus
 * provider, both held since construction.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt.list;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;


public final class InvalidAttemptListViewModel_Factory implements Factory {
  private final Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider;

  private final Provider<RxBus> busProvider;

  public InvalidAttemptListViewModel_Factory(
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      Provider<RxBus> busProvider) {
    this.invalidAttemptUseCaseProvider = invalidAttemptUseCaseProvider;
    this.busProvider = busProvider;
  }

  /**
   * Each call resolves both providers and passes them to newInstance, which uses new, so every
   * call returns a fresh view model rather than a shared one.
   */
  @Override
  public InvalidAttemptListViewModel get() {
    return newInstance(invalidAttemptUseCaseProvider.get(), busProvider.get());
  }

  public static InvalidAttemptListViewModel_Factory create(
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider, Provider<RxBus> busProvider) {
    return new InvalidAttemptListViewModel_Factory(invalidAttemptUseCaseProvider, busProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static InvalidAttemptListViewModel newInstance(InvalidAttemptUseCase invalidAttemptUseCase,
      RxBus bus) {
    return new InvalidAttemptListViewModel(invalidAttemptUseCase, bus);
  }
}
