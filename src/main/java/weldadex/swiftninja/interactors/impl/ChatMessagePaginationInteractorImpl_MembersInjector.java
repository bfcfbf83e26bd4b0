/*
 * Sets, on an already constructed ChatMessagePaginationInteractorImpl, the eight members that its
 * constructor does not take: event bus, executors, two preference stores, Room database and three
 * REST APIs. The providers are stored at construction, and each injectMembers call resolves them
 * and delegates each assignment to BaseDaoAccess_MembersInjector. The sequence of calls is the
 * same as the member-injection half of ChatMessagePaginationInteractorImpl_Factory.get, so both
 * paths leave an instance in the same state.
 */
package weldadex.swiftninja.interactors.impl;

import app.prefs.PrefsStore;

import weldadex.swiftninja.mvvm.bus.RxBus;

import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.MembersInjector;

public final class ChatMessagePaginationInteractorImpl_MembersInjector implements MembersInjector<ChatMessagePaginationInteractorImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Only keeps the eight providers; nothing is resolved until injectMembers runs.
   */
  public ChatMessagePaginationInteractorImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider, Provider<AuthApi> authApiProvider) {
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
   * Returns the injector typed as the MembersInjector interface, so callers rely only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<ChatMessagePaginationInteractorImpl> create(
      Provider<RxBus> busProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider, Provider<AuthApi> authApiProvider) {
    return new ChatMessagePaginationInteractorImpl_MembersInjector(busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Does not construct anything; the instance must already exist, for example from
   * ChatMessagePaginationInteractorImpl_Factory.newInstance. Calling it again on the same instance
   * resolves all eight providers afresh and overwrites the members with whatever they return.
   */
  @Override
  public void injectMembers(ChatMessagePaginationInteractorImpl instance) {
    BaseDaoAccess_MembersInjector.injectBus(instance, busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    // As in the factory, the member named mSharedPreferencesRepository gets the PrefsStore value,
    // while NVSharedPreferencesRepository goes to nvSharedPreferencesRepository in the next call.
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, authApiProvider.get());
  }
}
