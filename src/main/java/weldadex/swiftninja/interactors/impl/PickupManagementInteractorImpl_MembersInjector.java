/*
 * Assigns the eight values that PickupManagementInteractorImpl receives after construction, for an
 * instance Dagger did not build through the factory. It keeps one provider per value. On
 * injectMembers it resolves each provider and passes the result to the matching static helper in
 * BaseDaoAccess_MembersInjector. The set and order of these assignments mirror the second stage of
 * PickupManagementInteractorImpl_Factory.get(), so both paths fill the same fields only while the
 * two stay in step.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import javax.inject.Provider;
import dagger.MembersInjector;
import weldadex.swiftninja.mvvm.bus.RxBus;
import app.prefs.PrefsStore;

public final class PickupManagementInteractorImpl_MembersInjector
    implements MembersInjector<PickupManagementInteractorImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  /**
   * Despite its name it supplies a PrefsStore, which injectMSharedPreferencesRepository assigns.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository>
      nvSharedPreferencesRepositoryProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Stores the providers without resolving them. Dependencies are created only when injectMembers
   * runs, not when the injector is built.
   */
  public PickupManagementInteractorImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<AuthApi> authApiProvider) {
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
   * Returns the MembersInjector interface type, so callers see only injectMembers. The eight
   * arguments are forwarded to the constructor in the same position.
   */
  public static MembersInjector<PickupManagementInteractorImpl> create(
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<AuthApi> authApiProvider) {
    return new PickupManagementInteractorImpl_MembersInjector(
        busProvider,
        mAppExecutorsProvider,
        mSharedPreferencesRepositoryProvider,
        nvSharedPreferencesRepositoryProvider,
        nvRoomDatabaseProvider,
        dsApiProvider,
        dwsApiProvider,
        authApiProvider);
  }

  /**
   * Resolves the providers at injection time, one per assignment, in the order listed. If a
   * provider throws, the assignments before it have already been made and those after it have not.
   */
  @Override
  public void injectMembers(PickupManagementInteractorImpl instance) {
    BaseDaoAccess_MembersInjector.injectBus(instance, busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(
        instance, mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(
        instance, nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, authApiProvider.get());
  }
}
