/*
 * Supplies WaypointSessionDataUseCaseImpl objects to Dagger from a single provider of
 * WaypointSessionDataRepository. The provider is stored at construction and is asked for a
 * repository only when get runs. newInstance then calls the constructor, so each get builds a new
 * use case around whatever repository the provider returns.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;


public final class WaypointSessionDataUseCaseImpl_Factory implements Factory {
  private final Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider;

  public WaypointSessionDataUseCaseImpl_Factory(
      Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider) {
    this.waypointSessionDataRepositoryProvider = waypointSessionDataRepositoryProvider;
  }

  public static WaypointSessionDataUseCaseImpl_Factory create(
      Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider) {
    return new WaypointSessionDataUseCaseImpl_Factory(waypointSessionDataRepositoryProvider);
  }

  public static WaypointSessionDataUseCaseImpl newInstance(
      WaypointSessionDataRepository waypointSessionDataRepository) {
    return new WaypointSessionDataUseCaseImpl(waypointSessionDataRepository);
  }

  @Override
  public WaypointSessionDataUseCaseImpl get() {
    // A failure from the repository provider propagates from here before any use case exists.
    return newInstance(waypointSessionDataRepositoryProvider.get());
  }
}
