/*
 * Builds GrabParcelInteractorImpl instances for Dagger in two stages. First, seven dependencies go
 * into the constructor through newInstance. Then eight more are set through the static inject
 * methods of BaseDaoAccess_MembersInjector. Each call to get calls get on all fifteen providers
 * again, so whether values are shared depends on how each Provider is bound. The create method and
 * the public constructor yield equivalent factories. newInstance builds an instance from given
 * values and performs no field injection.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.PrefsStore;

public final class GrabParcelInteractorImpl_Factory implements Factory {
  private final Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider;

  private final Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider;

  private final Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider;

  private final Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<DPJobRepository> dpJobRepositoryProvider;

  /**
   * Feeds the constructor, while busProvider below is a separate Provider of the same type whose
   * value goes to injectBus, so each get calls both.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<FirebasePerformance> providesFirebasePerformanceProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies; everything is resolved lazily in get.
   */
  public GrabParcelInteractorImpl_Factory(Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider,
      Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider,
      Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider, Provider<RxBus> rxBusProvider,
      Provider<RxBus> busProvider,
      Provider<FirebasePerformance> providesFirebasePerformanceProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<AuthApi> authApiProvider) {
    this.getDpJobsUseCaseProvider = getDpJobsUseCaseProvider;
    this.getDpZonesUseCaseProvider = getDpZonesUseCaseProvider;
    this.getParcelPhotosUseCaseProvider = getParcelPhotosUseCaseProvider;
    this.saveParcelPhotoUseCaseProvider = saveParcelPhotoUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.busProvider = busProvider;
    this.providesFirebasePerformanceProvider = providesFirebasePerformanceProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public GrabParcelInteractorImpl get() {
    // Constructor arguments are resolved first, in parameter order, and the instance is built
    // before any member injection runs. The GrabParcelInteractorImpl constructor therefore cannot
    // use any value passed to the inject methods below, such as the DSApi or the database.
    GrabParcelInteractorImpl instance = newInstance(getDpJobsUseCaseProvider.get(), getDpZonesUseCaseProvider.get(), getParcelPhotosUseCaseProvider.get(), saveParcelPhotoUseCaseProvider.get(), waypointRepositoryProvider.get(), dpJobRepositoryProvider.get(), rxBusProvider.get());
    // Member injection follows construction in this fixed order. If a Provider throws here, the
    // exception propagates out of get and the partly set instance is never returned.
    BaseDaoAccess_MembersInjector.injectBus(instance, busProvider.get());
    BaseDaoAccess_MembersInjector.injectProvidesFirebasePerformance(instance, providesFirebasePerformanceProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same fifteen providers in the same order.
   * Swapping two providers of the same type, such as rxBusProvider and busProvider, still compiles
   * but sends each value to the other slot.
   */
  public static GrabParcelInteractorImpl_Factory create(
      Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider,
      Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider,
      Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider, Provider<RxBus> rxBusProvider,
      Provider<RxBus> busProvider,
      Provider<FirebasePerformance> providesFirebasePerformanceProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<DSApi> dsApiProvider,
      Provider<AuthApi> authApiProvider) {
    return new GrabParcelInteractorImpl_Factory(getDpJobsUseCaseProvider, getDpZonesUseCaseProvider, getParcelPhotosUseCaseProvider, saveParcelPhotoUseCaseProvider, waypointRepositoryProvider, dpJobRepositoryProvider, rxBusProvider, busProvider, providesFirebasePerformanceProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, authApiProvider);
  }

  /**
   * Calls only the seven-argument constructor and skips all eight member injections. An instance
   * made here lacks those values unless GrabParcelInteractorImpl_MembersInjector.injectMembers is
   * applied to it afterwards.
   */
  public static GrabParcelInteractorImpl newInstance(GetDpJobsUseCase getDpJobsUseCase,
      GetDpZonesUseCase getDpZonesUseCase, GetParcelPhotosUseCase getParcelPhotosUseCase,
      SaveParcelPhotoUseCase saveParcelPhotoUseCase, WaypointRepository waypointRepository,
      DPJobRepository dpJobRepository, RxBus rxBus) {
    return new GrabParcelInteractorImpl(getDpJobsUseCase, getDpZonesUseCase, getParcelPhotosUseCase, saveParcelPhotoUseCase, waypointRepository, dpJobRepository, rxBus);
  }
}
