/*
 * Produces the ChatListContract from AppModule.provideChatPaginationInteractor and feeds it two
 * chat use cases plus four repositories for parcels, waypoints, jobs and participant chats. The
 * constructor or create only records the module and the six providers. get() resolves all six,
 * casts each one to its declared type and routes them through the static provide method, which
 * throws if the module returns null. Every get() call builds afresh from the providers, since this
 * class stores no result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase;

import contract.ChatListContract;


public final class AppModule_ProvideChatPaginationInteractorFactory implements Factory {
  /**
   * Target of every build; provideChatPaginationInteractor is always called on this instance.
   */
  private final AppModule module;

  /**
   * Stored untyped, so the matching cast in get() is the only type check, and a mismatched
   * provider shows up as ClassCastException on the first get().
   */
  private final Provider getChatsUseCaseProvider;

  private final Provider getChatUseCaseProvider;

  private final Provider parcelRepositoryProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider jobRepositoryProvider;

  private final Provider participantChatRepositoryProvider;

  public AppModule_ProvideChatPaginationInteractorFactory(AppModule module, Provider getChatsUseCaseProvider, Provider getChatUseCaseProvider, Provider parcelRepositoryProvider, Provider waypointRepositoryProvider, Provider jobRepositoryProvider, Provider participantChatRepositoryProvider) {
    this.module = module;
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.getChatUseCaseProvider = getChatUseCaseProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.participantChatRepositoryProvider = participantChatRepositoryProvider;
  }

  /**
   * Same as the constructor. The six providers must come in the order getChats, getChat, parcel,
   * waypoint, job, participant chat, because raw Provider parameters let a swap compile and it
   * only fails when get() casts.
   */
  public static AppModule_ProvideChatPaginationInteractorFactory create(AppModule module,
      Provider getChatsUseCaseProvider, Provider getChatUseCaseProvider,
      Provider parcelRepositoryProvider, Provider waypointRepositoryProvider,
      Provider jobRepositoryProvider,
      Provider participantChatRepositoryProvider) {
    return new AppModule_ProvideChatPaginationInteractorFactory(module, getChatsUseCaseProvider, getChatUseCaseProvider, parcelRepositoryProvider, waypointRepositoryProvider, jobRepositoryProvider, participantChatRepositoryProvider);
  }

  /**
   * Direct path for callers holding the six dependencies. A null from the module becomes a
   * NullPointerException here instead of reaching the caller.
   */
  public static ChatListContract provideChatPaginationInteractor(AppModule instance,
      GetChatsUseCase getChatsUseCase, GetChatUseCase getChatUseCase,
      ParcelRepository parcelRepository, WaypointRepository waypointRepository,
      JobRepository jobRepository, ParticipantChatRepository participantChatRepository) {
    return (ChatListContract) Preconditions.checkNotNullFromProvides(instance.provideChatPaginationInteractor(getChatsUseCase, getChatUseCase, parcelRepository, waypointRepository, jobRepository, participantChatRepository));
  }

  @Override
  public ChatListContract get() {
    // Arguments, and so the provider calls, are evaluated left to right in parameter order.
    return provideChatPaginationInteractor(module, (GetChatsUseCase) getChatsUseCaseProvider.get(), (GetChatUseCase) getChatUseCaseProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ParticipantChatRepository) participantChatRepositoryProvider.get());
  }
}
