package weldadex.swiftninja.services.datauploadandlocation;

import injection.FieldInjector;

import weldadex.swiftninja.mvvm.dataUpload.DataUpload;

import preferences.SharedPreferenceRepository;

import provision.InstanceProvider;

/**
 * Fills the two package-private fields of the service. onCreate() triggers injection before either
 * field is used.
 */
public final class DataUploadAndLocationUpdatesService_MembersInjector
    implements FieldInjector<DataUploadAndLocationUpdatesService> {
  private final InstanceProvider<SharedPreferenceRepository>  sharedPreferencesProvider;
  private final InstanceProvider<DataUpload>         dataUploadProvider;

  public DataUploadAndLocationUpdatesService_MembersInjector(
      InstanceProvider<SharedPreferenceRepository> sharedPreferencesProvider,
      InstanceProvider<DataUpload> dataUploadProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataUploadProvider = dataUploadProvider;
  }

  public static FieldInjector<DataUploadAndLocationUpdatesService> create(
      InstanceProvider<SharedPreferenceRepository> sharedPreferencesProvider,
      InstanceProvider<DataUpload> dataUploadProvider) {
    return new DataUploadAndLocationUpdatesService_MembersInjector(
        sharedPreferencesProvider,
        dataUploadProvider);
  }

  @Override
  public void injectMembers(DataUploadAndLocationUpdatesService instance) {
    // Each injection calls get() on both providers. Whether the instances are shared depends on
    // the providers.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDataUpload(instance, dataUploadProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must stay visible within the
   * package.
   */
  public static void injectDataUpload(
      DataUploadAndLocationUpdatesService instance, DataUpload dataUpload) {
    instance.dataUpload = dataUpload;
  }

  public static void injectSharedPreferences(
      DataUploadAndLocationUpdatesService instance, SharedPreferenceRepository sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
