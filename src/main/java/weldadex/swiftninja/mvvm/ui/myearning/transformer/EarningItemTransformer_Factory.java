/*
 * Supplies EarningItemTransformer instances built from the shared-preferences repository and the
 * DensityChangeUseCase. get reads both providers, repository first, and passes the values to
 * newInstance. newInstance constructs a new transformer each time, so two get calls yield two
 * separate objects.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase;


public final class EarningItemTransformer_Factory implements Factory<EarningItemTransformer> {
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<DensityChangeUseCase> densityChangeUseCaseProvider;

  public EarningItemTransformer_Factory(Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<DensityChangeUseCase> densityChangeUseCaseProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.densityChangeUseCaseProvider = densityChangeUseCaseProvider;
  }

  public static EarningItemTransformer_Factory create(
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<DensityChangeUseCase> densityChangeUseCaseProvider) {
    return new EarningItemTransformer_Factory(sharedPrefProvider, densityChangeUseCaseProvider);
  }

  /**
   * Usable by callers that already hold both dependencies; the arguments go to the transformer
   * constructor in this order, repository then use case.
   */
  public static EarningItemTransformer newInstance(
      NVSharedPreferencesRepository sharedPrefRepository,
      DensityChangeUseCase densityChangeUseCase) {
    return new EarningItemTransformer(sharedPrefRepository, densityChangeUseCase);
  }

  /**
   * Each call fetches both dependencies again rather than keeping values from an earlier call.
   */
  @Override
  public EarningItemTransformer get() {
    return newInstance(sharedPrefProvider.get(), densityChangeUseCaseProvider.get());
  }
}
