/*
 * Fills the injectable fields of an already constructed ClawbackDetailActivity from five
 * providers. The constructor or create captures the providers once. Each injectMembers call then
 * pulls one value from every provider and writes it into the activity, with the base-activity
 * fields first and the view model last. injectViewModel is also callable on its own when a caller
 * already holds a view model.
 */
package weldadex.swiftninja.mvvm.ui.clawback.detail;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class ClawbackDetailActivity_MembersInjector implements MembersInjector<ClawbackDetailActivity> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs. A null
   * provider is not rejected here and fails only at that point.
   */
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ClawbackDetailViewModel> viewModelProvider;

  public ClawbackDetailActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClawbackDetailViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the MembersInjector interface, so
   * callers need not depend on this class.
   */
  public static MembersInjector<ClawbackDetailActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClawbackDetailViewModel> viewModelProvider) {
    return new ClawbackDetailActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
  }

  public static void injectViewModel(ClawbackDetailActivity instance,
      ClawbackDetailViewModel viewModel) {
    // This is a direct field write, so viewModel must be visible within this package. It replaces
    // any value already set on the instance.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ClawbackDetailActivity instance) {
    // Dialog, navigator and preferences are injected through one base helper and analytics through
    // another. The activity's own view model is set after all of them. Each provider's get is
    // called exactly once per injection.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
