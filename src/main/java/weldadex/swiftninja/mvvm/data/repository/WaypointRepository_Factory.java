/*
 * Builds a WaypointRepository in two stages. First the constructor gets a JobRepository and an
 * NVRoomDatabase. Then DSApi and RxBus are set as fields through
 * WaypointRepository_MembersInjector's static setters. Each of the four dependencies comes from
 * its own Provider, which is queried once per get() call.
 */
package weldadex.swiftninja.mvvm.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.bus.RxBus;

public final class WaypointRepository_Factory implements Factory<WaypointRepository> {
  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<RxBus> busProvider;

  public WaypointRepository_Factory(Provider<JobRepository> jobRepositoryProvider,
      Provider<NVRoomDatabase> roomDatabaseProvider, Provider<DSApi> dsApiProvider, Provider<RxBus> busProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.busProvider = busProvider;
  }

  @Override
  public WaypointRepository get() {
    // Only the two constructor dependencies exist at this point, so the WaypointRepository
    // constructor must not use dsApi or bus, which are still unset.
    WaypointRepository instance = newInstance(jobRepositoryProvider.get(), roomDatabaseProvider.get());
    // Field injection has to follow construction, because the setters need the instance. DSApi is
    // set before RxBus, the same order injectMembers uses.
    WaypointRepository_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    WaypointRepository_MembersInjector.injectBus(instance, busProvider.get());
    return instance;
  }

  public static WaypointRepository_Factory create(Provider<JobRepository> jobRepositoryProvider,
      Provider<NVRoomDatabase> roomDatabaseProvider, Provider<DSApi> dsApiProvider, Provider<RxBus> busProvider) {
    return new WaypointRepository_Factory(jobRepositoryProvider, roomDatabaseProvider, dsApiProvider, busProvider);
  }

  /**
   * Returns a repository whose dsApi and bus fields are still unset. Callers that bypass get()
   * must inject those fields themselves, for example with WaypointRepository_MembersInjector.
   */
  public static WaypointRepository newInstance(JobRepository jobRepository,
      NVRoomDatabase roomDatabase) {
    return new WaypointRepository(jobRepository, roomDatabase);
  }
}
