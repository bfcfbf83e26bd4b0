/*
 * Sets the eight BaseDaoAccess-level fields on a FailureReasonInteractorImpl that already exists.
 * It keeps one provider per field. On each injectMembers call it passes a value from each provider
 * to the matching static setter in BaseDaoAccess_MembersInjector.
 * FailureReasonInteractorImpl_Factory.get() repeats these same eight calls after construction.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;


import weldadex.swiftninja.mvvm.bus.RxBus;

import app.prefs.PrefsStore;

public final class FailureReasonInteractorImpl_MembersInjector implements MembersInjector {
  /**
   * The eight providers line up, one to one and in this order, with the setters in injectMembers.
   * No constructor dependency comes through this class.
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
   * Only stores the providers. Each is first queried inside injectMembers, which is where a null
   * one would fail.
   */
  public FailureReasonInteractorImpl_MembersInjector(Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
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
   * Returns the raw MembersInjector interface, so the typed overload is reached through the Object
   * version.
   */
  public static MembersInjector create(Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    return new FailureReasonInteractorImpl_MembersInjector(busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a FailureReasonInteractorImpl, or a subclass of it, makes this cast
    // throw ClassCastException before a single field is set.
    injectMembers((FailureReasonInteractorImpl) instance);
  }

  public void injectMembers(FailureReasonInteractorImpl instance) {
    // Each call fetches from its provider again, so repeated injection of one instance replaces
    // all eight fields. A provider returning the wrong type fails at its cast.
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
