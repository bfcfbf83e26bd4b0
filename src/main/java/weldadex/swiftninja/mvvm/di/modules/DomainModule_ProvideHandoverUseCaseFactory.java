package weldadex.swiftninja.mvvm.di.modules;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.Handover;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import yd.e_2;
import yd.f_2;

/**
 * This is the single-item counterpart of the Handovers factory: its value type is
 * SingleUseCase<Long, Handover>, not a list.
 */
public final class DomainModule_ProvideHandoverUseCaseFactory
    implements f_2<SingleUseCase<Long, Handover>> {
  private final DomainModule module;

  private final a_2<HandoverUseCase> handoverUseCaseProvider;

  public DomainModule_ProvideHandoverUseCaseFactory(
      DomainModule module, a_2<HandoverUseCase> handoverUseCaseProvider) {
    this.module = module;
    this.handoverUseCaseProvider = handoverUseCaseProvider;
  }

  public static DomainModule_ProvideHandoverUseCaseFactory create(
      DomainModule module, a_2<HandoverUseCase> handoverUseCaseProvider) {
    return new DomainModule_ProvideHandoverUseCaseFactory(module, handoverUseCaseProvider);
  }

  public static SingleUseCase<Long, Handover> provideHandoverUseCase(
      DomainModule instance, HandoverUseCase handoverUseCase) {
    return e_2.e(instance.provideHandoverUseCase(handoverUseCase));
  }

  @Override
  public SingleUseCase<Long, Handover> get() {
    // No caching here. Both the provider and the module method run per call.
    return provideHandoverUseCase(module, handoverUseCaseProvider.get());
  }
}
