package weldadex.swiftninja.mvvm.ui.tutorial;

import com.google.gson.Gson;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

public final class TutorialViewModel_Factory implements f_2 {
  private final a_2 sharedPreferencesProvider;

  private final a_2 gsonProvider;

  public TutorialViewModel_Factory(a_2 sharedPreferencesProvider,
      a_2 gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call asks both suppliers again and builds a new TutorialViewModel. No instance is kept
   * between calls.
   */
  @Override
  public TutorialViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (Gson) gsonProvider.get());
  }

  public static TutorialViewModel_Factory create(
      a_2 sharedPreferencesProvider,
      a_2 gsonProvider) {
    return new TutorialViewModel_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Builds the view model straight from ready values, without going through the suppliers.
   */
  public static TutorialViewModel newInstance(NVSharedPreferencesRepository sharedPreferencesRepository,
      Gson gson) {
    return new TutorialViewModel(sharedPreferencesRepository, gson);
  }
}
