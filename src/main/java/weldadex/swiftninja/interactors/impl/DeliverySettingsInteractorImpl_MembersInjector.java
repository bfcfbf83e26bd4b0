/*
 * Writes the eight BaseDaoAccess_MembersInjector fields into a DeliverySettingsInteractorImpl that
 * already exists. It uses the same setters, in the same order, as
 * DeliverySettingsInteractorImpl_Factory.get. It covers only the setter-held values and cannot
 * reach the six constructor arguments. Each injectMembers call asks all eight providers again.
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
 * Takes no constructor providers and never creates an instance.
 */
public final class DeliverySettingsInteractorImpl_MembersInjector implements MembersInjector {
  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  /**
   * The argument order must match create. With raw Provider types, a mix-up surfaces only as a
   * failed cast, or not at all when two providers yield objects of compatible types.
   */
  public DeliverySettingsInteractorImpl_MembersInjector(Provider busProvider,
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
   * Exposes only the raw MembersInjector interface.
   */
  public static MembersInjector create(Provider busProvider, Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider,
      Provider authApiProvider) {
    return new DeliverySettingsInteractorImpl_MembersInjector(busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Any object other than a DeliverySettingsInteractorImpl fails here with ClassCastException,
   * before a single setter runs.
   */
  public void injectMembers(Object instance) {
    injectMembers(((DeliverySettingsInteractorImpl) instance));
  }

  /**
   * Each provider's get() is called just before its setter. A failure partway therefore leaves the
   * earlier fields already replaced.
   */
  public void injectMembers(DeliverySettingsInteractorImpl instance) {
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
