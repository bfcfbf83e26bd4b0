/*
 * Supplies MessageTemplateRepository objects for dependency injection. The factory holds three
 * providers: the DSApi client, the NVRoomDatabase and the NVSharedPreferencesRepository. Each
 * get() pulls one value from each in that order and forwards them to newInstance, which runs the
 * constructor.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageTemplateRepository_Factory implements Factory<MessageTemplateRepository> {
  private final Provider<DSApi> dsApiProvider;

  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  /**
   * Third dependency, passed as the last constructor argument.
   */
  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public MessageTemplateRepository_Factory(Provider<DSApi> dsApiProvider,
      Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.dsApiProvider = dsApiProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  @Override
  public MessageTemplateRepository get() {
    // Providers are called in argument order: API, then database, then preferences. Every call
    // builds a new repository.
    return newInstance(dsApiProvider.get(), roomDatabaseProvider.get(), mSharedPreferencesRepositoryProvider.get());
  }

  public static MessageTemplateRepository_Factory create(Provider<DSApi> dsApiProvider,
      Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new MessageTemplateRepository_Factory(dsApiProvider, roomDatabaseProvider, mSharedPreferencesRepositoryProvider);
  }

  /**
   * The argument order must follow the constructor: API, database, preferences. The three types
   * differ, so a swapped argument fails to compile rather than wiring the wrong object.
   */
  public static MessageTemplateRepository newInstance(DSApi dsApi, NVRoomDatabase db,
      NVSharedPreferencesRepository mSharedPreferencesRepository) {
    return new MessageTemplateRepository(dsApi, db, mSharedPreferencesRepository);
  }
}
