/*
 * Fills the injectable fields of WaypointDetailsV2Activity from six javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor only stores the providers, and
 * nothing is resolved until injectMembers runs. injectMembers first hands the dialog extension,
 * navigator, shared preferences and analytics helper to the base-class injectors. It then sets
 * this activity's own navigator and view model factory through the static inject methods.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetailsV2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaypointDetailsV2Activity_MembersInjector implements MembersInjector<WaypointDetailsV2Activity> {
  /**
   * Providers are stored without checks, so a null one only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Second IntentNavigator provider, used for this activity's own navigator field rather than the
   * base injector. It has the same type as navigatorProvider, so swapping those two constructor
   * arguments still compiles and nothing flags it.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WaypointDetailsV2Activity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WaypointDetailsV2Activity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WaypointDetailsV2Activity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, navigatorProvider2, viewModelFactoryProvider);
  }

  /**
   * Public and static so other code can set the field directly without a provider. The direct
   * assignment requires the navigator field to be visible from this package.
   */
  public static void injectNavigator(WaypointDetailsV2Activity instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(WaypointDetailsV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Provider get calls happen here, once each per call, in the order shown.
   */
  @Override
  public void injectMembers(WaypointDetailsV2Activity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Runs after the base-class injector calls, so instance.navigator holds navigatorProvider2's
    // value when injectMembers returns.
    injectNavigator(instance, navigatorProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
