/*
 * Builds a new DevMenuViewModel on each get() call from the single preferences repository its
 * provider supplies.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class DevMenuViewModel_Factory implements Factory {
  private final Provider sharedPrefProvider;

  public DevMenuViewModel_Factory(Provider sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static DevMenuViewModel_Factory create(
      Provider sharedPrefProvider) {
    return new DevMenuViewModel_Factory(sharedPrefProvider);
  }

  public static DevMenuViewModel newInstance(NVSharedPreferencesRepository sharedPref) {
    return new DevMenuViewModel(sharedPref);
  }

  /**
   * Calls the provider once per get() and casts its result to NVSharedPreferencesRepository.
   */
  @Override
  public DevMenuViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
