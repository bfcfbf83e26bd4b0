/*
 * Dagger factory for CodLimitUseCaseImpl, built from shared preferences and three repositories: a
 * WaypointRepository, a ParcelRepository and a PodJobParcelRepository. Providers are held from
 * construction. get resolves all four, casts each one to its parameter type, and forwards them to
 * newInstance, which calls the use case constructor and so gives a new instance per call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class CodLimitUseCaseImpl_Factory implements Factory {
  private final Provider sharedPrefProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider parcelRepositoryProvider;

  /**
   * Supplies the PodJobParcelRepository. Its field name differs from the newInstance parameter
   * name parcelJobParcel, but both sit fourth in every parameter list.
   */
  private final Provider parcelPodJobParcelRepositoryProvider;

  public CodLimitUseCaseImpl_Factory(Provider sharedPrefProvider,
      Provider waypointRepositoryProvider, Provider parcelRepositoryProvider,
      Provider parcelPodJobParcelRepositoryProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.parcelPodJobParcelRepositoryProvider = parcelPodJobParcelRepositoryProvider;
  }

  public static CodLimitUseCaseImpl_Factory create(Provider sharedPrefProvider,
      Provider waypointRepositoryProvider, Provider parcelRepositoryProvider,
      Provider parcelPodJobParcelRepositoryProvider) {
    return new CodLimitUseCaseImpl_Factory(sharedPrefProvider, waypointRepositoryProvider, parcelRepositoryProvider, parcelPodJobParcelRepositoryProvider);
  }

  /**
   * Parameter order must match the constructor: preferences first, then the waypoint, parcel and
   * PodJobParcelRepository values.
   */
  public static CodLimitUseCaseImpl newInstance(NVSharedPreferencesRepository sharedPref,
      WaypointRepository waypointRepository,
      ParcelRepository parcelRepository, PodJobParcelRepository parcelJobParcel) {
    return new CodLimitUseCaseImpl(sharedPref, waypointRepository, parcelRepository, parcelJobParcel);
  }

  @Override
  public CodLimitUseCaseImpl get() {
    // Each get resolves all four providers again, left to right.
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (PodJobParcelRepository) parcelPodJobParcelRepositoryProvider.get());
  }
}
