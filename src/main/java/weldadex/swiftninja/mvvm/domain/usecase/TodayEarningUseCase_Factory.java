/*
 * Supplies TodayEarningUseCase objects to Dagger from three providers: the concrete
 * MyEarningRepositoryImpl, the EarningItemTransformer and the shared-preferences repository. The
 * providers are stored at construction or by create and are resolved only inside get. get hands
 * the resolved values to newInstance, which calls the constructor, so each get yields a new use
 * case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;


public final class TodayEarningUseCase_Factory implements Factory {
  private final Provider<MyEarningRepositoryImpl> repositoryProvider;

  private final Provider<EarningItemTransformer> earningItemTransformerProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  public TodayEarningUseCase_Factory(Provider<MyEarningRepositoryImpl> repositoryProvider,
      Provider<EarningItemTransformer> earningItemTransformerProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.earningItemTransformerProvider = earningItemTransformerProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  public static TodayEarningUseCase_Factory create(
      Provider<MyEarningRepositoryImpl> repositoryProvider,
      Provider<EarningItemTransformer> earningItemTransformerProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    return new TodayEarningUseCase_Factory(repositoryProvider, earningItemTransformerProvider, nvSharedPreferencesRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies directly, and its parameter order must match the
   * TodayEarningUseCase constructor. This lets callers that hold the three objects build the use
   * case without any providers.
   */
  public static TodayEarningUseCase newInstance(MyEarningRepositoryImpl repository,
      EarningItemTransformer earningItemTransformer,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    return new TodayEarningUseCase(repository, earningItemTransformer, nvSharedPreferencesRepository);
  }

  @Override
  public TodayEarningUseCase get() {
    // Resolves the three providers once each per call, in argument order. The factory stores no
    // result, so repeated calls build separate use cases.
    return newInstance(repositoryProvider.get(), earningItemTransformerProvider.get(), nvSharedPreferencesRepositoryProvider.get());
  }
}
