/*
 * Fills the injectable fields of an existing PenaltiesActivity under Dagger's MembersInjector
 * contract. The constructor or create stores five providers. Each injectMembers call takes one
 * value from each provider. The dialog extension and navigator are set through
 * BaseActivityMembersInjector, the MixPanelHelper through BaseActivity_MembersInjector, and the
 * view-model factory and view model through the static setters here.
 */
package weldadex.swiftninja.mvvm.ui.penalties;

import app.navigation.IntentNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

@SuppressWarnings("all")
public final class PenaltiesActivity_MembersInjector implements MembersInjector<PenaltiesActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PenaltiesViewModel> viewModelProvider;

  public PenaltiesActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PenaltiesViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PenaltiesActivity instance) {
    // Inherited fields are set first through the base injectors' helpers. Each get() runs once per
    // injectMembers call, so whether the activity receives a fresh or a shared object depends on
    // how that provider is bound.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The viewModel field receives whatever the PenaltiesViewModel provider returns. That is
    // independent of the ViewModelFactory assigned on the line above.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Equivalent to the constructor. All five provider types differ, so passing them in the wrong
   * order fails to compile instead of misassigning a field.
   */
  public static MembersInjector<PenaltiesActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PenaltiesViewModel> viewModelProvider) {
    return new PenaltiesActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so viewModel must stay visible from this package or this line stops
   * compiling.
   */
  public static void injectViewModel(PenaltiesActivity instance, PenaltiesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(PenaltiesActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
