package weldadex.swiftninja.interactors.impl;

import bus.EventBus;
import me.a_2;
import yd.f_2;

import app.prefs.PrefsStore;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

/**
 * Builds a VerifiedDeliveryInteractorImpl in two steps: four constructor arguments, then the same
 * eight base fields that VerifiedDeliveryInteractorImpl_MembersInjector sets. The two lists must
 * change together.
 */
public final class VerifiedDeliveryInteractorImpl_Factory implements f_2 {
  private final a_2 waypointUseCaseProvider;

  private final a_2 parcelUseCaseProvider;

  private final a_2 rxBusProvider;

  private final a_2 parcelRepositoryProvider;

  private final a_2 busProvider;

  private final a_2 mAppExecutorsProvider;

  private final a_2 mSharedPreferencesRepositoryProvider;

  private final a_2 nvSharedPreferencesRepositoryProvider;

  private final a_2 nvRoomDatabaseProvider;

  private final a_2 dsApiProvider;

  private final a_2 dwsApiProvider;

  private final a_2 authApiProvider;

  /**
   * Argument order is positional and every parameter has the same type. Swapping rxBusProvider and
   * busProvider would compile and run without any error, since both are cast to EventBus.
   */
  public VerifiedDeliveryInteractorImpl_Factory(a_2 waypointUseCaseProvider,
      a_2 parcelUseCaseProvider, a_2 rxBusProvider,
      a_2 parcelRepositoryProvider, a_2 busProvider,
      a_2 mAppExecutorsProvider,
      a_2 mSharedPreferencesRepositoryProvider,
      a_2 nvSharedPreferencesRepositoryProvider,
      a_2 nvRoomDatabaseProvider, a_2 dsApiProvider,
      a_2 dwsApiProvider, a_2 authApiProvider) {
    this.waypointUseCaseProvider = waypointUseCaseProvider;
    this.parcelUseCaseProvider = parcelUseCaseProvider;
    this.rxBusProvider = rxBusProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.busProvider = busProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  public static VerifiedDeliveryInteractorImpl_Factory create(
      a_2 waypointUseCaseProvider,
      a_2 parcelUseCaseProvider, a_2 rxBusProvider,
      a_2 parcelRepositoryProvider, a_2 busProvider,
      a_2 mAppExecutorsProvider,
      a_2 mSharedPreferencesRepositoryProvider,
      a_2 nvSharedPreferencesRepositoryProvider,
      a_2 nvRoomDatabaseProvider, a_2 dsApiProvider,
      a_2 dwsApiProvider, a_2 authApiProvider) {
    return new VerifiedDeliveryInteractorImpl_Factory(waypointUseCaseProvider, parcelUseCaseProvider, rxBusProvider, parcelRepositoryProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * This is a plain constructor call with no field injection, so an instance made here still has
   * its base fields unset.
   */
  public static VerifiedDeliveryInteractorImpl newInstance(WaypointUseCase wuc,
      GetParcelUseCase gpuc, EventBus rxBus, ParcelRepository repository) {
    return new VerifiedDeliveryInteractorImpl(wuc, gpuc, rxBus, repository);
  }

  @Override
  public VerifiedDeliveryInteractorImpl get() {
    // The instance is returned only after all eight injections below. If any supplier throws, the
    // half-built instance is never returned.
    VerifiedDeliveryInteractorImpl instance = newInstance((WaypointUseCase) waypointUseCaseProvider.get(), (GetParcelUseCase) parcelUseCaseProvider.get(), (EventBus) rxBusProvider.get(), (ParcelRepository) parcelRepositoryProvider.get());
    // rxBusProvider feeds the constructor while busProvider feeds this base field, so the two may
    // supply different buses.
    BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) busProvider.get());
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
