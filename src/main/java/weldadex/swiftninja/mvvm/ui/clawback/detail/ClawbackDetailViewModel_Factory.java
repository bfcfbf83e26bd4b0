/*
 * Builds ClawbackDetailViewModel through its constructor from a use case, a preferences repository
 * and a Gson instance. get resolves the three providers in that order and hands the results to
 * newInstance. Callers that already hold these values can call newInstance directly.
 */
package weldadex.swiftninja.mvvm.ui.clawback.detail;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase;


public final class ClawbackDetailViewModel_Factory implements Factory<ClawbackDetailViewModel> {
  private final Provider<ClawbackUseCase> clawbackUseCaseProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  public ClawbackDetailViewModel_Factory(
      Provider<ClawbackUseCase> clawbackUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    this.clawbackUseCaseProvider = clawbackUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ClawbackDetailViewModel_Factory create(
      Provider<ClawbackUseCase> clawbackUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    return new ClawbackDetailViewModel_Factory(clawbackUseCaseProvider, sharedPrefProvider, gsonProvider);
  }

  /**
   * A plain constructor call with no provider lookup, so the arguments are passed through
   * unchanged.
   */
  public static ClawbackDetailViewModel newInstance(ClawbackUseCase clawbackUseCase,
      NVSharedPreferencesRepository sharedPrefRepository, Gson gson) {
    return new ClawbackDetailViewModel(clawbackUseCase, sharedPrefRepository, gson);
  }

  @Override
  public ClawbackDetailViewModel get() {
    // Each get call asks every provider again and caches nothing here. Whether dependencies are
    // shared between view models therefore depends on the providers, not on this factory.
    return newInstance(clawbackUseCaseProvider.get(), sharedPrefProvider.get(), gsonProvider.get());
  }
}
