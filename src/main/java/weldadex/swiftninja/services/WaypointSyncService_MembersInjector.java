/*
 * Fills seven fields of an existing WaypointSyncService from Dagger providers: a DSApi, an RxBus,
 * the shared-preferences repository, the Room database and the job, multi-piece shipment and
 * waypoint repositories. The constructor or create stores the providers. injectMembers then takes
 * one value from each and passes it to the matching static setter, which writes the service field
 * directly. Unlike the activity injectors, no base-class helper is called here.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.mvvm.bus.RxBus;

@SuppressWarnings("all")
public final class WaypointSyncService_MembersInjector implements MembersInjector<WaypointSyncService> {
  private final Provider<DSApi> dsApiProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DPJobRepository> dpJobRepositoryProvider;

  private final Provider<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  public WaypointSyncService_MembersInjector(Provider<DSApi> dsApiProvider,
      Provider<RxBus> busProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider) {
    this.dsApiProvider = dsApiProvider;
    this.busProvider = busProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
    this.multiPieceShipmentRepositoryProvider = multiPieceShipmentRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
  }

  @Override
  public void injectMembers(WaypointSyncService instance) {
    // Each get() runs once per injectMembers call, in the order below. If one throws, the fields
    // before it keep their new values and those after it stay unset.
    injectDsApi(instance, dsApiProvider.get());
    injectBus(instance, busProvider.get());
    injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    injectDpJobRepository(instance, dpJobRepositoryProvider.get());
    injectMultiPieceShipmentRepository(instance, multiPieceShipmentRepositoryProvider.get());
    injectWaypointRepository(instance, waypointRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. All seven provider types differ, so passing them in the wrong
   * order fails to compile rather than misassigning a field.
   */
  public static MembersInjector<WaypointSyncService> create(Provider<DSApi> dsApiProvider,
      Provider<RxBus> busProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider) {
    return new WaypointSyncService_MembersInjector(dsApiProvider, busProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dpJobRepositoryProvider, multiPieceShipmentRepositoryProvider, waypointRepositoryProvider);
  }

  /**
   * Each static setter writes exactly one field directly, so these fields must stay accessible
   * from this package. A setter can also be called on its own to replace a single dependency.
   */
  public static void injectDsApi(WaypointSyncService instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectBus(WaypointSyncService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectNvSharedPreferencesRepository(WaypointSyncService instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }

  /**
   * The database and the repositories arrive as separate objects from separate providers. Whether
   * the repositories share this database instance depends on how those providers are bound, not on
   * this class.
   */
  public static void injectNvRoomDatabase(WaypointSyncService instance,
      NVRoomDatabase nvRoomDatabase) {
    instance.nvRoomDatabase = nvRoomDatabase;
  }

  public static void injectDpJobRepository(WaypointSyncService instance,
      DPJobRepository dpJobRepository) {
    instance.dpJobRepository = dpJobRepository;
  }

  public static void injectMultiPieceShipmentRepository(WaypointSyncService instance,
      MultiPieceShipmentRepository multiPieceShipmentRepository) {
    instance.multiPieceShipmentRepository = multiPieceShipmentRepository;
  }

  public static void injectWaypointRepository(WaypointSyncService instance,
      WaypointRepository waypointRepository) {
    instance.waypointRepository = waypointRepository;
  }
}
