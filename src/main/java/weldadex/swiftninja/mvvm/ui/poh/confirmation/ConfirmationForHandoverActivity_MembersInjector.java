/*
 * Supplies an already created ConfirmationForHandoverActivity with its dependencies through
 * Dagger's MembersInjector contract. Five providers are held from construction. injectMembers
 * pulls one value from each provider. It hands the first four to the shared base-activity
 * injectors and the last to injectViewModelFactory. The activity must already exist, since this
 * class fills in its fields rather than creating it.
 */
package weldadex.swiftninja.mvvm.ui.poh.confirmation;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmationForHandoverActivity_MembersInjector implements MembersInjector<ConfirmationForHandoverActivity> {
  /**
   * These are stored as providers and not resolved here. Nothing is fetched until injectMembers
   * runs, so each injection asks every provider afresh.
   */
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConfirmationForHandoverActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This static entry point only wraps the constructor. The five providers are passed on in the
   * same order.
   */
  public static MembersInjector<ConfirmationForHandoverActivity> create(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmationForHandoverActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  /**
   * This writes straight to the activity's viewModelFactory field, so that field must be reachable
   * from this package. A null argument is stored as is, with no check.
   */
  public static void injectViewModelFactory(ConfirmationForHandoverActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Base-class dependencies are delivered first, through the two shared base injectors, and the
   * activity's own field last. An exception thrown by any provider leaves the later fields unset.
   */
  public void injectMembers(ConfirmationForHandoverActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, this.dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, this.navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, this.analyticsHelperProvider.get());
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }
}
