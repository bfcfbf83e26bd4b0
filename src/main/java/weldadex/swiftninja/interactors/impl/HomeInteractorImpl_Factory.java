/*
 * Builds a HomeInteractorImpl in two phases: get() first calls the constructor with the route,
 * handover and survey dependencies, then hands the new instance to BaseDaoAccess_MembersInjector
 * for eight more members (bus, executors, two preference stores, the Room database and three REST
 * APIs). Every dependency comes through a raw javax.inject Provider held in a final field, and
 * each get() call asks every provider again, so whether two interactors share a dependency is
 * decided by the providers, not here. Because the providers are untyped, a provider of the wrong
 * type is caught only by a cast in get(), not when the factory is built.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;


import weldadex.swiftninja.mvvm.bus.RxBus;
import app.prefs.PrefsStore;

public final class HomeInteractorImpl_Factory implements Factory {
  /**
   * Feeds the first constructor argument; the handover and survey providers are the other two, and
   * the remaining eight fields feed only the member injection in get().
   */
  private final Provider routesUseCaseProvider;

  private final Provider handoverRepositoryProvider;

  private final Provider surveyUseCaseProvider;

  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get(); since every
   * parameter has the same raw type, a swapped pair still compiles and shows up only when get()
   * runs.
   */
  public HomeInteractorImpl_Factory(Provider routesUseCaseProvider,
      Provider handoverRepositoryProvider, Provider surveyUseCaseProvider,
      Provider busProvider, Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.handoverRepositoryProvider = handoverRepositoryProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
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
   * Passes its arguments to the constructor in the same order, so callers must list the providers
   * in exactly this sequence.
   */
  public static HomeInteractorImpl_Factory create(Provider routesUseCaseProvider,
      Provider handoverRepositoryProvider, Provider surveyUseCaseProvider,
      Provider busProvider, Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    return new HomeInteractorImpl_Factory(routesUseCaseProvider,
        handoverRepositoryProvider, surveyUseCaseProvider,
        busProvider, mAppExecutorsProvider,
        mSharedPreferencesRepositoryProvider,
        nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider,
        dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved; it does not supply the
   * eight members that get() injects afterwards, so an instance made here alone lacks them.
   */
  public static HomeInteractorImpl newInstance(RoutesUseCase routesUseCase,
      IHandoverRepository handoverRepository, SurveyUseCase surveyUseCase) {
    return new HomeInteractorImpl(routesUseCase, handoverRepository, surveyUseCase);
  }

  @Override
  public HomeInteractorImpl get() {
    // The constructor runs before any injection below, so it cannot rely on the injected members;
    // Java evaluates the three provider calls left to right.
    HomeInteractorImpl instance = newInstance((RoutesUseCase) routesUseCaseProvider.get(), (IHandoverRepository) handoverRepositoryProvider.get(), (SurveyUseCase) surveyUseCaseProvider.get());
    // Injections follow a fixed order with one provider call each; if a provider throws, get()
    // fails and the partly injected instance is never returned.
    BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
    return instance;
  }
}
