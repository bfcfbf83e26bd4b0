package weldadex.swiftninja.mvvm.ui.penalties;

import n8.d_2;
import x7.a;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.ActivityFieldInjector;

/**
 * Fills an existing PenaltiesActivity's injected fields. It keeps providers rather than objects,
 * so every injectMembers call asks each provider again.
 */
@SuppressWarnings("all")
public final class PenaltiesActivity_MembersInjector implements a<PenaltiesActivity> {
  private final d8.a<DialogExtension> dialogExtensionProvider;

  private final d8.a<d_2> navigatorProvider;

  private final d8.a<MixPanelHelper> mixPanelHelperProvider;

  private final d8.a<ViewModelFactory> viewModelFactoryProvider;

  private final d8.a<PenaltiesViewModel> viewModelProvider;

  public PenaltiesActivity_MembersInjector(d8.a<DialogExtension> dialogExtensionProvider,
      d8.a<d_2> navigatorProvider,
      d8.a<MixPanelHelper> mixPanelHelperProvider,
      d8.a<ViewModelFactory> viewModelFactoryProvider,
      d8.a<PenaltiesViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PenaltiesActivity instance) {
    // Fields declared on shared activity base types are set through those types' own static
    // helpers. Only viewModelFactory and viewModel are assigned by this class.
    ActivityFieldInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    ActivityFieldInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    // The factory and the view model come from separate providers, so the injected viewModel is
    // not tied to what the factory builds.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a<PenaltiesActivity> create(
      d8.a<DialogExtension> dialogExtensionProvider,
      d8.a<d_2> navigatorProvider,
      d8.a<MixPanelHelper> mixPanelHelperProvider,
      d8.a<ViewModelFactory> viewModelFactoryProvider,
      d8.a<PenaltiesViewModel> viewModelProvider) {
    return new PenaltiesActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * This is a direct field write, so viewModel must stay non-private and visible to this package.
   */
  public static void injectViewModel(PenaltiesActivity instance, PenaltiesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(PenaltiesActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
