package weldadex.swiftninja.interactors.impl;

import me.a_2;

import app.prefs.PrefsStore;
import bus.EventBus;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import yd.f_2;

/**
 * Builds a ChatPaginationInteractorImpl from fourteen providers. Six feed the constructor and
 * eight fill the fields set through BaseDaoAccess_MembersInjector.
 */
public final class ChatPaginationInteractorImpl_Factory implements f_2 {

    private final a_2 getChatsUseCaseProvider;

    private final a_2 getChatUseCaseProvider;

    private final a_2 parcelRepositoryProvider;

    private final a_2 waypointRepositoryProvider;

    private final a_2 jobRepositoryProvider;

    private final a_2 participantChatRepositoryProvider;

    private final a_2 busProvider;

    private final a_2 mAppExecutorsProvider;

    private final a_2 mSharedPreferencesRepositoryProvider;

    private final a_2 nvSharedPreferencesRepositoryProvider;

    private final a_2 nvRoomDatabaseProvider;

    private final a_2 dsApiProvider;

    private final a_2 dwsApiProvider;

    private final a_2 authApiProvider;

    /**
     * Every parameter has the same type a_2, so swapping two of them still compiles. The mix-up
     * only shows later, as a ClassCastException when get() casts what that provider returned. Keep
     * the order the same here, in create and in get().
     */
    public ChatPaginationInteractorImpl_Factory(a_2 getChatsUseCaseProvider, a_2 getChatUseCaseProvider, a_2 parcelRepositoryProvider, a_2 waypointRepositoryProvider, a_2 jobRepositoryProvider, a_2 participantChatRepositoryProvider, a_2 busProvider, a_2 mAppExecutorsProvider, a_2 mSharedPreferencesRepositoryProvider, a_2 nvSharedPreferencesRepositoryProvider, a_2 nvRoomDatabaseProvider, a_2 dsApiProvider, a_2 dwsApiProvider, a_2 authApiProvider) {
        this.getChatsUseCaseProvider = getChatsUseCaseProvider;
        this.getChatUseCaseProvider = getChatUseCaseProvider;
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.waypointRepositoryProvider = waypointRepositoryProvider;
        this.jobRepositoryProvider = jobRepositoryProvider;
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
     * Only forwards to the constructor, so the argument order must stay identical to it.
     */
    public static ChatPaginationInteractorImpl_Factory create(a_2 getChatsUseCaseProvider, a_2 getChatUseCaseProvider, a_2 parcelRepositoryProvider, a_2 waypointRepositoryProvider, a_2 jobRepositoryProvider, a_2 participantChatRepositoryProvider, a_2 busProvider, a_2 mAppExecutorsProvider, a_2 mSharedPreferencesRepositoryProvider, a_2 nvSharedPreferencesRepositoryProvider, a_2 nvRoomDatabaseProvider, a_2 dsApiProvider, a_2 dwsApiProvider, a_2 authApiProvider) {
        return new ChatPaginationInteractorImpl_Factory(getChatsUseCaseProvider, getChatUseCaseProvider, parcelRepositoryProvider, waypointRepositoryProvider, jobRepositoryProvider, participantChatRepositoryProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
    }

    /**
     * This runs the constructor only. An instance made here has none of the BaseDaoAccess fields
     * set until ChatPaginationInteractorImpl_MembersInjector.injectMembers or equivalent injection
     * runs on it.
     */
    public static ChatPaginationInteractorImpl newInstance(GetChatsUseCase getChatsUseCase, GetChatUseCase getChatUseCase, ParcelRepository parcelRepository, WaypointRepository waypointRepository, JobRepository jobRepository, ParticipantChatRepository participantChatRepository) {
        return new ChatPaginationInteractorImpl(getChatsUseCase, getChatUseCase, parcelRepository, waypointRepository, jobRepository, participantChatRepository);
    }

    /**
     * Each call builds a new instance and asks every provider again. Whether dependencies are
     * shared between instances is up to the providers. Arguments are evaluated left to right, so
     * providers are queried in parameter order.
     */
    @Override
    public ChatPaginationInteractorImpl get() {
        ChatPaginationInteractorImpl instance = newInstance((GetChatsUseCase) getChatsUseCaseProvider.get(), (GetChatUseCase) getChatUseCaseProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ParticipantChatRepository) participantChatRepositoryProvider.get());
        // Field injection starts only after the constructor has returned. The constructor cannot
        // rely on the bus, executors, preferences, database or APIs set from here on.
        BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) busProvider.get());
        BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
        BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
        BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
        BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
        BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
        BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
        BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
        return instance;
    }
}
