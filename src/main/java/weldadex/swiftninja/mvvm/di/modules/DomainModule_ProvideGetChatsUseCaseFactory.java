/*
 * Exposes GetChatsUseCase as a SingleUseCase<List<Long>, List<Chat>>. It differs from the
 * GetChatUseCase factory in taking and returning lists. get() obtains the use case from its
 * provider, passes it to DomainModule.provideGetChatsUseCase and returns the module's result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Chat;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_ProvideGetChatsUseCaseFactory implements Factory<SingleUseCase<List<Long>, List<Chat>>> {
  private final DomainModule module;

  private final Provider<GetChatsUseCase> getChatsUseCaseProvider;

  public DomainModule_ProvideGetChatsUseCaseFactory(DomainModule module,
      Provider<GetChatsUseCase> getChatsUseCaseProvider) {
    this.module = module;
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
  }

  @Override
  public SingleUseCase<List<Long>, List<Chat>> get() {
    return provideGetChatsUseCase(module, getChatsUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetChatsUseCaseFactory create(DomainModule module,
      Provider<GetChatsUseCase> getChatsUseCaseProvider) {
    return new DomainModule_ProvideGetChatsUseCaseFactory(module, getChatsUseCaseProvider);
  }

  // A null module result throws NullPointerException.
  public static SingleUseCase<List<Long>, List<Chat>> provideGetChatsUseCase(DomainModule module,
      GetChatsUseCase gcuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetChatsUseCase(gcuc));
  }
}
