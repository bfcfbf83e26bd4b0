/*
 * Supplies SingleUseCase<Void, List<MessageTemplate>> by fetching a GetMessageTemplatesUseCase
 * from its provider and passing it to DomainModule, whose method picks the returned object. The
 * Void type argument admits only null as an input value.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideGetMessageTemplatesUseCaseFactory
    implements Factory<SingleUseCase<Void, List<MessageTemplate>>> {
  private final DomainModule module;

  /**
   * Queried anew on each get() call; no use case instance is kept in this factory.
   */
  private final Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider;

  public DomainModule_ProvideGetMessageTemplatesUseCaseFactory(
      DomainModule module,
      Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider) {
    this.module = module;
    this.getMessageTemplatesUseCaseProvider = getMessageTemplatesUseCaseProvider;
  }

  public static DomainModule_ProvideGetMessageTemplatesUseCaseFactory create(
      DomainModule module,
      Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider) {
    return new DomainModule_ProvideGetMessageTemplatesUseCaseFactory(
        module, getMessageTemplatesUseCaseProvider);
  }

  /**
   * Static, so code that already holds a module and a use case can get the same null-checked
   * result without building a factory.
   */
  public static SingleUseCase<Void, List<MessageTemplate>> provideGetMessageTemplatesUseCase(
      DomainModule instance, GetMessageTemplatesUseCase getMessageTemplatesUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetMessageTemplatesUseCase(getMessageTemplatesUseCase));
  }

  @Override
  public SingleUseCase<Void, List<MessageTemplate>> get() {
    // Both steps run each time, so two get() calls may return different objects unless the
    // provider or the module shares one.
    return provideGetMessageTemplatesUseCase(module, getMessageTemplatesUseCaseProvider.get());
  }
}
