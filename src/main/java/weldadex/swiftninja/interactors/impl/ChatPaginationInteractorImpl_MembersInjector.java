/*
 * Fills the eight BaseDaoAccess_MembersInjector fields of a ChatPaginationInteractorImpl that
 * already exists. It uses the same eight setters, in the same order, as
 * ChatPaginationInteractorImpl_Factory.get. It holds one provider per field and asks each one
 * again on every injectMembers call. Injecting the same object twice may therefore overwrite its
 * fields with new values, depending on what the providers return.
 */
package weldadex.swiftninja.interactors.impl;

import app.prefs.PrefsStore;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Unlike the factory, this class takes no constructor providers and never creates an instance.
 */
public final class ChatPaginationInteractorImpl_MembersInjector implements MembersInjector {

    private final Provider busProvider;

    private final Provider mAppExecutorsProvider;

    private final Provider mSharedPreferencesRepositoryProvider;

    private final Provider nvSharedPreferencesRepositoryProvider;

    private final Provider nvRoomDatabaseProvider;

    private final Provider dsApiProvider;

    private final Provider dwsApiProvider;

    private final Provider authApiProvider;

    /**
     * The argument order must stay in step with create and with the field list. Because the types
     * are raw Provider, the compiler catches no mix-up.
     */
    public ChatPaginationInteractorImpl_MembersInjector(Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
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
     * Returns the raw MembersInjector interface, so callers see only injectMembers(Object).
     */
    public static MembersInjector create(Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
        return new ChatPaginationInteractorImpl_MembersInjector(busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
    }

    /**
     * Bridges the raw interface to the typed overload. The cast throws ClassCastException for any
     * object that is not a ChatPaginationInteractorImpl, before any setter runs.
     */
    public void injectMembers(Object instance) {
        injectMembers(((ChatPaginationInteractorImpl) instance));
    }

    /**
     * The setter order matches the factory's get(), so an object built by either route ends up
     * with the same members written.
     */
    public void injectMembers(ChatPaginationInteractorImpl instance) {
        BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
        BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
        BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
        BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
        BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
        BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
        BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
        BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
    }

}
