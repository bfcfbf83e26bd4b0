package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.Handover;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import yd.e_2;
import yd.f_2;

/**
 * This is the list form of the Handover factory. It yields SingleUseCase<Void, List<Handover>>
 * from a HandoversUseCase.
 */
public final class DomainModule_ProvideHandoversUseCaseFactory
    implements f_2<SingleUseCase<Void, List<Handover>>> {
  private final DomainModule module;

  private final a_2<HandoversUseCase> handoversUseCaseProvider;

  public DomainModule_ProvideHandoversUseCaseFactory(
      DomainModule module, a_2<HandoversUseCase> handoversUseCaseProvider) {
    this.module = module;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
  }

  public static DomainModule_ProvideHandoversUseCaseFactory create(
      DomainModule module, a_2<HandoversUseCase> handoversUseCaseProvider) {
    return new DomainModule_ProvideHandoversUseCaseFactory(module, handoversUseCaseProvider);
  }

  public static SingleUseCase<Void, List<Handover>> provideHandoversUseCase(
      DomainModule instance, HandoversUseCase handoversUseCase) {
    return e_2.e(instance.provideHandoversUseCase(handoversUseCase));
  }

  @Override
  public SingleUseCase<Void, List<Handover>> get() {
    // The provider is resolved first, then the module is called. Every call repeats both, and
    // nothing is stored.
    return provideHandoversUseCase(module, handoversUseCaseProvider.get());
  }
}
