/*
 * Dagger factory for EarningHistoryUseCase, which takes a MyEarningRepositoryImpl and an
 * EarningItemTransformer. get resolves both providers, casts them, and passes them to newInstance,
 * which constructs a new use case per call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;


public final class EarningHistoryUseCase_Factory implements Factory {
  private final Provider earningHistoryRepositoryImplProvider;

  private final Provider earningItemTransformerProvider;

  public EarningHistoryUseCase_Factory(Provider earningHistoryRepositoryImplProvider,
      Provider earningItemTransformerProvider) {
    this.earningHistoryRepositoryImplProvider = earningHistoryRepositoryImplProvider;
    this.earningItemTransformerProvider = earningItemTransformerProvider;
  }

  public static EarningHistoryUseCase_Factory create(Provider earningHistoryRepositoryImplProvider,
      Provider earningItemTransformerProvider) {
    return new EarningHistoryUseCase_Factory(earningHistoryRepositoryImplProvider, earningItemTransformerProvider);
  }

  /**
   * The parameter names, earningHistoryRepository and earningHistoryTransformer, differ from the
   * provider field names, but the order matches: repository first, transformer second.
   */
  public static EarningHistoryUseCase newInstance(MyEarningRepositoryImpl earningHistoryRepository,
      EarningItemTransformer earningHistoryTransformer) {
    return new EarningHistoryUseCase(earningHistoryRepository, earningHistoryTransformer);
  }

  @Override
  public EarningHistoryUseCase get() {
    // The repository type is concrete and is the same class DensityChangeUseCase_Factory requires,
    // so both factories depend on how MyEarningRepositoryImpl is provided.
    return newInstance((MyEarningRepositoryImpl) earningHistoryRepositoryImplProvider.get(), (EarningItemTransformer) earningItemTransformerProvider.get());
  }
}
