/*
 * Builds a GrabMetadataRepository from the module and a database provider. Each get call pulls a
 * database from the provider and passes it to the module method; whether that database is fresh or
 * shared depends on the provider, not on this class.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.data.repository.GrabMetadataRepository;
import weldadex.swiftninja.mvvm.database.NVRoomDatabase;


public final class AppModule_ProvideGrabMetadataRepositoryFactory implements Factory {
  private final AppModule module;
  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  public AppModule_ProvideGrabMetadataRepositoryFactory(AppModule module,  Provider<NVRoomDatabase>  nvRoomDatabaseProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
  }

  @Override
  public GrabMetadataRepository get() {
    // The database is fetched lazily here, when get runs, not when the factory is built.
    return provideGrabMetadataRepository(module, nvRoomDatabaseProvider.get());
  }

  public static AppModule_ProvideGrabMetadataRepositoryFactory create(AppModule module, Provider<NVRoomDatabase>  nvRoomDatabaseProvider) {
    return new AppModule_ProvideGrabMetadataRepositoryFactory(module, nvRoomDatabaseProvider);
  }

  public static GrabMetadataRepository provideGrabMetadataRepository(AppModule module, NVRoomDatabase nvRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideGrabMetadataRepository(nvRoomDatabase));
  }
}
