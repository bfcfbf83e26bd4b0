/*
 * Completes a HandoverSummaryActivity after it exists by injecting five dependencies, following
 * Dagger's MembersInjector contract. Four of them go through the shared static helpers of the base
 * activity injectors. Only the view model factory is set by this class itself. Providers are
 * captured in the constructor and resolved in injectMembers.
 */
package weldadex.swiftninja.mvvm.ui.poh.handoversummary;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HandoverSummaryActivity_MembersInjector implements MembersInjector<HandoverSummaryActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This only assigns the fields. No provider is resolved here, so construction cannot fail
   * because of a missing dependency value.
   */
  public HandoverSummaryActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HandoverSummaryActivity> create(Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider, Provider<NVSharedPreferencesRepository> sharedPreferencesProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HandoverSummaryActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Direct field assignment means the activity's viewModelFactory field cannot be private. The
   * value, null included, is stored without checks.
   */
  public static void injectViewModelFactory(HandoverSummaryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This runs the base-class injections before the activity's own and calls get once per provider.
   * Injecting the same activity again asks each provider again and reassigns the view model
   * factory.
   */
  @Override
  public void injectMembers(HandoverSummaryActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
