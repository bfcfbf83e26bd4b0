/*
 * Builds VerifiedDeliveryInteractorImpl in two stages. The four providers for WaypointUseCase,
 * GetParcelUseCase, RxBus and ParcelRepository feed the constructor through newInstance, and the
 * other eight feed the BaseDaoAccess_MembersInjector setters afterwards. Every dependency is
 * resolved lazily, one get() per provider on each call to get(), so one factory object can produce
 * many instances. The member-injection steps match those in
 * VerifiedDeliveryInteractorImpl_MembersInjector and run in the same order.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.internal.Factory;
import javax.inject.Provider;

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

public final class VerifiedDeliveryInteractorImpl_Factory implements Factory {
  private final Provider waypointUseCaseProvider;

  private final Provider parcelUseCaseProvider;

  /**
   * This provider supplies the RxBus passed to the constructor, while busProvider supplies the
   * RxBus stored by injectBus. Nothing here requires the two to yield the same object.
   */
  private final Provider rxBusProvider;

  private final Provider parcelRepositoryProvider;

  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  /**
   * Argument order is positional and every parameter has the same type. Swapping rxBusProvider and
   * busProvider would compile and run without any error, since both are cast to RxBus.
   */
  public VerifiedDeliveryInteractorImpl_Factory(Provider waypointUseCaseProvider,
      Provider parcelUseCaseProvider, Provider rxBusProvider,
      Provider parcelRepositoryProvider, Provider busProvider,
      Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider dsApiProvider,
      Provider dwsApiProvider, Provider authApiProvider) {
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

  /**
   * Forwards all twelve providers unchanged to the constructor, in the same positional order.
   */
  public static VerifiedDeliveryInteractorImpl_Factory create(
      Provider waypointUseCaseProvider,
      Provider parcelUseCaseProvider, Provider rxBusProvider,
      Provider parcelRepositoryProvider, Provider busProvider,
      Provider mAppExecutorsProvider,
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider dsApiProvider,
      Provider dwsApiProvider, Provider authApiProvider) {
    return new VerifiedDeliveryInteractorImpl_Factory(waypointUseCaseProvider, parcelUseCaseProvider, rxBusProvider, parcelRepositoryProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Only runs the constructor. An instance obtained from newInstance alone has none of the eight
   * injected members set, so callers must inject them separately, as get() does.
   */
  public static VerifiedDeliveryInteractorImpl newInstance(WaypointUseCase wuc,
      GetParcelUseCase gpuc, RxBus rxBus, ParcelRepository repository) {
    return new VerifiedDeliveryInteractorImpl(wuc, gpuc, rxBus, repository);
  }

  @Override
  public VerifiedDeliveryInteractorImpl get() {
    // Constructor dependencies are resolved first, in parameter order. A failing provider among
    // these four therefore throws before any member provider is touched.
    VerifiedDeliveryInteractorImpl instance = newInstance((WaypointUseCase) waypointUseCaseProvider.get(), (GetParcelUseCase) parcelUseCaseProvider.get(), (RxBus) rxBusProvider.get(), (ParcelRepository) parcelRepositoryProvider.get());
    // Members are set only after construction, so code running inside the
    // VerifiedDeliveryInteractorImpl constructor cannot see them yet. They are set in this order:
    // bus, executors, both preference stores, database, then the three APIs.
    BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
    // If any setter above fails, the exception propagates out of get() and the partly filled local
    // instance is never returned.
    return instance;
  }
}
