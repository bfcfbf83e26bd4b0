/*
 * Sets the eight BaseDaoAccess-level fields on a DistributionPointFailureReasonInteractorImpl that
 * already exists. It keeps one provider per field. On each injectMembers call it asks every
 * provider for a value and passes it to the matching static setter in
 * BaseDaoAccess_MembersInjector. The same eight calls, in the same order, also appear in the
 * Factory's get().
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

public final class DistributionPointFailureReasonInteractorImpl_MembersInjector implements MembersInjector {
  /**
   * The eight providers match, one to one and in this order, the setters called in injectMembers.
   * None of them supplies a constructor argument.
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
   * Only stores the providers. None is queried until injectMembers runs, and a null one would fail
   * only there.
   */
  public DistributionPointFailureReasonInteractorImpl_MembersInjector(Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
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
   * Returns the raw MembersInjector interface, so callers holding the result reach the typed
   * overload only through the Object version.
   */
  public static MembersInjector create(Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    return new DistributionPointFailureReasonInteractorImpl_MembersInjector(busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a
    // DistributionPointFailureReasonInteractorImpl or a subclass, so in practice the Object
    // overload accepts only that type.
    injectMembers((DistributionPointFailureReasonInteractorImpl) instance);
  }

  public void injectMembers(DistributionPointFailureReasonInteractorImpl instance) {
    // Every call asks each provider again, so injecting the same instance twice overwrites all
    // eight fields with whatever the providers return the second time. Because the raw providers
    // are cast here, a provider of the wrong type fails at that cast.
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
