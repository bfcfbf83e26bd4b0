/*
 * Builds ScanStampViewModel objects for Dagger. The factory keeps a provider of the shared
 * preferences repository. On each get call it asks that provider for an instance and passes it to
 * the view model constructor through newInstance.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan.stamp;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ScanStampViewModel_Factory implements Factory<ScanStampViewModel> {
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public ScanStampViewModel_Factory(Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ScanStampViewModel get() {
    return newInstance(sharedPrefProvider.get());
  }

  public static ScanStampViewModel_Factory create(
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new ScanStampViewModel_Factory(sharedPrefProvider);
  }

  /**
   * Constructs the view model from an already resolved repository, with no provider involved.
   */
  public static ScanStampViewModel newInstance(NVSharedPreferencesRepository sharedPref) {
    return new ScanStampViewModel(sharedPref);
  }
}
