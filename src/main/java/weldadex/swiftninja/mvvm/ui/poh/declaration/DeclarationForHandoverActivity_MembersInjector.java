/*
 * Fills the dependency fields of an existing DeclarationForHandoverActivity for Dagger. The
 * constructor only stores five providers. injectMembers later resolves each one and routes the
 * dialog, navigator, preference and analytics values through the base-activity injectors. It then
 * sets the view model factory through this class's own static method.
 */
package weldadex.swiftninja.mvvm.ui.poh.declaration;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeclarationForHandoverActivity_MembersInjector implements MembersInjector<DeclarationForHandoverActivity> {
  /**
   * None of these providers is called at construction time, so a binding that fails to resolve
   * only shows up when injectMembers runs.
   */
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DeclarationForHandoverActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This only forwards to the constructor. Because the five providers have distinct types, passing
   * them in the wrong order fails to compile instead of mis-wiring.
   */
  public static MembersInjector<DeclarationForHandoverActivity> create(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DeclarationForHandoverActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Being static, this can be called without a MembersInjector instance, as the base injectors'
   * methods are called here. It assigns the field directly and performs no null check.
   */
  public static void injectViewModelFactory(DeclarationForHandoverActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each provider's get is called once per injection, in declaration order. A provider that throws
   * stops the sequence and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(DeclarationForHandoverActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
