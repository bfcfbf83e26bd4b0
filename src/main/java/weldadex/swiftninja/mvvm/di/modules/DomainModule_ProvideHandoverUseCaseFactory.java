/*
 * Supplies SingleUseCase<Long, Handover> by handing a HandoverUseCase from its provider to
 * DomainModule.provideHandoverUseCase and returning the null-checked result. Nothing is cached
 * between get() calls.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Handover;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideHandoverUseCaseFactory
    implements Factory<SingleUseCase<Long, Handover>> {
  private final DomainModule module;

  /**
   * Read only inside get(), once per call.
   */
  private final Provider<HandoverUseCase> handoverUseCaseProvider;

  public DomainModule_ProvideHandoverUseCaseFactory(
      DomainModule module, Provider<HandoverUseCase> handoverUseCaseProvider) {
    this.module = module;
    this.handoverUseCaseProvider = handoverUseCaseProvider;
  }

  /**
   * Stores the arguments as given, with no null check on either.
   */
  public static DomainModule_ProvideHandoverUseCaseFactory create(
      DomainModule module, Provider<HandoverUseCase> handoverUseCaseProvider) {
    return new DomainModule_ProvideHandoverUseCaseFactory(module, handoverUseCaseProvider);
  }

  public static SingleUseCase<Long, Handover> provideHandoverUseCase(
      DomainModule instance, HandoverUseCase handoverUseCase) {
    // Throws via checkNotNullFromProvides if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHandoverUseCase(handoverUseCase));
  }

  @Override
  public SingleUseCase<Long, Handover> get() {
    // The provider runs first; its failure prevents the module call.
    return provideHandoverUseCase(module, handoverUseCaseProvider.get());
  }
}
