/*
 * Supplies SingleUseCase<Void, List<Handover>> by passing a HandoversUseCase obtained from its
 * provider to DomainModule.provideHandoversUseCase, whose result is returned after a null check.
 * The Void input type admits only null.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Handover;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideHandoversUseCaseFactory
    implements Factory<SingleUseCase<Void, List<Handover>>> {
  private final DomainModule module;

  /**
   * Queried on every get() call, so this factory holds no use case itself.
   */
  private final Provider<HandoversUseCase> handoversUseCaseProvider;

  public DomainModule_ProvideHandoversUseCaseFactory(
      DomainModule module, Provider<HandoversUseCase> handoversUseCaseProvider) {
    this.module = module;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
  }

  public static DomainModule_ProvideHandoversUseCaseFactory create(
      DomainModule module, Provider<HandoversUseCase> handoversUseCaseProvider) {
    return new DomainModule_ProvideHandoversUseCaseFactory(module, handoversUseCaseProvider);
  }

  public static SingleUseCase<Void, List<Handover>> provideHandoversUseCase(
      DomainModule instance, HandoversUseCase handoversUseCase) {
    // Static; a null module result makes it throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideHandoversUseCase(handoversUseCase));
  }

  @Override
  public SingleUseCase<Void, List<Handover>> get() {
    // Each call repeats the provider lookup and the module call.
    return provideHandoversUseCase(module, handoversUseCaseProvider.get());
  }
}
