package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;

import yd.f_2;

/**
 * Builds a TodayEarningUseCase from three held a_2 fields. The repository is typed as the concrete
 * MyEarningRepositoryImpl, so any replacement must be that class or a subclass.
 */
public final class TodayEarningUseCase_Factory implements f_2 {
  private final a_2<MyEarningRepositoryImpl> repositoryProvider;

  private final a_2<EarningItemTransformer> earningItemTransformerProvider;

  private final a_2<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  public TodayEarningUseCase_Factory(a_2<MyEarningRepositoryImpl> repositoryProvider,
      a_2<EarningItemTransformer> earningItemTransformerProvider,
      a_2<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.earningItemTransformerProvider = earningItemTransformerProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  public static TodayEarningUseCase_Factory create(
      a_2<MyEarningRepositoryImpl> repositoryProvider,
      a_2<EarningItemTransformer> earningItemTransformerProvider,
      a_2<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    return new TodayEarningUseCase_Factory(repositoryProvider, earningItemTransformerProvider, nvSharedPreferencesRepositoryProvider);
  }

  /**
   * Argument order is repository, transformer, preferences, matching the TodayEarningUseCase
   * constructor.
   */
  public static TodayEarningUseCase newInstance(MyEarningRepositoryImpl repository,
      EarningItemTransformer earningItemTransformer,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    return new TodayEarningUseCase(repository, earningItemTransformer, nvSharedPreferencesRepository);
  }

  @Override
  public TodayEarningUseCase get() {
    // Every call produces a new TodayEarningUseCase from freshly resolved holders.
    return newInstance(repositoryProvider.get(), earningItemTransformerProvider.get(), nvSharedPreferencesRepositoryProvider.get());
  }
}
