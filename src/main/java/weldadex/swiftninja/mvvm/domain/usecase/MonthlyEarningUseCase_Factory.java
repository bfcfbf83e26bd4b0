package weldadex.swiftninja.mvvm.domain.usecase;

import com.google.gson.Gson;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;

import factory.ComponentProvider;

/**
 * Supplies MonthlyEarningUseCase. It takes the concrete MyEarningRepositoryImpl and its own Gson
 * provider, so serialization settings come from whatever Gson binding is supplied; no Gson is
 * created here.
 */
public final class MonthlyEarningUseCase_Factory implements ComponentProvider<MonthlyEarningUseCase> {
  private final DependencyProvider<MyEarningRepositoryImpl> monthlyEarningRepositoryProvider;

  private final DependencyProvider<EarningItemTransformer> earningItemTransformerProvider;

  private final DependencyProvider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final DependencyProvider<Gson> gsonProvider;

  public MonthlyEarningUseCase_Factory(
      DependencyProvider<MyEarningRepositoryImpl> monthlyEarningRepositoryProvider,
      DependencyProvider<EarningItemTransformer> earningItemTransformerProvider,
      DependencyProvider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      DependencyProvider<Gson> gsonProvider) {
    this.monthlyEarningRepositoryProvider = monthlyEarningRepositoryProvider;
    this.earningItemTransformerProvider = earningItemTransformerProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MonthlyEarningUseCase_Factory create(
      DependencyProvider<MyEarningRepositoryImpl> monthlyEarningRepositoryProvider,
      DependencyProvider<EarningItemTransformer> earningItemTransformerProvider,
      DependencyProvider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      DependencyProvider<Gson> gsonProvider) {
    return new MonthlyEarningUseCase_Factory(monthlyEarningRepositoryProvider, earningItemTransformerProvider, nvSharedPreferencesRepositoryProvider, gsonProvider);
  }

  public static MonthlyEarningUseCase newInstance(MyEarningRepositoryImpl monthlyEarningRepository,
      EarningItemTransformer earningItemTransformer,
      NVSharedPreferencesRepository nvSharedPreferencesRepository, Gson gson) {
    return new MonthlyEarningUseCase(monthlyEarningRepository, earningItemTransformer, nvSharedPreferencesRepository, gson);
  }

  @Override
  public MonthlyEarningUseCase get() {
    // Four lookups run per call, in the order repository, transformer, preferences, Gson. Every
    // call builds a separate use case.
    return newInstance(monthlyEarningRepositoryProvider.get(), earningItemTransformerProvider.get(), nvSharedPreferencesRepositoryProvider.get(), gsonProvider.get());
  }
}
