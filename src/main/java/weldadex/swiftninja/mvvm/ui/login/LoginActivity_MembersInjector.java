/*
 * Sets a LoginActivity's five injectable fields. The dialog extension, navigator and MixPanel
 * helper go through the shared base-activity injectors, then the view-model factory and a ready
 * LoginViewModel are set through this class's static setters.
 */
package weldadex.swiftninja.mvvm.ui.login;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  /**
   * Holds providers only, so each dependency is resolved anew on every injectMembers call.
   */
  public LoginActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider, Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider, Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, mixPanelHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Base fields are written before LoginActivity's own, and each provider's get() is called once
   * per call.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly, so the field must be visible within this package. A null instance
   * throws NullPointerException.
   */
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
