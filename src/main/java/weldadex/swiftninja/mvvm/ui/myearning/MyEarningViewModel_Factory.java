/*
 * Builds MyEarningViewModel instances from seven providers: four use cases, the shared-preferences
 * repository, the analytics helper and a Gson instance. create and the constructor only keep the
 * providers. Each get call asks every provider for a value in parameter order and hands the values
 * to newInstance, which calls the view-model constructor. Because newInstance uses new, every get
 * returns a distinct view model, and keeping one across calls is up to whoever holds it.
 */
package weldadex.swiftninja.mvvm.ui.myearning;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.EarningHistoryUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.InstructionUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.MonthlyEarningUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.TodayEarningUseCase;


public final class MyEarningViewModel_Factory implements Factory<MyEarningViewModel> {
  /**
   * The fields mirror the constructor parameters one to one; their declaration order has no
   * effect, only the order of arguments in get does.
   */
  private final Provider<MonthlyEarningUseCase> monthlyEarningUseCaseProvider;

  private final Provider<EarningHistoryUseCase> historyUseCaseProvider;

  private final Provider<TodayEarningUseCase> todayEarningUseCaseProvider;

  private final Provider<InstructionUseCase> instructionUseCaseProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Gson> gsonProvider;

  public MyEarningViewModel_Factory(Provider<MonthlyEarningUseCase> monthlyEarningUseCaseProvider,
      Provider<EarningHistoryUseCase> historyUseCaseProvider,
      Provider<TodayEarningUseCase> todayEarningUseCaseProvider,
      Provider<InstructionUseCase> instructionUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Gson> gsonProvider) {
    this.monthlyEarningUseCaseProvider = monthlyEarningUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.todayEarningUseCaseProvider = todayEarningUseCaseProvider;
    this.instructionUseCaseProvider = instructionUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MyEarningViewModel_Factory create(
      Provider<MonthlyEarningUseCase> monthlyEarningUseCaseProvider,
      Provider<EarningHistoryUseCase> historyUseCaseProvider,
      Provider<TodayEarningUseCase> todayEarningUseCaseProvider,
      Provider<InstructionUseCase> instructionUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Gson> gsonProvider) {
    return new MyEarningViewModel_Factory(monthlyEarningUseCaseProvider, historyUseCaseProvider, todayEarningUseCaseProvider, instructionUseCaseProvider, sharedPrefProvider, analyticsHelperProvider, gsonProvider);
  }

  /**
   * Takes ready values instead of providers, so callers that already hold the dependencies can
   * build the view model without any providers; arguments go to the constructor in the order they
   * arrive.
   */
  public static MyEarningViewModel newInstance(MonthlyEarningUseCase monthlyEarningUseCase,
      EarningHistoryUseCase historyUseCase, TodayEarningUseCase todayEarningUseCase,
      InstructionUseCase instructionUseCase, NVSharedPreferencesRepository sharedPref,
      AnalyticsHelper analyticsHelper, Gson gson) {
    return new MyEarningViewModel(monthlyEarningUseCase, historyUseCase, todayEarningUseCase, instructionUseCase, sharedPref, analyticsHelper, gson);
  }

  /**
   * Resolves all seven providers before construction; if one throws, no view model is made, though
   * the providers already called have still run.
   */
  @Override
  public MyEarningViewModel get() {
    return newInstance(monthlyEarningUseCaseProvider.get(), historyUseCaseProvider.get(), todayEarningUseCaseProvider.get(), instructionUseCaseProvider.get(), sharedPrefProvider.get(), analyticsHelperProvider.get(), gsonProvider.get());
  }
}
