/*
 * Provides ParcelRepository, the widest binding in this package. AppModule.provideParcelRepository
 * receives the Room database, a JobRepository, a ParcelVanInboundRepository, a
 * CallToActionRepository, the ObjectBox store and the shared-preferences repository. All six
 * arrive as Providers that stay unread until get(), which resolves them and hands the values to
 * the static provideParcelRepository for a null-checked call to the module. Because
 * ParcelRepository depends on other repositories, those repositories are also obtained through
 * their Providers every time this binding is resolved.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideParcelRepositoryFactory implements Factory<ParcelRepository> {
  private final AppModule module;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  /**
   * Source of the JobRepository passed to the module. Together with the two repository Providers
   * below it, it makes ParcelRepository depend on other repositories as well as on storage.
   */
  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider;

  private final Provider<CallToActionRepository> callToActionRepositoryProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideParcelRepositoryFactory(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<JobRepository> jobRepositoryProvider,
      Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
      Provider<CallToActionRepository> callToActionRepositoryProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.callToActionRepositoryProvider = callToActionRepositoryProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideParcelRepositoryFactory create(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<JobRepository> jobRepositoryProvider,
      Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
      Provider<CallToActionRepository> callToActionRepositoryProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideParcelRepositoryFactory(module, nvRoomDatabaseProvider, jobRepositoryProvider, parcelVanInboundRepositoryProvider, callToActionRepositoryProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * Static form that lets callers supply each of the six values directly. The module's result
   * passes through Preconditions.checkNotNull, which throws NullPointerException on null.
   */
  public static ParcelRepository provideParcelRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, JobRepository jobRepository,
      ParcelVanInboundRepository parcelVanInboundRepository,
      CallToActionRepository callToActionRepository, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    return Preconditions.checkNotNull(instance.provideParcelRepository(nvRoomDatabase, jobRepository, parcelVanInboundRepository, callToActionRepository, boxStore, sharedPreferencesRepository));
  }

  @Override
  public ParcelRepository get() {
    // Resolves the six Providers left to right, so the database comes first and the preferences
    // repository last. If resolving any one of them throws, the later ones are not resolved and
    // the module method is not called.
    return provideParcelRepository(module, nvRoomDatabaseProvider.get(), jobRepositoryProvider.get(), parcelVanInboundRepositoryProvider.get(), callToActionRepositoryProvider.get(), boxStoreProvider.get(), sharedPrefProvider.get());
  }
}
