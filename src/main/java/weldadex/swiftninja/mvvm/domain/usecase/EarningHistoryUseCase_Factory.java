package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;

import yd.f_2;

/**
 * Builds EarningHistoryUseCase. The repository provider must supply the concrete
 * MyEarningRepositoryImpl, just as DensityChangeUseCase_Factory requires.
 */
public final class EarningHistoryUseCase_Factory implements f_2 {
  private final a_2 earningHistoryRepositoryImplProvider;

  private final a_2 earningItemTransformerProvider;

  public EarningHistoryUseCase_Factory(a_2 earningHistoryRepositoryImplProvider,
      a_2 earningItemTransformerProvider) {
    this.earningHistoryRepositoryImplProvider = earningHistoryRepositoryImplProvider;
    this.earningItemTransformerProvider = earningItemTransformerProvider;
  }

  public static EarningHistoryUseCase_Factory create(a_2 earningHistoryRepositoryImplProvider,
      a_2 earningItemTransformerProvider) {
    return new EarningHistoryUseCase_Factory(earningHistoryRepositoryImplProvider, earningItemTransformerProvider);
  }

  /**
   * The transformer arrives as earningHistoryTransformer, though its provider is named
   * earningItemTransformerProvider. Only the type EarningItemTransformer ties the two together.
   */
  public static EarningHistoryUseCase newInstance(MyEarningRepositoryImpl earningHistoryRepository,
      EarningItemTransformer earningHistoryTransformer) {
    return new EarningHistoryUseCase(earningHistoryRepository, earningHistoryTransformer);
  }

  @Override
  public EarningHistoryUseCase get() {
    // A new use case is built on each call.
    return newInstance((MyEarningRepositoryImpl) earningHistoryRepositoryImplProvider.get(), (EarningItemTransformer) earningItemTransformerProvider.get());
  }
}
