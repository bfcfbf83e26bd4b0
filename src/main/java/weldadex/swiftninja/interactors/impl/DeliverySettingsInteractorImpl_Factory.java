/*
 * Builds DeliverySettingsInteractorImpl objects for Dagger. get() passes six provider values to
 * the constructor through newInstance, then writes eight more through the
 * BaseDaoAccess_MembersInjector setters. The RxBus, AppExecutors and NVSharedPreferencesRepository
 * types appear on both sides, so each finished instance receives two values of each: one from a
 * constructor provider and one from a setter provider. The two are the same object only if both
 * providers return it. Every get() asks all fourteen providers again.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.prefs.PrefsStore;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;


/**
 * The fields are raw Provider, so type checks happen only at the casts inside get().
 */
public final class DeliverySettingsInteractorImpl_Factory implements Factory {
  /**
   * Feeds the constructor; mAppExecutorsProvider below supplies the setter value of the same type.
   */
  private final Provider appExecutorsProvider;

  /**
   * Supplies the constructor RxBus; busProvider feeds the setter one.
   */
  private final Provider rxBusProvider;

  private final Provider jobRepositoryProvider;

  private final Provider parcelRepositoryProvider;

  private final Provider multiPieceShipmentUseCaseProvider;

  /**
   * Supplies the constructor NVSharedPreferencesRepository; nvSharedPreferencesRepositoryProvider
   * feeds the setter one.
   */
  private final Provider nvSharedPrefProvider;

  /**
   * The providers from here on are used only after construction.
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
   * Argument order matters more than usual here. Swapping appExecutorsProvider with
   * mAppExecutorsProvider, rxBusProvider with busProvider, or nvSharedPrefProvider with
   * nvSharedPreferencesRepositoryProvider passes every cast in get() and goes unnoticed.
   */
  public DeliverySettingsInteractorImpl_Factory(Provider appExecutorsProvider, Provider rxBusProvider, Provider jobRepositoryProvider, Provider parcelRepositoryProvider, Provider multiPieceShipmentUseCaseProvider, Provider nvSharedPrefProvider, Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.rxBusProvider = rxBusProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.multiPieceShipmentUseCaseProvider = multiPieceShipmentUseCaseProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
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
   * Uses the same fourteen-argument order as the constructor, so a change to one must also be made
   * to the other.
   */
  public static DeliverySettingsInteractorImpl_Factory create(Provider appExecutorsProvider,
      Provider rxBusProvider, Provider jobRepositoryProvider, Provider parcelRepositoryProvider,
      Provider multiPieceShipmentUseCaseProvider, Provider nvSharedPrefProvider,
      Provider busProvider, Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider,
      Provider authApiProvider) {
    return new DeliverySettingsInteractorImpl_Factory(appExecutorsProvider, rxBusProvider, jobRepositoryProvider, parcelRepositoryProvider, multiPieceShipmentUseCaseProvider, nvSharedPrefProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Runs the constructor only. None of the eight setter values are applied to an object made here
   * alone.
   */
  public static DeliverySettingsInteractorImpl newInstance(AppExecutors appExecutors, RxBus rxBus, JobRepository jobRepository, ParcelRepository parcelRepository, MultiPieceShipmentUseCase multiPieceShipmentUseCase, NVSharedPreferencesRepository nvSharedPref) {
    return new DeliverySettingsInteractorImpl(appExecutors, rxBus, jobRepository, parcelRepository, multiPieceShipmentUseCase, nvSharedPref);
  }

  @Override
  public DeliverySettingsInteractorImpl get() {
    // The constructor runs before any setter, so it cannot see the eight values written below.
    DeliverySettingsInteractorImpl instance = newInstance((AppExecutors) appExecutorsProvider.get(), (RxBus) rxBusProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (MultiPieceShipmentUseCase) multiPieceShipmentUseCaseProvider.get(), (NVSharedPreferencesRepository) nvSharedPrefProvider.get());
    // If a provider throws during these steps, get() stops and the partly filled instance is never
    // returned.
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
