/*
 * Builds ChatMessagePaginationInteractorImpl objects for Dagger in two phases. First the
 * constructor is run with three chat use cases, a WaypointRepository and a
 * ParticipantChatRepository. Then eight more members (event bus, executors, two preference stores,
 * the Room database and three REST APIs) are set through BaseDaoAccess_MembersInjector. All
 * thirteen providers are stored at construction and resolved only inside get. The eight
 * member-injection steps match, call for call and in the same order, those in
 * ChatMessagePaginationInteractorImpl_MembersInjector.
 */
package weldadex.swiftninja.interactors.impl;

import app.prefs.PrefsStore;

import weldadex.swiftninja.mvvm.bus.RxBus;

import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatMessageUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.internal.Factory;

public final class ChatMessagePaginationInteractorImpl_Factory implements Factory {
  private final Provider<GetChatsUseCase> getChatsUseCaseProvider;

  private final Provider<GetChatUseCase> getChatUseCaseProvider;

  private final Provider<GetChatMessageUseCase> getChatMessageUseCaseProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<ParticipantChatRepository> participantChatRepositoryProvider;

  /**
   * This and the seven provider fields below feed member injection after construction rather than
   * the constructor. They are used in the same order as the inject calls in get.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Only stores the providers. No provider is called until get, so any failure raised by a
   * provider shows up at get time rather than here.
   */
  public ChatMessagePaginationInteractorImpl_Factory(
      Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<GetChatUseCase> getChatUseCaseProvider,
      Provider<GetChatMessageUseCase> getChatMessageUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<ParticipantChatRepository> participantChatRepositoryProvider,
      Provider<RxBus> busProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider, Provider<AuthApi> authApiProvider) {
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.getChatUseCaseProvider = getChatUseCaseProvider;
    this.getChatMessageUseCaseProvider = getChatMessageUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.participantChatRepositoryProvider = participantChatRepositoryProvider;
    this.busProvider = busProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Takes the thirteen providers in the same positional order as the constructor. Each has a
   * distinct element type, so swapping two arguments fails to compile.
   */
  public static ChatMessagePaginationInteractorImpl_Factory create(
      Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<GetChatUseCase> getChatUseCaseProvider,
      Provider<GetChatMessageUseCase> getChatMessageUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<ParticipantChatRepository> participantChatRepositoryProvider,
      Provider<RxBus> busProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider, Provider<AuthApi> authApiProvider) {
    return new ChatMessagePaginationInteractorImpl_Factory(getChatsUseCaseProvider, getChatUseCaseProvider, getChatMessageUseCaseProvider, waypointRepositoryProvider, participantChatRepositoryProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Runs only the five-argument constructor, so the object it returns has none of the eight
   * injected members set. A caller using it directly has to run
   * ChatMessagePaginationInteractorImpl_MembersInjector.injectMembers to reach the state get
   * produces.
   */
  public static ChatMessagePaginationInteractorImpl newInstance(GetChatsUseCase getChatsUseCase,
      GetChatUseCase getChatUseCase, GetChatMessageUseCase getChatMessageUseCase,
      WaypointRepository waypointRepository,
      ParticipantChatRepository participantChatRepository) {
    return new ChatMessagePaginationInteractorImpl(getChatsUseCase, getChatUseCase, getChatMessageUseCase, waypointRepository, participantChatRepository);
  }

  @Override
  public ChatMessagePaginationInteractorImpl get() {
    // Construction has to come first because every inject call below needs an existing instance.
    // The five constructor providers are resolved left to right.
    ChatMessagePaginationInteractorImpl instance = newInstance(getChatsUseCaseProvider.get(), getChatUseCaseProvider.get(), getChatMessageUseCaseProvider.get(), waypointRepositoryProvider.get(), participantChatRepositoryProvider.get());
    // Each inject call resolves its provider once and sets one member on the instance, so a new
    // bus, executor set or API client is obtained only if that provider's binding creates one.
    BaseDaoAccess_MembersInjector.injectBus(instance, busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    // The mSharedPreferencesRepository member receives a PrefsStore, not an
    // NVSharedPreferencesRepository. The NVSharedPreferencesRepository goes to the separate
    // nvSharedPreferencesRepository member in the following call.
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    // The instance is handed back only after all eight members have been set.
    return instance;
  }
}
