package weldadex.swiftninja.mvvm.di.modules;

import e7.f_2;

import weldadex.swiftninja.mvvm.data.repository.GrabMetadataRepository;
import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import x8.a;

/**
 * Builds the Grab metadata repository through the module, taking the database from its provider.
 */
public final class AppModule_ProvideGrabMetadataRepositoryFactory implements a {
  private final AppModule module;
  private final a<NVRoomDatabase> nvRoomDatabaseProvider;

  public AppModule_ProvideGrabMetadataRepositoryFactory(AppModule module,  a<NVRoomDatabase>  nvRoomDatabaseProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
  }

  /**
   * The database is fetched on each call rather than at construction, so creating the factory
   * never touches it.
   */
  @Override
  public GrabMetadataRepository get() {
    return provideGrabMetadataRepository(module, nvRoomDatabaseProvider.get());
  }

  public static AppModule_ProvideGrabMetadataRepositoryFactory create(AppModule module, a<NVRoomDatabase>  nvRoomDatabaseProvider) {
    return new AppModule_ProvideGrabMetadataRepositoryFactory(module, nvRoomDatabaseProvider);
  }

  /**
   * Static form behind get(); a caller already holding a database can skip the provider.
   */
  public static GrabMetadataRepository provideGrabMetadataRepository(AppModule module, NVRoomDatabase nvRoomDatabase) {
    return f_2.e(module.provideGrabMetadataRepository(nvRoomDatabase));
  }
}
