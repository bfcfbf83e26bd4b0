package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;

import yd.f_2;

/**
 * Builds a WaypointSessionDataUseCaseImpl from its single repository.
 */
public final class WaypointSessionDataUseCaseImpl_Factory implements f_2 {
  private final a_2<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider;

  public WaypointSessionDataUseCaseImpl_Factory(
      a_2<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider) {
    this.waypointSessionDataRepositoryProvider = waypointSessionDataRepositoryProvider;
  }

  public static WaypointSessionDataUseCaseImpl_Factory create(
      a_2<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider) {
    return new WaypointSessionDataUseCaseImpl_Factory(waypointSessionDataRepositoryProvider);
  }

  public static WaypointSessionDataUseCaseImpl newInstance(
      WaypointSessionDataRepository waypointSessionDataRepository) {
    return new WaypointSessionDataUseCaseImpl(waypointSessionDataRepository);
  }

  /**
   * Resolves the holder on every call and returns a new instance each time.
   */
  @Override
  public WaypointSessionDataUseCaseImpl get() {
    return newInstance(waypointSessionDataRepositoryProvider.get());
  }
}
