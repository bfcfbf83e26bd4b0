/*
 * Fills the injectable fields of a WaypointListAkiraActivity from seven providers. On each
 * injectMembers call, the first four values go to base-activity fields through the base injectors'
 * static helpers. The activity's own navigator, viewModel and viewModelFactory fields are then
 * set, in that order. Two providers supply IntentNavigator values: navigatorProvider feeds the
 * base helper, and activityNavigatorProvider feeds this class's injectNavigator. The activity
 * therefore receives both a ready viewModel and a ViewModelFactory.
 */
package weldadex.swiftninja.mvvm.ui.waypoint;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaypointListAkiraActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  /**
   * This provider is separate from navigatorProvider; its value is written by the local
   * injectNavigator after the base step.
   */
  private final Provider activityNavigatorProvider;

  private final Provider viewModelProvider;

  private final Provider viewModelFactoryProvider;

  /**
   * All seven parameters are raw Provider, so a wrong order still compiles and surfaces only as a
   * ClassCastException during injection.
   */
  public WaypointListAkiraActivity_MembersInjector(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider activityNavigatorProvider,
      Provider viewModelProvider,
      Provider viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider activityNavigatorProvider,
      Provider viewModelProvider,
      Provider viewModelFactoryProvider) {
      return new WaypointListAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, activityNavigatorProvider, viewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the activity's navigator field directly and stores null as given; being static, it can
   * be called without an injector instance.
   */
  public static void injectNavigator(WaypointListAkiraActivity instance,
      IntentNavigator navigator) {
       instance.navigator = navigator;
  }

  public static void injectViewModel(WaypointListAkiraActivity instance,
      WaypointListViewModel viewModel) {
       instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(WaypointListAkiraActivity instance,
      ViewModelFactory viewModelFactory) {
       instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is the untyped entry point; any object other than a WaypointListAkiraActivity throws
   * ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((WaypointListAkiraActivity) instance);
  }

  public void injectMembers(WaypointListAkiraActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
                BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
                BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    // This runs after the base-class injections, so whatever the base step wrote,
    // instance.navigator ends up holding this provider's value.
    injectNavigator(instance, (IntentNavigator) activityNavigatorProvider.get());
    // Each provider is asked once per call, so whether the viewModel is new or shared depends on
    // its binding.
    injectViewModel(instance, (WaypointListViewModel) viewModelProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }
}
