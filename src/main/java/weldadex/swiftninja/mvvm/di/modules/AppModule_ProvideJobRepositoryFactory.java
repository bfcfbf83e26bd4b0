/*
 * Supplies a JobRepository, the widest of these factories, built from seven inputs: the
 * call-to-action and extra-detail repositories, an ObjectBox store, a shared-preferences
 * repository, a Room database, and two parcel-group repositories typed by their interfaces. Each
 * input has its own provider, stored at construction and read only when get() runs. The resolved
 * values go to AppModule.provideJobRepository in a fixed order. Because JobRepository takes other
 * repositories as inputs, resolving one JobRepository also resolves whatever those providers need.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideJobRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider callToActionRepositoryProvider;

  private final Provider extraDetailRepositoryProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider parcelGroupRepositoryProvider;

  private final Provider parcelGroupTrackingIdRepositoryProvider;

  /**
   * The parameter order here, in create and in the static helper must line up with the module
   * method, because providers are matched to arguments by position. All of them are raw Provider,
   * so swapping two still compiles but fails with ClassCastException in get().
   */
  public AppModule_ProvideJobRepositoryFactory(AppModule module,
      Provider callToActionRepositoryProvider, Provider extraDetailRepositoryProvider,
      Provider boxStoreProvider, Provider sharedPrefProvider,
      Provider nvRoomDatabaseProvider, Provider parcelGroupRepositoryProvider,
      Provider parcelGroupTrackingIdRepositoryProvider) {
    this.module = module;
    this.callToActionRepositoryProvider = callToActionRepositoryProvider;
    this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.parcelGroupRepositoryProvider = parcelGroupRepositoryProvider;
    this.parcelGroupTrackingIdRepositoryProvider = parcelGroupTrackingIdRepositoryProvider;
  }

  public static AppModule_ProvideJobRepositoryFactory create(AppModule module,
      Provider callToActionRepositoryProvider, Provider extraDetailRepositoryProvider,
      Provider boxStoreProvider, Provider sharedPrefProvider,
      Provider nvRoomDatabaseProvider, Provider parcelGroupRepositoryProvider,
      Provider parcelGroupTrackingIdRepositoryProvider) {
    return new AppModule_ProvideJobRepositoryFactory(module, callToActionRepositoryProvider, extraDetailRepositoryProvider, boxStoreProvider, sharedPrefProvider, nvRoomDatabaseProvider, parcelGroupRepositoryProvider, parcelGroupTrackingIdRepositoryProvider);
  }

  public static JobRepository provideJobRepository(AppModule instance,
      CallToActionRepository callToActionRepository, ExtraDetailRepository extraDetailRepository,
      BoxStore boxStore, NVSharedPreferencesRepository sharedPreferencesRepository,
      NVRoomDatabase nvRoomDatabase, IParcelGroupRepository parcelGroupRepository,
      IParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository) {
    return (JobRepository) Preconditions.checkNotNull(instance.provideJobRepository(callToActionRepository, extraDetailRepository, boxStore, sharedPreferencesRepository, nvRoomDatabase, parcelGroupRepository, parcelGroupTrackingIdRepository));
  }

  @Override
  public JobRepository get() {
    // Providers are called left to right, from call-to-action first to parcel-group tracking last.
    // Each cast throws ClassCastException if a provider yields the wrong type, and a null from the
    // module throws NullPointerException in the helper.
    return provideJobRepository(module, (CallToActionRepository) callToActionRepositoryProvider.get(), (ExtraDetailRepository) extraDetailRepositoryProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (NVRoomDatabase) nvRoomDatabaseProvider.get(), (IParcelGroupRepository) parcelGroupRepositoryProvider.get(), (IParcelGroupTrackingIdRepository) parcelGroupTrackingIdRepositoryProvider.get());
  }
}
