/*
 * Exposes GetChatUseCase as a SingleUseCase<Long, Chat> by passing it through
 * DomainModule.provideGetChatUseCase. On each get() the provider is consulted first, then the
 * module, and nothing is cached between calls.
 */
package weldadex.swiftninja.mvvm.di.modules;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Chat;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetChatUseCaseFactory implements Factory<SingleUseCase<Long, Chat>> {
  private final DomainModule module;

  // Read on every get(), so instance sharing follows whatever this provider does.
  private final Provider<GetChatUseCase> getChatUseCaseProvider;

  public DomainModule_ProvideGetChatUseCaseFactory(DomainModule module,
      Provider<GetChatUseCase> getChatUseCaseProvider) {
    this.module = module;
    this.getChatUseCaseProvider = getChatUseCaseProvider;
  }

  @Override
  public SingleUseCase<Long, Chat> get() {
    return provideGetChatUseCase(module, getChatUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetChatUseCaseFactory create(DomainModule module,
      Provider<GetChatUseCase> getChatUseCaseProvider) {
    return new DomainModule_ProvideGetChatUseCaseFactory(module, getChatUseCaseProvider);
  }

  // Also callable directly with a ready GetChatUseCase. Throws NullPointerException if the module
  // returns null.
  public static SingleUseCase<Long, Chat> provideGetChatUseCase(DomainModule module,
      GetChatUseCase gcuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetChatUseCase(gcuc));
  }
}
