package weldadex.swiftninja.mvvm.di.modules;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase;

import contract.ChatListContract;

import yd.e_2;
import yd.f_2;

/**
 * Supplies a ChatListContract from six dependencies. It shares the chat use cases and the waypoint
 * and participant chat repositories with the chat message interactor factory, but adds parcel and
 * job repositories and takes no GetChatMessageUseCase.
 */
public final class AppModule_ProvideChatPaginationInteractorFactory implements f_2 {
  private final AppModule module;

  private final a_2 getChatsUseCaseProvider;

  private final a_2 getChatUseCaseProvider;

  private final a_2 parcelRepositoryProvider;

  private final a_2 waypointRepositoryProvider;

  private final a_2 jobRepositoryProvider;

  private final a_2 participantChatRepositoryProvider;

  public AppModule_ProvideChatPaginationInteractorFactory(AppModule module, a_2 getChatsUseCaseProvider, a_2 getChatUseCaseProvider, a_2 parcelRepositoryProvider, a_2 waypointRepositoryProvider, a_2 jobRepositoryProvider, a_2 participantChatRepositoryProvider) {
    this.module = module;
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.getChatUseCaseProvider = getChatUseCaseProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.participantChatRepositoryProvider = participantChatRepositoryProvider;
  }

  /**
   * All six providers have the same declared type and are taken by position. Swapping two still
   * compiles and only shows up as a cast failure in get().
   */
  public static AppModule_ProvideChatPaginationInteractorFactory create(AppModule module,
      a_2 getChatsUseCaseProvider, a_2 getChatUseCaseProvider,
      a_2 parcelRepositoryProvider, a_2 waypointRepositoryProvider,
      a_2 jobRepositoryProvider,
      a_2 participantChatRepositoryProvider) {
    return new AppModule_ProvideChatPaginationInteractorFactory(module, getChatsUseCaseProvider, getChatUseCaseProvider, parcelRepositoryProvider, waypointRepositoryProvider, jobRepositoryProvider, participantChatRepositoryProvider);
  }

  public static ChatListContract provideChatPaginationInteractor(AppModule instance,
      GetChatsUseCase getChatsUseCase, GetChatUseCase getChatUseCase,
      ParcelRepository parcelRepository, WaypointRepository waypointRepository,
      JobRepository jobRepository, ParticipantChatRepository participantChatRepository) {
    return (ChatListContract) e_2.e(instance.provideChatPaginationInteractor(getChatsUseCase, getChatUseCase, parcelRepository, waypointRepository, jobRepository, participantChatRepository));
  }

  @Override
  public ChatListContract get() {
    // Providers are read left to right on each call, and no result is kept between calls.
    return provideChatPaginationInteractor(module, (GetChatsUseCase) getChatsUseCaseProvider.get(), (GetChatUseCase) getChatUseCaseProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ParticipantChatRepository) participantChatRepositoryProvider.get());
  }
}
