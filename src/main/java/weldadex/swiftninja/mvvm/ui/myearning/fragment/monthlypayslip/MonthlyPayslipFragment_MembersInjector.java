/*
 * Fills three fields of a MonthlyPayslipFragment from Dagger providers: the view-model factory, a
 * MonthlyPayslipViewModel and the earning-items view-holder provider. injectMembers resolves each
 * provider once, in that order, and passes each value to a matching static setter that writes the
 * field directly. The view model comes from its own provider, so the fragment receives both a
 * factory and a ready view model; which one it uses is up to the fragment.
 */
package weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.myearning.providers.EarningItemsViewHolderProvider;

public final class MonthlyPayslipFragment_MembersInjector implements MembersInjector<MonthlyPayslipFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MonthlyPayslipViewModel> viewModelProvider;

  private final Provider<EarningItemsViewHolderProvider> itemsViewHolderProvider;

  public MonthlyPayslipFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MonthlyPayslipViewModel> viewModelProvider,
      Provider<EarningItemsViewHolderProvider> itemsViewHolderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.itemsViewHolderProvider = itemsViewHolderProvider;
  }

  public static MembersInjector<MonthlyPayslipFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MonthlyPayslipViewModel> viewModelProvider,
      Provider<EarningItemsViewHolderProvider> itemsViewHolderProvider) {
    return new MonthlyPayslipFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, itemsViewHolderProvider);
  }

  /**
   * Each call resolves the providers again, so two injected fragments may get separate view models
   * unless the binding is scoped.
   */
  @Override
  public void injectMembers(MonthlyPayslipFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectItemsViewHolderProvider(instance, itemsViewHolderProvider.get());
  }

  public static void injectViewModelFactory(MonthlyPayslipFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(MonthlyPayslipFragment instance,
      MonthlyPayslipViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other setters, this one writes a non-private field, so the fragment and this class
   * must share a package.
   */
  public static void injectItemsViewHolderProvider(MonthlyPayslipFragment instance,
      EarningItemsViewHolderProvider itemsViewHolderProvider) {
    instance.itemsViewHolderProvider = itemsViewHolderProvider;
  }
}
