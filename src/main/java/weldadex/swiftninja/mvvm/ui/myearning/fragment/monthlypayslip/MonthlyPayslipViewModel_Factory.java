/*
 * Builds MonthlyPayslipViewModel instances for Dagger from a single provider of the
 * monthly-earning use case. get() resolves the use case on each call and passes it to newInstance,
 * which calls the constructor directly. create wraps a provider in a new factory.
 */
package weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip;

import weldadex.swiftninja.mvvm.domain.usecase.MonthlyEarningUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyPayslipViewModel_Factory implements Factory {
  private final Provider<MonthlyEarningUseCase> monthlyEarningUseCaseProvider;

  public MonthlyPayslipViewModel_Factory(
      Provider<MonthlyEarningUseCase> monthlyEarningUseCaseProvider) {
    this.monthlyEarningUseCaseProvider = monthlyEarningUseCaseProvider;
  }

  @Override
  public MonthlyPayslipViewModel get() {
    return newInstance(monthlyEarningUseCaseProvider.get());
  }

  public static MonthlyPayslipViewModel_Factory create(
      Provider<MonthlyEarningUseCase> monthlyEarningUseCaseProvider) {
    return new MonthlyPayslipViewModel_Factory(monthlyEarningUseCaseProvider);
  }

  /**
   * A caller that already holds a use case can build the view model here without any provider.
   */
  public static MonthlyPayslipViewModel newInstance(
      MonthlyEarningUseCase monthlyEarningUseCase) {
    return new MonthlyPayslipViewModel(monthlyEarningUseCase);
  }
}
