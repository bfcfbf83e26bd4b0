/*
 * Builds PenaltiesViewModel instances for Dagger from three providers: the penalties use case, the
 * shared-preferences repository and a MixPanelHelper. create and the constructor only store the
 * providers. Each get() call pulls one value from each provider and passes them to newInstance,
 * which calls the view model's constructor.
 */
package weldadex.swiftninja.mvvm.ui.penalties;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase;

@SuppressWarnings("all")
public final class PenaltiesViewModel_Factory implements Factory<PenaltiesViewModel> {
  private final Provider<PenaltiesUseCase> penaltiesUseCaseProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  public PenaltiesViewModel_Factory(Provider<PenaltiesUseCase> penaltiesUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider) {
    this.penaltiesUseCaseProvider = penaltiesUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
  }

  @Override
  public PenaltiesViewModel get() {
    // Every call builds a new view model. The providers are read in constructor-argument order, so
    // changing the PenaltiesViewModel constructor's parameters needs matching edits here and in
    // newInstance.
    return newInstance(penaltiesUseCaseProvider.get(), sharedPrefProvider.get(), mixPanelHelperProvider.get());
  }

  public static PenaltiesViewModel_Factory create(
      Provider<PenaltiesUseCase> penaltiesUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider) {
    return new PenaltiesViewModel_Factory(penaltiesUseCaseProvider, sharedPrefProvider, mixPanelHelperProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * providers.
   */
  public static PenaltiesViewModel newInstance(PenaltiesUseCase penaltiesUseCase,
      NVSharedPreferencesRepository sharedPref, MixPanelHelper mixPanelHelper) {
    return new PenaltiesViewModel(penaltiesUseCase, sharedPref, mixPanelHelper);
  }
}
