/*
 * Builds PickupManagementInteractorImpl for Dagger in two stages. First, newInstance passes four
 * resolved dependencies to the constructor. Then eight values are assigned to the instance through
 * static helpers on BaseDaoAccess_MembersInjector. The factory holds twelve providers and resolves
 * each one on every get() call. Two of them share the NVSharedPreferencesRepository type: one
 * feeds the constructor and the other feeds an injected field, so nothing but their position keeps
 * them apart.
 */
package weldadex.swiftninja.interactors.impl;

import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;
import app.prefs.PrefsStore;
import dagger.internal.Factory;

public final class PickupManagementInteractorImpl_Factory implements Factory<PickupManagementInteractorImpl> {
  private final Provider<WaypointUseCase> getWaypointUseCaseProvider;

  private final Provider<FailureReasonRepository> failureReasonRepositoryProvider;

  private final Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  /**
   * Feeds the constructor's fourth argument. nvSharedPreferencesRepositoryProvider has the same
   * type but fills the injected field instead, and the two yield one shared object only if their
   * binding is scoped to return a single instance.
   */
  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider;

  /**
   * This provider and those below it are not constructor arguments. get() resolves them only after
   * newInstance has returned and hands each value to a BaseDaoAccess_MembersInjector helper.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  /**
   * Despite its name it supplies a PrefsStore, not an NVSharedPreferencesRepository. Its value
   * goes to injectMSharedPreferencesRepository.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository>
      nvSharedPreferencesRepositoryProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created here. A null
   * provider goes unnoticed until get() dereferences it and throws NullPointerException.
   */
  public PickupManagementInteractorImpl_Factory(
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<AuthApi> authApiProvider) {
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.nvSharedPreferencesProvider = nvSharedPreferencesProvider;
    this.busProvider = busProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public PickupManagementInteractorImpl get() {
    // Construction comes first and field assignment after. Code inside
    // PickupManagementInteractorImpl's constructor therefore runs before any of the eight values
    // below have been set by these calls.
    PickupManagementInteractorImpl instance =
        newInstance(
            getWaypointUseCaseProvider.get(),
            failureReasonRepositoryProvider.get(),
            getWaypointPhotosUseCaseProvider.get(),
            nvSharedPreferencesProvider.get());
    // Every get() call resolves each provider once. With an unscoped binding, each instance built
    // here receives its own freshly provided object. These eight assignments follow the same order
    // as PickupManagementInteractorImpl_MembersInjector.injectMembers, so both paths leave the
    // same fields set.
    BaseDaoAccess_MembersInjector.injectBus(instance, busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(
        instance, mSharedPreferencesRepositoryProvider.get());
    // Takes nvSharedPreferencesRepositoryProvider, not nvSharedPreferencesProvider, which was
    // already spent on the constructor argument above.
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(
        instance, nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    // Returns only after all eight assignments finish. If a provider throws partway through, the
    // exception propagates and no partly filled instance is returned.
    return instance;
  }

  /**
   * Static entry point that just forwards to the constructor. Arguments are matched by position,
   * and since the fourth and eighth parameters share a type, swapping them still compiles.
   */
  public static PickupManagementInteractorImpl_Factory create(
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<AuthApi> authApiProvider) {
    return new PickupManagementInteractorImpl_Factory(
        getWaypointUseCaseProvider,
        failureReasonRepositoryProvider,
        getWaypointPhotosUseCaseProvider,
        nvSharedPreferencesProvider,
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
   * Calls the constructor and nothing else. An object obtained this way has none of the eight
   * injected values until a MembersInjector such as PickupManagementInteractorImpl_MembersInjector
   * is applied to it.
   */
  public static PickupManagementInteractorImpl newInstance(
      WaypointUseCase getWaypointUseCase,
      FailureReasonRepository failureReasonRepository,
      GetWaypointPhotosUseCase getWaypointPhotosUseCase,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    return new PickupManagementInteractorImpl(
        getWaypointUseCase,
        failureReasonRepository,
        getWaypointPhotosUseCase,
        nvSharedPreferencesRepository);
  }
}
