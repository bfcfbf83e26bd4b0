/*
 * Hands out the NVRoomDatabase by calling AppModule.providesDriveDatabase on the stored module.
 * Each get() calls the module afresh and this class keeps no instance, so sharing one database
 * rests on the module.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDriveDatabaseFactory implements Factory<NVRoomDatabase> {
  private final AppModule module;

  public AppModule_ProvidesDriveDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NVRoomDatabase get() {
    return providesDriveDatabase(module);
  }

  public static AppModule_ProvidesDriveDatabaseFactory create(AppModule module) {
    return new AppModule_ProvidesDriveDatabaseFactory(module);
  }

  // A null from the module raises NullPointerException here instead of being returned.
  public static NVRoomDatabase providesDriveDatabase(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDriveDatabase());
  }
}
