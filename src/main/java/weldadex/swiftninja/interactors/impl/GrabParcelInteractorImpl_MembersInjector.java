/*
 * Sets eight members on an already built GrabParcelInteractorImpl, passing each to the matching
 * static method of BaseDaoAccess_MembersInjector. It makes the same eight calls in the same order
 * as the field stage of GrabParcelInteractorImpl_Factory.get. An object from
 * GrabParcelInteractorImpl_Factory.newInstance followed by injectMembers therefore ends up with
 * the same injected values as one from get, given providers that return the same values.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import com.google.firebase.perf.FirebasePerformance;
import app.prefs.PrefsStore;

public final class GrabParcelInteractorImpl_MembersInjector implements MembersInjector<GrabParcelInteractorImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<FirebasePerformance> providesFirebasePerformanceProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Only stores the providers; each is queried later, once per injectMembers call.
   */
  public GrabParcelInteractorImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<FirebasePerformance> providesFirebasePerformanceProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<AuthApi> authApiProvider) {
    this.busProvider = busProvider;
    this.providesFirebasePerformanceProvider = providesFirebasePerformanceProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Returns the interface type, so callers hold a MembersInjector rather than this class; the
   * argument order must match the constructor's.
   */
  public static MembersInjector<GrabParcelInteractorImpl> create(Provider<RxBus> busProvider,
      Provider<FirebasePerformance> providesFirebasePerformanceProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<AuthApi> authApiProvider) {
    return new GrabParcelInteractorImpl_MembersInjector(busProvider, providesFirebasePerformanceProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, authApiProvider);
  }

  /**
   * Writes into an existing instance and returns nothing. Calling it twice on the same object
   * queries every provider again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(GrabParcelInteractorImpl instance) {
    // The order matches GrabParcelInteractorImpl_Factory.get, so providers with side effects run
    // in the same sequence whether an object comes from that factory or is injected here.
    BaseDaoAccess_MembersInjector.injectBus(instance, busProvider.get());
    BaseDaoAccess_MembersInjector.injectProvidesFirebasePerformance(instance, providesFirebasePerformanceProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, authApiProvider.get());
  }
}
