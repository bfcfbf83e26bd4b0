package weldadex.swiftninja.mvvm.ui.tutorial;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import app.prefs.PrefsStore;

import yd.f_2;

/**
 * Builds WaypointMapOnboardingViewModel from an NVSharedPreferencesRepository and a PrefsStore.
 */
public final class WaypointMapOnboardingViewModel_Factory implements f_2 {
  private final a_2 sharedPreferencesProvider;

  /**
   * Supplies the PrefsStore, which is passed as the second constructor argument.
   */
  private final a_2 sharedPreferencesRepositoryProvider;

  public WaypointMapOnboardingViewModel_Factory(a_2 sharedPreferencesProvider,
      a_2 sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Each call builds a new view model. The two suppliers must yield NVSharedPreferencesRepository
   * and PrefsStore in that order, or the casts fail.
   */
  @Override
  public WaypointMapOnboardingViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (PrefsStore) sharedPreferencesRepositoryProvider.get());
  }

  public static WaypointMapOnboardingViewModel_Factory create(
      a_2 sharedPreferencesProvider,
      a_2 sharedPreferencesRepositoryProvider) {
    return new WaypointMapOnboardingViewModel_Factory(sharedPreferencesProvider, sharedPreferencesRepositoryProvider);
  }

  public static WaypointMapOnboardingViewModel newInstance(
      NVSharedPreferencesRepository sharedPreferencesRepository, PrefsStore sharedPreferencesRepository2) {
    return new WaypointMapOnboardingViewModel(sharedPreferencesRepository, sharedPreferencesRepository2);
  }
}
