package weldadex.swiftninja.mvvm.ui.login;

import navigation.DeliveryNavigator;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.ActivityFieldInjector;

import x7.a;

/**
 * Fills the injectable fields of an existing LoginActivity, in the same base-first order as the
 * other activity injectors.
 */
public final class LoginActivity_MembersInjector implements a<LoginActivity> {
  private final d8.a<DialogExtension> dialogExtensionProvider;

  private final d8.a<DeliveryNavigator> navigatorProvider;

  private final d8.a<MixPanelHelper> mixPanelHelperProvider;

  private final d8.a<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The ViewModel comes from its own provider, separately from the ViewModelFactory that is
   * injected alongside it.
   */
  private final d8.a<LoginViewModel> viewModelProvider;

  public LoginActivity_MembersInjector(d8.a<DialogExtension> dialogExtensionProvider,
      d8.a<DeliveryNavigator> navigatorProvider, d8.a<MixPanelHelper> mixPanelHelperProvider,
      d8.a<ViewModelFactory> viewModelFactoryProvider,
      d8.a<LoginViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static a<LoginActivity> create(
      d8.a<DialogExtension> dialogExtensionProvider,
      d8.a<DeliveryNavigator> navigatorProvider, d8.a<MixPanelHelper> mixPanelHelperProvider,
      d8.a<ViewModelFactory> viewModelFactoryProvider,
      d8.a<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider's get() runs once per call. Injecting again overwrites all five fields.
    ActivityFieldInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    ActivityFieldInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, so viewModel cannot be private in LoginActivity.
   */
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
