/*
 * Builds a ChatContract by pulling five dependencies from providers and handing them to
 * AppModule.provideChatMessagePaginationInteractor. The constructor or create only stores the
 * module and the providers. get() then fetches each dependency, casts it to its expected type and
 * passes them all through the static provide method, which rejects a null result. Each get() call
 * repeats the whole lookup and the module call, so this class keeps no instance of its own.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatMessageUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase;

import contract.ChatContract;


public final class AppModule_ProvideChatMessagePaginationInteractorFactory implements Factory {
  /**
   * The module whose provide method builds the result; every get() call delegates to it.
   */
  private final AppModule module;

  /**
   * Providers are stored raw, so get() casts each value, and a provider of the wrong type fails
   * with ClassCastException only when get() runs.
   */
  private final Provider getChatsUseCaseProvider;

  private final Provider getChatUseCaseProvider;

  private final Provider getChatMessageUseCaseProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider participantChatRepositoryProvider;

  public AppModule_ProvideChatMessagePaginationInteractorFactory(AppModule module, Provider getChatsUseCaseProvider, Provider getChatUseCaseProvider, Provider getChatMessageUseCaseProvider, Provider waypointRepositoryProvider, Provider participantChatRepositoryProvider) {
    this.module = module;
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.getChatUseCaseProvider = getChatUseCaseProvider;
    this.getChatMessageUseCaseProvider = getChatMessageUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.participantChatRepositoryProvider = participantChatRepositoryProvider;
  }

  /**
   * Same as the constructor and calls no provider. Because every parameter is a raw Provider,
   * swapping two of them still compiles and only fails at the casts in get().
   */
  public static AppModule_ProvideChatMessagePaginationInteractorFactory create(
      AppModule module, Provider getChatsUseCaseProvider, Provider getChatUseCaseProvider, Provider getChatMessageUseCaseProvider, Provider waypointRepositoryProvider, Provider participantChatRepositoryProvider) {
    return new AppModule_ProvideChatMessagePaginationInteractorFactory(module, getChatsUseCaseProvider, getChatUseCaseProvider, getChatMessageUseCaseProvider, waypointRepositoryProvider, participantChatRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the contract without providers.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * only a non-null ChatContract comes back.
   */
  public static ChatContract provideChatMessagePaginationInteractor(AppModule instance,
      GetChatsUseCase getChatsUseCase, GetChatUseCase getChatUseCase,
      GetChatMessageUseCase getChatMessageUseCase, WaypointRepository waypointRepository,
      ParticipantChatRepository participantChatRepository) {
    return (ChatContract) Preconditions.checkNotNullFromProvides(instance.provideChatMessagePaginationInteractor(getChatsUseCase, getChatUseCase, getChatMessageUseCase, waypointRepository, participantChatRepository));
  }

  @Override
  public ChatContract get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: chats
    // use case, chat use case, message use case, waypoint repository, participant chat repository.
    return provideChatMessagePaginationInteractor(module, (GetChatsUseCase) getChatsUseCaseProvider.get(), (GetChatUseCase) getChatUseCaseProvider.get(), (GetChatMessageUseCase) getChatMessageUseCaseProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (ParticipantChatRepository) participantChatRepositoryProvider.get());
  }
}
