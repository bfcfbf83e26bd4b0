/*
 * Sets the view model factory and the view model on an InstructionActivity, reading each from its
 * provider once per injectMembers call, factory first. Unlike the earnings screen injector, it
 * fills no base-activity fields.
 */
package weldadex.swiftninja.mvvm.ui.myearning.instruction;

import weldadex.swiftninja.mvvm.provider.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstructionActivity_MembersInjector implements MembersInjector<InstructionActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InstructionViewModel> viewModelProvider;

  public InstructionActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstructionViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InstructionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstructionViewModel> viewModelProvider) {
    return new InstructionActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * A direct field write, so the activity's viewModel field must be reachable from this package;
   * callers can use it to set only this field.
   */
  public static void injectViewModel(InstructionActivity instance,
      InstructionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(InstructionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(InstructionActivity instance) {
    // The factory is assigned before the view model, and each injection calls get on both
    // providers again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
