/*
 * Builds WaypointMapOnboardingViewModel instances. get() takes one value from each of its two
 * providers, casts the first to NVSharedPreferencesRepository and the second to PrefsStore, and
 * hands them to newInstance, which calls the constructor. Nothing is cached, so every get() yields
 * a new view model.
 */
package weldadex.swiftninja.mvvm.ui.tutorial;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import app.prefs.PrefsStore;


public final class WaypointMapOnboardingViewModel_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  /**
   * Despite its name, this provider must yield a PrefsStore rather than an
   * NVSharedPreferencesRepository, or the cast in get() throws ClassCastException.
   */
  private final Provider sharedPreferencesRepositoryProvider;

  public WaypointMapOnboardingViewModel_Factory(Provider sharedPreferencesProvider,
      Provider sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public WaypointMapOnboardingViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (PrefsStore) sharedPreferencesRepositoryProvider.get());
  }

  public static WaypointMapOnboardingViewModel_Factory create(
      Provider sharedPreferencesProvider,
      Provider sharedPreferencesRepositoryProvider) {
    return new WaypointMapOnboardingViewModel_Factory(sharedPreferencesProvider, sharedPreferencesRepositoryProvider);
  }

  public static WaypointMapOnboardingViewModel newInstance(
      NVSharedPreferencesRepository sharedPreferencesRepository, PrefsStore sharedPreferencesRepository2) {
    return new WaypointMapOnboardingViewModel(sharedPreferencesRepository, sharedPreferencesRepository2);
  }
}
