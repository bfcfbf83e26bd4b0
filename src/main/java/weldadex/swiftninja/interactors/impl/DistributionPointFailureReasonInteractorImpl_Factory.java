/*
 * Builds DistributionPointFailureReasonInteractorImpl objects as a Dagger Factory from thirteen
 * providers. The first five supply the constructor arguments, which pass through newInstance. The
 * last eight supply fields that BaseDaoAccess_MembersInjector sets after construction. get() takes
 * one value from each provider, builds the object and injects the eight members in a fixed order
 * before returning it. The providers are raw types, so each value is cast to its expected type
 * where it is used.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;


import weldadex.swiftninja.mvvm.bus.RxBus;

import app.prefs.PrefsStore;

public final class DistributionPointFailureReasonInteractorImpl_Factory implements Factory {
  /**
   * These first five providers feed the constructor. get() passes their values to newInstance in
   * exactly this order, so this grouping must stay in step with newInstance's parameter list.
   */
  private final Provider getFailureReasonsUseCaseProvider;

  private final Provider getParcelsUseCaseProvider;

  private final Provider getWaypointUseCaseProvider;

  private final Provider parcelRepositoryProvider;

  private final Provider getWaypointPhotosUseCaseProvider;

  /**
   * This and the next seven providers feed members that are set after construction rather than
   * through the constructor. They match the eight providers held by
   * DistributionPointFailureReasonInteractorImpl_MembersInjector.
   */
  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  /**
   * Despite the repository-style name, get() casts this provider's value to PrefsStore before
   * injecting it.
   */
  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. A null provider is not rejected here and would surface only as a NullPointerException
   * inside get().
   */
  public DistributionPointFailureReasonInteractorImpl_Factory(Provider getFailureReasonsUseCaseProvider, Provider getParcelsUseCaseProvider, Provider getWaypointUseCaseProvider, Provider parcelRepositoryProvider, Provider getWaypointPhotosUseCaseProvider, Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    this.getFailureReasonsUseCaseProvider = getFailureReasonsUseCaseProvider;
    this.getParcelsUseCaseProvider = getParcelsUseCaseProvider;
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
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
   * Static equivalent of the constructor. All thirteen parameters share the raw Provider type, so
   * swapping two of them still compiles but fails with a ClassCastException at the matching cast
   * in get().
   */
  public static DistributionPointFailureReasonInteractorImpl_Factory create(Provider getFailureReasonsUseCaseProvider, Provider getParcelsUseCaseProvider, Provider getWaypointUseCaseProvider, Provider parcelRepositoryProvider, Provider getWaypointPhotosUseCaseProvider, Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    return new DistributionPointFailureReasonInteractorImpl_Factory(getFailureReasonsUseCaseProvider, getParcelsUseCaseProvider, getWaypointUseCaseProvider, parcelRepositoryProvider, getWaypointPhotosUseCaseProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved. newInstance itself injects
   * none of the eight BaseDaoAccess members, so a direct caller has to set them separately, for
   * example through the MembersInjector.
   */
  public static DistributionPointFailureReasonInteractorImpl newInstance(GetFailureReasonsUseCase gfruc, GetParcelsUseCase gpuc, WaypointUseCase wuc, ParcelRepository repository, GetWaypointPhotosUseCase gwpuc) {
    return new DistributionPointFailureReasonInteractorImpl(gfruc, gpuc, wuc, repository, gwpuc);
  }

  @Override
  public DistributionPointFailureReasonInteractorImpl get() {
    // Each of the five constructor providers is queried exactly once per get() call. Whether that
    // returns a new object or a shared one depends on how each provider is bound, not on this
    // class.
    DistributionPointFailureReasonInteractorImpl instance = newInstance((GetFailureReasonsUseCase) getFailureReasonsUseCaseProvider.get(), (GetParcelsUseCase) getParcelsUseCaseProvider.get(), (WaypointUseCase) getWaypointUseCaseProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (GetWaypointPhotosUseCase) getWaypointPhotosUseCaseProvider.get());
    // Member injection has to follow construction because it writes into the instance that already
    // exists. These eight calls repeat
    // DistributionPointFailureReasonInteractorImpl_MembersInjector.injectMembers in the same
    // order.
    BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
    // The instance lives only in a local variable until this point, so if any provider or cast
    // throws, the exception propagates and no partly injected object is returned.
    return instance;
  }
}
