package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.DSApi;

import x8.a;

/**
 * Supplies MessageTemplateRepository, which needs DSApi, the database and the shared-preferences
 * repository. A new instance is made per get().
 */
public final class MessageTemplateRepository_Factory implements a<MessageTemplateRepository> {
  private final a<DSApi> dsApiProvider;

  private final a<NVRoomDatabase> roomDatabaseProvider;

  private final a<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public MessageTemplateRepository_Factory(a<DSApi> dsApiProvider,
      a<NVRoomDatabase> roomDatabaseProvider,
      a<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.dsApiProvider = dsApiProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  @Override
  public MessageTemplateRepository get() {
    // The three dependencies are fetched freshly on each call, in the order dsApi, database,
    // preferences. This order must match newInstance's parameters.
    return newInstance(dsApiProvider.get(), roomDatabaseProvider.get(), mSharedPreferencesRepositoryProvider.get());
  }

  public static MessageTemplateRepository_Factory create(a<DSApi> dsApiProvider,
      a<NVRoomDatabase> roomDatabaseProvider,
      a<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new MessageTemplateRepository_Factory(dsApiProvider, roomDatabaseProvider, mSharedPreferencesRepositoryProvider);
  }

  public static MessageTemplateRepository newInstance(DSApi dsApi, NVRoomDatabase db,
      NVSharedPreferencesRepository mSharedPreferencesRepository) {
    return new MessageTemplateRepository(dsApi, db, mSharedPreferencesRepository);
  }
}
