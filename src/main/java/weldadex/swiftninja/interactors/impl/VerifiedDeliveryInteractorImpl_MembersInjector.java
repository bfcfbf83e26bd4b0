/*
 * Fills the eight BaseDaoAccess_MembersInjector members on an existing
 * VerifiedDeliveryInteractorImpl and leaves its four constructor dependencies alone. Providers are
 * stored at construction and queried only when injectMembers runs, once each per call. The order
 * matches the one VerifiedDeliveryInteractorImpl_Factory.get uses after it constructs an instance.
 * The Object overload narrows to the typed one, so both entry points run identical steps.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

import app.prefs.PrefsStore;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;

public final class VerifiedDeliveryInteractorImpl_MembersInjector implements MembersInjector {
  /**
   * Only one RxBus provider is held here, the one feeding injectBus. The RxBus taken by the
   * constructor is not handled by this injector.
   */
  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  public VerifiedDeliveryInteractorImpl_MembersInjector(Provider busProvider,
      Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider dsApiProvider,
      Provider dwsApiProvider, Provider authApiProvider) {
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
   * The eight providers are stored in positional order and all share the raw Provider type. An
   * argument in the wrong slot still compiles, and shows up only as a ClassCastException or a
   * wrong value when injectMembers runs.
   */
  public static MembersInjector create(
      Provider busProvider, Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider dsApiProvider,
      Provider dwsApiProvider, Provider authApiProvider) {
    return new VerifiedDeliveryInteractorImpl_MembersInjector(busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  @Override
  public void injectMembers(Object o) {
    // Passing any other type fails with ClassCastException before a provider is queried.
    injectMembers((VerifiedDeliveryInteractorImpl) o);
  }

  /**
   * Calling this twice asks every provider again and overwrites each member with whatever the
   * providers return the second time.
   */
  public void injectMembers(VerifiedDeliveryInteractorImpl instance) {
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
