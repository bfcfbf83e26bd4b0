/*
 * Creates InstructionViewModel objects from three providers: the InstructionUseCase, the
 * shared-preferences repository and Gson. get resolves them in that order and passes them through
 * newInstance to the constructor, so each call produces a new view model.
 */
package weldadex.swiftninja.mvvm.ui.myearning.instruction;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.InstructionUseCase;


public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  /**
   * Named paySchemeProvider but typed as a provider of InstructionUseCase; its value becomes the
   * constructor's first argument.
   */
  private final Provider<InstructionUseCase> paySchemeProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferenceRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public InstructionViewModel_Factory(Provider<InstructionUseCase> paySchemeProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferenceRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.paySchemeProvider = paySchemeProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static InstructionViewModel_Factory create(Provider<InstructionUseCase> paySchemeProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferenceRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new InstructionViewModel_Factory(paySchemeProvider, sharedPreferenceRepositoryProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly; the
   * parameter named paySchemeUseCase is the InstructionUseCase.
   */
  public static InstructionViewModel newInstance(InstructionUseCase paySchemeUseCase,
      NVSharedPreferencesRepository sharedPreferenceRepository, Gson gson) {
    return new InstructionViewModel(paySchemeUseCase, sharedPreferenceRepository, gson);
  }

  /**
   * If any provider throws, no view model is constructed and the exception reaches the caller of
   * get.
   */
  @Override
  public InstructionViewModel get() {
    return newInstance(paySchemeProvider.get(), sharedPreferenceRepositoryProvider.get(), gsonProvider.get());
  }
}
