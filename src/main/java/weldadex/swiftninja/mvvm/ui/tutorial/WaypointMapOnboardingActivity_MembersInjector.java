package weldadex.swiftninja.mvvm.ui.tutorial;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import wd.a_2;

/**
 * Fills a WaypointMapOnboardingActivity from six suppliers. Each supplier's get() is called once
 * per injectMembers call.
 */
public final class WaypointMapOnboardingActivity_MembersInjector implements a_2 {
  private final me.a_2 dialogExtensionProvider;

  private final me.a_2 navigatorProvider;

  private final me.a_2 sharedPreferencesProvider;

  private final me.a_2 analyticsHelperProvider;

  private final me.a_2 viewModelFactoryProvider;

  /**
   * A second source of NVSharedPreferencesRepository, separate from sharedPreferencesProvider.
   * Whether both yield the same instance depends on what is passed in.
   */
  private final me.a_2 _sharedPrefProvider;

  /**
   * All six parameters share one type, so their order must match the fields. A swap compiles and
   * shows only as a ClassCastException during injection.
   */
  public WaypointMapOnboardingActivity_MembersInjector(
      me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider,
      me.a_2 _sharedPrefProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this._sharedPrefProvider = _sharedPrefProvider;
  }

  public static a_2 create(
      me.a_2 dialogExtensionProvider,
      me.a_2 navigatorProvider,
      me.a_2 sharedPreferencesProvider,
      me.a_2 analyticsHelperProvider,
      me.a_2 viewModelFactoryProvider,
      me.a_2 _sharedPrefProvider) {
      return new WaypointMapOnboardingActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, _sharedPrefProvider);
  }

  public static void injectSharedPref(WaypointMapOnboardingActivity instance,
      NVSharedPreferencesRepository sharedPref) {
       instance.sharedPref = sharedPref;
  }

  public static void injectViewModelFactory(WaypointMapOnboardingActivity instance,
      ViewModelFactory viewModelFactory) {
       instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Throws ClassCastException for anything but a WaypointMapOnboardingActivity.
   */
  public void injectMembers(Object instance) {
    injectMembers((WaypointMapOnboardingActivity) instance);
  }

  public void injectMembers(WaypointMapOnboardingActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
                BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
                BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    // Writes instance.sharedPref from _sharedPrefProvider. The base setter above took its value
    // from sharedPreferencesProvider instead.
    injectSharedPref(instance, (NVSharedPreferencesRepository) _sharedPrefProvider.get());
  }
}
