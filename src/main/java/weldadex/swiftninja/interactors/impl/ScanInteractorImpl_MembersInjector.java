/*
 * Fills the eight dependencies that BaseDaoAccess_MembersInjector can set on a ScanInteractorImpl
 * that has already been constructed. The constructor only stores one javax.inject.Provider per
 * dependency, and nothing is resolved until injectMembers runs. That method calls get() on each
 * provider in a fixed order and hands each cast result to the matching static setter. The untyped
 * entry point from Dagger's MembersInjector interface narrows to the typed overload, so both paths
 * run the same steps.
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

public final class ScanInteractorImpl_MembersInjector implements MembersInjector {
  /**
   * The providers are raw and untyped. If a provider supplies the wrong type, the cast in
   * injectMembers fails with a ClassCastException at injection time, not at compile time.
   */
  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  public ScanInteractorImpl_MembersInjector(Provider busProvider,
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
   * The arguments go to the constructor in the same positional order. The result is typed only as
   * MembersInjector, so callers reach the typed overload through the Object one.
   */
  public static MembersInjector create(Provider busProvider,
      Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider dsApiProvider,
      Provider dwsApiProvider, Provider authApiProvider) {
    return new ScanInteractorImpl_MembersInjector(busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  @Override
  public void injectMembers(Object o) {
    // Any argument that is not a ScanInteractorImpl fails here with ClassCastException, before any
    // provider is queried.
    injectMembers((ScanInteractorImpl) o);
  }

  /**
   * Each call asks every provider for a value once, starting with bus and ending with authApi. If
   * a get() or a setter throws partway, the members before it stay set and the rest are left
   * untouched.
   */
  public void injectMembers(ScanInteractorImpl instance) {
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
