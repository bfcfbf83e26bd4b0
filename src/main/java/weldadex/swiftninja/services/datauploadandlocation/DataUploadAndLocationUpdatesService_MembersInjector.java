/*
 * Fills the service's two package-visible fields, its preferences store and its upload helper,
 * from providers held since construction. injectMembers takes one value from each provider per
 * call and writes it through static setters, which can also be called on their own with ready
 * instances. The service runs injection first in its onCreate, because createLocationRequest reads
 * the preferences and the upload listener is set on the upload helper right after.
 */
package weldadex.swiftninja.services.datauploadandlocation;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.dataUpload.DataUpload;

import app.prefs.PrefsStore;


public final class DataUploadAndLocationUpdatesService_MembersInjector
    implements MembersInjector<DataUploadAndLocationUpdatesService> {
  private final Provider<PrefsStore>  sharedPreferencesProvider;
  private final Provider<DataUpload>         dataUploadProvider;

  public DataUploadAndLocationUpdatesService_MembersInjector(
      Provider<PrefsStore> sharedPreferencesProvider,
      Provider<DataUpload> dataUploadProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataUploadProvider = dataUploadProvider;
  }

  public static MembersInjector<DataUploadAndLocationUpdatesService> create(
      Provider<PrefsStore> sharedPreferencesProvider,
      Provider<DataUpload> dataUploadProvider) {
    return new DataUploadAndLocationUpdatesService_MembersInjector(
        sharedPreferencesProvider,
        dataUploadProvider);
  }

  @Override
  public void injectMembers(DataUploadAndLocationUpdatesService instance) {
    // Each call asks both providers again, so whether the same instances come back depends on how
    // those providers are scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDataUpload(instance, dataUploadProvider.get());
  }

  public static void injectDataUpload(
      DataUploadAndLocationUpdatesService instance, DataUpload dataUpload) {
    instance.dataUpload = dataUpload;
  }

  public static void injectSharedPreferences(
      DataUploadAndLocationUpdatesService instance, PrefsStore sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
