/*
 * Turns a GetChatMessageUseCase into the SingleUseCase<Long, ChatMessage> handed to callers. get()
 * fetches a value from getChatMessageUseCaseProvider on each call and passes it to
 * DomainModule.provideGetChatMessageUseCase. The factory holds only the module and that provider,
 * both set once.
 */
package weldadex.swiftninja.mvvm.di.modules;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatMessageUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetChatMessageUseCaseFactory implements Factory<SingleUseCase<Long, ChatMessage>> {
  private final DomainModule module;

  private final Provider<GetChatMessageUseCase> getChatMessageUseCaseProvider;

  public DomainModule_ProvideGetChatMessageUseCaseFactory(DomainModule module,
      Provider<GetChatMessageUseCase> getChatMessageUseCaseProvider) {
    this.module = module;
    this.getChatMessageUseCaseProvider = getChatMessageUseCaseProvider;
  }

  @Override
  public SingleUseCase<Long, ChatMessage> get() {
    return provideGetChatMessageUseCase(module, getChatMessageUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetChatMessageUseCaseFactory create(DomainModule module,
      Provider<GetChatMessageUseCase> getChatMessageUseCaseProvider) {
    return new DomainModule_ProvideGetChatMessageUseCaseFactory(module, getChatMessageUseCaseProvider);
  }

  // Lets code that already holds a GetChatMessageUseCase skip the provider. The result goes
  // through Dagger's null check, so a null return from the module throws NullPointerException
  // instead of reaching callers.
  public static SingleUseCase<Long, ChatMessage> provideGetChatMessageUseCase(DomainModule module,
      GetChatMessageUseCase gcmuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetChatMessageUseCase(gcmuc));
  }
}
