/*
 * Builds a MY711ParcelInteractorImpl by calling its five-argument constructor (jobs and zones use
 * cases, waypoint and job repositories, and an RxBus), then injecting the eight members shared
 * through BaseDaoAccess_MembersInjector. The thirteen raw providers are stored at construction and
 * called only inside get(), which asks each of them once per call, so every get() yields a new
 * interactor wired from fresh provider results. Two providers deal in RxBus, one for the
 * constructor and one for the injected bus member, and the class keeps them as separate fields.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;


import weldadex.swiftninja.mvvm.bus.RxBus;
import app.prefs.PrefsStore;

public final class MY711ParcelInteractorImpl_Factory implements Factory {
  private final Provider getDpJobsUseCaseProvider;

  private final Provider getDpZonesUseCaseProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider dpJobRepositoryProvider;

  /**
   * Last of the five providers consumed by the constructor; it supplies the constructor's own
   * RxBus argument.
   */
  private final Provider rxBusProvider;

  /**
   * First of the eight providers used only for member injection, listed in the same order as in
   * MY711ParcelInteractorImpl_MembersInjector.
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
   * rxBusProvider and busProvider both yield an RxBus and sit next to each other. Swapping them
   * passes every cast and silently gives the constructor the bus meant for the injected field, and
   * the other way round. Other order mistakes show up as a ClassCastException in get().
   */
  public MY711ParcelInteractorImpl_Factory(Provider getDpJobsUseCaseProvider,
      Provider getDpZonesUseCaseProvider, Provider waypointRepositoryProvider,
      Provider dpJobRepositoryProvider, Provider rxBusProvider, Provider busProvider,
      Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    this.getDpJobsUseCaseProvider = getDpJobsUseCaseProvider;
    this.getDpZonesUseCaseProvider = getDpZonesUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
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
   * Forwards the thirteen providers unchanged to the constructor, so the ordering constraint on
   * the constructor applies to every caller of create.
   */
  public static MY711ParcelInteractorImpl_Factory create(
      Provider getDpJobsUseCaseProvider, Provider getDpZonesUseCaseProvider,
      Provider waypointRepositoryProvider, Provider dpJobRepositoryProvider,
      Provider rxBusProvider, Provider busProvider, Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    return new MY711ParcelInteractorImpl_Factory(getDpJobsUseCaseProvider,
        getDpZonesUseCaseProvider, waypointRepositoryProvider, dpJobRepositoryProvider,
        rxBusProvider, busProvider, mAppExecutorsProvider,
        mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider,
        nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Takes only the five constructor dependencies; an instance made here alone never receives the
   * eight injected members, including the second bus.
   */
  public static MY711ParcelInteractorImpl newInstance(GetDpJobsUseCase getDpJobsUseCase,
      GetDpZonesUseCase getDpZonesUseCase, WaypointRepository waypointRepository,
      DPJobRepository dpJobRepository, RxBus rxBus) {
    return new MY711ParcelInteractorImpl(getDpJobsUseCase, getDpZonesUseCase, waypointRepository, dpJobRepository, rxBus);
  }

  @Override
  public MY711ParcelInteractorImpl get() {
    // The constructor gets its RxBus from rxBusProvider, while the bus injected just below
    // comes from busProvider. Whether the two are the same object depends on the providers passed
    // in.
    MY711ParcelInteractorImpl instance = newInstance((GetDpJobsUseCase) getDpJobsUseCaseProvider.get(), (GetDpZonesUseCase) getDpZonesUseCaseProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (DPJobRepository) dpJobRepositoryProvider.get(), (RxBus) rxBusProvider.get());
    // Injection starts only after the constructor has returned, so the constructor sees none of
    // these members; the order below matches the member injector's.
    BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    // If any provider above throws, get() ends without returning the partly wired instance.
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
    return instance;
  }
}
