/*
 * Fills the injectable fields of a WaypointMapOnboardingActivity from six providers, and each
 * injectMembers call draws one value from each. Four values go to base-activity fields through the
 * base injectors' static helpers. The last two set the activity's own viewModelFactory and
 * sharedPref fields, in that order. Both sharedPreferencesProvider and _sharedPrefProvider are
 * cast to NVSharedPreferencesRepository, yet they are separate providers feeding different
 * setters.
 */
package weldadex.swiftninja.mvvm.ui.tutorial;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaypointMapOnboardingActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider _sharedPrefProvider;

  /**
   * Argument order carries the meaning. Swapping two providers of different types still compiles,
   * since all are raw Provider, but injection then fails with ClassCastException; swapping the two
   * shared-preference providers passes unnoticed.
   */
  public WaypointMapOnboardingActivity_MembersInjector(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider,
      Provider _sharedPrefProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this._sharedPrefProvider = _sharedPrefProvider;
  }

  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider,
      Provider _sharedPrefProvider) {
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
   * This is the untyped entry point; an argument that is not a WaypointMapOnboardingActivity
   * throws ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((WaypointMapOnboardingActivity) instance);
  }

  /**
   * Each call invokes get() once on every provider; whether those calls return shared or new
   * objects depends on how the providers were bound, not on this class.
   */
  public void injectMembers(WaypointMapOnboardingActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
                BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
                BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    // The cast is to NVSharedPreferencesRepository, so this provider must yield that type even
    // though the field it fills is the activity's own sharedPref.
    injectSharedPref(instance, (NVSharedPreferencesRepository) _sharedPrefProvider.get());
  }
}
