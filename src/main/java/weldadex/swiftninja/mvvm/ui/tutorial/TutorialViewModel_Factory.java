/*
 * Builds TutorialViewModel instances for Dagger: get() resolves a shared-preferences repository
 * and a Gson from its two providers and passes them to newInstance, which calls the constructor.
 * Nothing is cached here, so each get() returns a new view model.
 */
package weldadex.swiftninja.mvvm.ui.tutorial;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class TutorialViewModel_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private final Provider gsonProvider;

  public TutorialViewModel_Factory(Provider sharedPreferencesProvider,
      Provider gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutorialViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (Gson) gsonProvider.get());
  }

  public static TutorialViewModel_Factory create(
      Provider sharedPreferencesProvider,
      Provider gsonProvider) {
    return new TutorialViewModel_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Arguments pass straight through in constructor order, repository first, then Gson.
   */
  public static TutorialViewModel newInstance(NVSharedPreferencesRepository sharedPreferencesRepository,
      Gson gson) {
    return new TutorialViewModel(sharedPreferencesRepository, gson);
  }
}
