package weldadex.swiftninja.mvvm.ui.dev;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * Every get() builds a new DevMenuViewModel from the current value of sharedPrefProvider. No
 * instance is kept.
 */
public final class DevMenuViewModel_Factory implements f_2 {
  private final a_2 sharedPrefProvider;

  public DevMenuViewModel_Factory(a_2 sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static DevMenuViewModel_Factory create(
      a_2 sharedPrefProvider) {
    return new DevMenuViewModel_Factory(sharedPrefProvider);
  }

  public static DevMenuViewModel newInstance(NVSharedPreferencesRepository sharedPref) {
    return new DevMenuViewModel(sharedPref);
  }

  @Override
  public DevMenuViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
