/*
 * Dagger factory for EditSequenceV2UseCaseImpl, built from a waypoint repository, shared
 * preferences, a route waypoints sequence repository, a DwsApi and an RxBus. Providers are stored
 * at construction. get resolves all five in parameter order, casts each one to its type, and
 * passes them to newInstance, which constructs a new use case on every call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DwsApi;

import weldadex.swiftninja.mvvm.bus.RxBus;


public final class EditSequenceV2UseCaseImpl_Factory implements Factory {
  private final Provider waypointRepositoryProvider;

  private final Provider sharedPrefProvider;

  private final Provider routeWaypointsSequenceRepositoryProvider;

  private final Provider cttApiProvider;

  private final Provider busProvider;

  /**
   * Stores the providers without checking them. Because the parameters are raw Provider, a
   * mismatch in any of the five positions only shows up as a ClassCastException from get.
   */
  public EditSequenceV2UseCaseImpl_Factory(Provider waypointRepositoryProvider,
      Provider sharedPrefProvider, Provider routeWaypointsSequenceRepositoryProvider,
      Provider cttApiProvider, Provider busProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.routeWaypointsSequenceRepositoryProvider = routeWaypointsSequenceRepositoryProvider;
    this.cttApiProvider = cttApiProvider;
    this.busProvider = busProvider;
  }

  public static EditSequenceV2UseCaseImpl_Factory create(Provider waypointRepositoryProvider,
      Provider sharedPrefProvider, Provider routeWaypointsSequenceRepositoryProvider,
      Provider cttApiProvider, Provider busProvider) {
    return new EditSequenceV2UseCaseImpl_Factory(waypointRepositoryProvider, sharedPrefProvider, routeWaypointsSequenceRepositoryProvider, cttApiProvider, busProvider);
  }

  /**
   * cttApi is typed DwsApi and mBus is the RxBus. These names differ from their types, so match
   * providers to parameters by type and position.
   */
  public static EditSequenceV2UseCaseImpl newInstance(WaypointRepository waypointRepository,
      NVSharedPreferencesRepository sharedPref,
      RouteWaypointsSequenceRepository routeWaypointsSequenceRepository, DwsApi cttApi,
      RxBus mBus) {
    // This is a positional call into the constructor, so the five arguments must stay in the same
    // order as the constructor's parameters.
    return new EditSequenceV2UseCaseImpl(waypointRepository, sharedPref, routeWaypointsSequenceRepository, cttApi, mBus);
  }

  @Override
  public EditSequenceV2UseCaseImpl get() {
    // Each provider's get runs once per call, left to right, so any side effect of resolving the
    // repositories happens before the API and bus are resolved.
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (RouteWaypointsSequenceRepository) routeWaypointsSequenceRepositoryProvider.get(), (DwsApi) cttApiProvider.get(), (RxBus) busProvider.get());
  }
}
