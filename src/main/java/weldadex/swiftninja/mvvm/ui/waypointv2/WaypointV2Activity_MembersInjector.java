/*
 * Sets the injectable fields of WaypointV2Activity from eight stored providers, following Dagger's
 * MembersInjector contract. injectMembers first calls the base-class injectors for dialog
 * extension, navigator, shared preferences and analytics helper. It then sets four fields of this
 * activity: view model factory, sharedPref, navigator and notification creator. Each of the four
 * static inject methods writes one of those fields and can also be called on its own with an
 * already resolved value.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaypointV2Activity_MembersInjector implements MembersInjector<WaypointV2Activity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Second NVSharedPreferencesRepository provider, feeding this activity's own sharedPref field.
   * It has the same type as sharedPreferencesProvider, so only argument position keeps the two
   * apart, and a swap in the constructor call compiles without complaint.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  /**
   * Shares its IntentNavigator type with navigatorProvider in the same way; the constructor
   * position alone decides which provider reaches which injector.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  private final Provider<NVNotificationCreator> notificationCreatorProvider;

  /**
   * Stores the providers without null checks; a null one is only noticed, as a
   * NullPointerException, when injectMembers calls get on it.
   */
  public WaypointV2Activity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<NVNotificationCreator> notificationCreatorProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.notificationCreatorProvider = notificationCreatorProvider;
  }

  public static MembersInjector<WaypointV2Activity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<IntentNavigator> navigatorProvider2,
      Provider<NVNotificationCreator> notificationCreatorProvider) {
    return new WaypointV2Activity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, sharedPrefProvider, navigatorProvider2, notificationCreatorProvider);
  }

  /**
   * Assigns the field directly, so it must be visible from this package; the same holds for the
   * other three static inject methods.
   */
  public static void injectNavigator(WaypointV2Activity instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNotificationCreator(WaypointV2Activity instance,
      NVNotificationCreator notificationCreator) {
    instance.notificationCreator = notificationCreator;
  }

  public static void injectSharedPref(WaypointV2Activity instance,
      NVSharedPreferencesRepository sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectViewModelFactory(WaypointV2Activity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each provider's get is called exactly once per injectMembers call, in the written order.
   */
  @Override
  public void injectMembers(WaypointV2Activity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    // Runs after the base injector's navigator call, so instance.navigator holds
    // navigatorProvider2's value when injectMembers returns.
    injectNavigator(instance, navigatorProvider2.get());
    injectNotificationCreator(instance, notificationCreatorProvider.get());
  }
}
