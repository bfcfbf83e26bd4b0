/*
 * Creates RescheduleSettingsViewModel objects whose only dependency is an
 * NVSharedPreferencesRepository. get reads the provider once per call and passes the result to
 * newInstance, which calls the constructor. create and the constructor only wrap the provider.
 */
package weldadex.swiftninja.mvvm.ui.delivery.reschedule;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

public final class RescheduleSettingsViewModel_Factory implements Provider<RescheduleSettingsViewModel> {
  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  public RescheduleSettingsViewModel_Factory(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  @Override
  public RescheduleSettingsViewModel get() {
    // Makes a new view model on every call. Whether it shares a repository with earlier ones
    // depends on how the provider is bound.
    return newInstance(nvSharedPreferencesRepositoryProvider.get());
  }

  public static RescheduleSettingsViewModel_Factory create(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    return new RescheduleSettingsViewModel_Factory(nvSharedPreferencesRepositoryProvider);
  }

  public static RescheduleSettingsViewModel newInstance(
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    return new RescheduleSettingsViewModel(nvSharedPreferencesRepository);
  }
}
