/*
 * Applies the eight BaseDaoAccess members to an existing MY711ParcelInteractorImpl, in the same
 * order that MY711ParcelInteractorImpl_Factory.get() uses after its constructor call. There is no
 * provider here for the constructor's own RxBus, so only the injected bus member is set, and the
 * constructor argument keeps whatever it was given. Each injectMembers call calls every provider
 * once more.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;


import weldadex.swiftninja.mvvm.bus.RxBus;
import app.prefs.PrefsStore;

public final class MY711ParcelInteractorImpl_MembersInjector implements MembersInjector {
  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  /**
   * Keeps the providers uncalled; a provider of the wrong type is detected only by the casts in
   * injectMembers.
   */
  public MY711ParcelInteractorImpl_MembersInjector(Provider busProvider,
      Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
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
   * Forwards its arguments unchanged and in the same order, and returns the result through the
   * Dagger MembersInjector interface.
   */
  public static MembersInjector create(Provider busProvider,
      Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    return new MY711ParcelInteractorImpl_MembersInjector(busProvider,
        mAppExecutorsProvider, mSharedPreferencesRepositoryProvider,
        nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider,
        dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Bridges the untyped interface method to the typed overload; any object that is not a
   * MY711ParcelInteractorImpl fails the cast with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((MY711ParcelInteractorImpl) instance);
  }

  /**
   * Injections run strictly in this sequence, one provider call each; a provider failure stops the
   * sequence with the earlier injections already applied.
   */
  public void injectMembers(MY711ParcelInteractorImpl instance) {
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
