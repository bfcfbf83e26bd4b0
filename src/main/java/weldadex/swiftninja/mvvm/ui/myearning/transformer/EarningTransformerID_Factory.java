/*
 * Supplies EarningTransformerID instances from the same two dependencies as the item transformer
 * factory: the shared-preferences repository and the DensityChangeUseCase. The providers are
 * stored at construction and read only inside get. get builds a new transformer on every call
 * through newInstance.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase;


public final class EarningTransformerID_Factory implements Factory<EarningTransformerID> {
  /**
   * Stored untouched; no value is pulled from it until get runs, so building the factory fetches
   * nothing.
   */
  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<DensityChangeUseCase> densityChangeUseCaseProvider;

  public EarningTransformerID_Factory(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<DensityChangeUseCase> densityChangeUseCaseProvider) {
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.densityChangeUseCaseProvider = densityChangeUseCaseProvider;
  }

  public static EarningTransformerID_Factory create(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<DensityChangeUseCase> densityChangeUseCaseProvider) {
    return new EarningTransformerID_Factory(nvSharedPreferencesRepositoryProvider, densityChangeUseCaseProvider);
  }

  /**
   * Constructs the transformer directly from ready dependencies, passing the repository before the
   * use case.
   */
  public static EarningTransformerID newInstance(
      NVSharedPreferencesRepository nvSharedPreferencesRepository,
      DensityChangeUseCase densityChangeUseCase) {
    return new EarningTransformerID(nvSharedPreferencesRepository, densityChangeUseCase);
  }

  @Override
  public EarningTransformerID get() {
    // The repository is resolved before the use case, matching the parameter order of newInstance.
    return newInstance(nvSharedPreferencesRepositoryProvider.get(), densityChangeUseCaseProvider.get());
  }
}
