package weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip;

import c7.a;

import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.myearning.providers.EarningItemsViewHolderProvider;

/**
 * Sets three fields on the fragment. It injects both a ViewModelFactory and a ready
 * MonthlyPayslipViewModel, so the fragment receives a view model directly as well as a factory.
 */
public final class MonthlyPayslipFragment_MembersInjector implements a<MonthlyPayslipFragment> {
  private final x8.a<ViewModelFactory> viewModelFactoryProvider;

  private final x8.a<MonthlyPayslipViewModel> viewModelProvider;

  private final x8.a<EarningItemsViewHolderProvider> itemsViewHolderProvider;

  public MonthlyPayslipFragment_MembersInjector(
      x8.a<ViewModelFactory> viewModelFactoryProvider,
      x8.a<MonthlyPayslipViewModel> viewModelProvider,
      x8.a<EarningItemsViewHolderProvider> itemsViewHolderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.itemsViewHolderProvider = itemsViewHolderProvider;
  }

  public static a<MonthlyPayslipFragment> create(
      x8.a<ViewModelFactory> viewModelFactoryProvider,
      x8.a<MonthlyPayslipViewModel> viewModelProvider,
      x8.a<EarningItemsViewHolderProvider> itemsViewHolderProvider) {
    return new MonthlyPayslipFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, itemsViewHolderProvider);
  }

  @Override
  public void injectMembers(MonthlyPayslipFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectItemsViewHolderProvider(instance, itemsViewHolderProvider.get());
  }

  /**
   * Each field has its own static setter so it can be assigned alone. All three fields must stay
   * non-private for these assignments.
   */
  public static void injectViewModelFactory(MonthlyPayslipFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(MonthlyPayslipFragment instance,
      MonthlyPayslipViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectItemsViewHolderProvider(MonthlyPayslipFragment instance,
      EarningItemsViewHolderProvider itemsViewHolderProvider) {
    instance.itemsViewHolderProvider = itemsViewHolderProvider;
  }
}
