/*
 * Supplies MonthlyEarningUseCase instances from four providers: a MyEarningRepositoryImpl, an
 * EarningItemTransformer, an NVSharedPreferencesRepository and a Gson instance. The factory only
 * stores the providers. get() resolves each of them and passes the values through newInstance to
 * the use case constructor, so every call creates a new use case. Any reuse of the Gson or
 * repository objects is decided by the providers.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;


public final class MonthlyEarningUseCase_Factory implements Factory<MonthlyEarningUseCase> {
  /**
   * Typed to the concrete MyEarningRepositoryImpl despite the monthlyEarning name; it fills the
   * first constructor parameter.
   */
  private final Provider<MyEarningRepositoryImpl> monthlyEarningRepositoryProvider;

  private final Provider<EarningItemTransformer> earningItemTransformerProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  /**
   * Gson comes from the com.google.gson library, and the use case receives it as its last
   * argument.
   */
  private final Provider<Gson> gsonProvider;

  public MonthlyEarningUseCase_Factory(
      Provider<MyEarningRepositoryImpl> monthlyEarningRepositoryProvider,
      Provider<EarningItemTransformer> earningItemTransformerProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.monthlyEarningRepositoryProvider = monthlyEarningRepositoryProvider;
    this.earningItemTransformerProvider = earningItemTransformerProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MonthlyEarningUseCase_Factory create(
      Provider<MyEarningRepositoryImpl> monthlyEarningRepositoryProvider,
      Provider<EarningItemTransformer> earningItemTransformerProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new MonthlyEarningUseCase_Factory(monthlyEarningRepositoryProvider, earningItemTransformerProvider, nvSharedPreferencesRepositoryProvider, gsonProvider);
  }

  public static MonthlyEarningUseCase newInstance(MyEarningRepositoryImpl monthlyEarningRepository,
      EarningItemTransformer earningItemTransformer,
      NVSharedPreferencesRepository nvSharedPreferencesRepository, Gson gson) {
    return new MonthlyEarningUseCase(monthlyEarningRepository, earningItemTransformer, nvSharedPreferencesRepository, gson);
  }

  @Override
  public MonthlyEarningUseCase get() {
    // Resolves the four providers in constructor order: repository, transformer, preferences,
    // Gson.
    return newInstance(monthlyEarningRepositoryProvider.get(), earningItemTransformerProvider.get(), nvSharedPreferencesRepositoryProvider.get(), gsonProvider.get());
  }
}
