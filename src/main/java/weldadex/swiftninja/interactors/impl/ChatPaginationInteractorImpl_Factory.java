/*
 * Builds ChatPaginationInteractorImpl objects for Dagger in two stages. get() first calls the
 * six-argument constructor through newInstance, using values from the first six providers. It then
 * hands the object to the BaseDaoAccess_MembersInjector setters, using values from the remaining
 * eight. The fourteen providers are fixed when the factory is built and are shared by every get()
 * call. Each call asks every provider again, so the providers, not this class, decide whether two
 * interactors share a dependency.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.prefs.PrefsStore;
import weldadex.swiftninja.mvvm.bus.RxBus;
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


/**
 * The fields are raw Provider, so no element type is checked. A provider bound to the wrong kind
 * of object fails only at the cast in get(), with a ClassCastException.
 */
public final class ChatPaginationInteractorImpl_Factory implements Factory {

    /**
     * The first six providers feed constructor arguments, in the same order as the parameters of
     * newInstance.
     */
    private final Provider getChatsUseCaseProvider;

    private final Provider getChatUseCaseProvider;

    private final Provider parcelRepositoryProvider;

    private final Provider waypointRepositoryProvider;

    private final Provider jobRepositoryProvider;

    private final Provider participantChatRepositoryProvider;

    /**
     * From here down, the providers feed member setters after construction, never the constructor.
     */
    private final Provider busProvider;

    private final Provider mAppExecutorsProvider;

    private final Provider mSharedPreferencesRepositoryProvider;

    private final Provider nvSharedPreferencesRepositoryProvider;

    private final Provider nvRoomDatabaseProvider;

    private final Provider dsApiProvider;

    private final Provider dwsApiProvider;

    private final Provider authApiProvider;

    /**
     * Arguments are stored in the order received. Because every parameter is a raw Provider,
     * passing two in the wrong slots still compiles and fails only when get() casts a value to the
     * wrong type.
     */
    public ChatPaginationInteractorImpl_Factory(Provider getChatsUseCaseProvider, Provider getChatUseCaseProvider, Provider parcelRepositoryProvider, Provider waypointRepositoryProvider, Provider jobRepositoryProvider, Provider participantChatRepositoryProvider, Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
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
     * Keeps the same fourteen-argument order as the constructor, so a change to one must also be
     * made to the other.
     */
    public static ChatPaginationInteractorImpl_Factory create(Provider getChatsUseCaseProvider, Provider getChatUseCaseProvider, Provider parcelRepositoryProvider, Provider waypointRepositoryProvider, Provider jobRepositoryProvider, Provider participantChatRepositoryProvider, Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
        return new ChatPaginationInteractorImpl_Factory(getChatsUseCaseProvider, getChatUseCaseProvider, parcelRepositoryProvider, waypointRepositoryProvider, jobRepositoryProvider, participantChatRepositoryProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
    }

    /**
     * Runs the constructor only. An object made here alone has none of the eight setter values
     * that get() applies afterwards.
     */
    public static ChatPaginationInteractorImpl newInstance(GetChatsUseCase getChatsUseCase, GetChatUseCase getChatUseCase, ParcelRepository parcelRepository, WaypointRepository waypointRepository, JobRepository jobRepository, ParticipantChatRepository participantChatRepository) {
        return new ChatPaginationInteractorImpl(getChatsUseCase, getChatUseCase, parcelRepository, waypointRepository, jobRepository, participantChatRepository);
    }

    @Override
    public ChatPaginationInteractorImpl get() {
        // Constructor injection has to come first, because the setters need an existing instance.
        // As a result the constructor cannot read any of the eight values written below.
        ChatPaginationInteractorImpl instance = newInstance((GetChatsUseCase) getChatsUseCaseProvider.get(), (GetChatUseCase) getChatUseCaseProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ParticipantChatRepository) participantChatRepositoryProvider.get());
        // Each provider's get() is called just before its value is stored. If a provider throws
        // partway, the instance is left partly filled and is never returned.
        BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
        BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
        BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
        BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
        BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
        BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
        BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
        BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
        // The instance is returned only after all eight setters have run.
        return instance;
    }
}
