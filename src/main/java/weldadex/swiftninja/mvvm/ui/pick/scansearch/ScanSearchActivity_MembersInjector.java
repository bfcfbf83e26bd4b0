/*
 * Sets the injected fields of a ScanSearchActivity: the dialog extension, navigator, shared
 * preferences and analytics helper declared for the base activity, plus the activity's own view
 * model factory. Unlike the pickup injectors, it holds no view model provider, so the activity
 * receives only the factory and its view model is not set here. injectMembers takes one value from
 * each of the five providers per call and writes them base-first.
 */
package weldadex.swiftninja.mvvm.ui.pick.scansearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class ScanSearchActivity_MembersInjector implements MembersInjector<ScanSearchActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The only activity-specific dependency. The other four providers serve fields set through the
   * base-activity injectors.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScanSearchActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanSearchActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Stores the five providers without calling them. Values are resolved only when injectMembers
    // runs.
    return new ScanSearchActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ScanSearchActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must be visible from this package. The value
    // is stored as passed.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ScanSearchActivity instance) {
    // Each call reads every provider again, so the binding of each provider decides whether
    // objects are shared between activities. The factory is written last, after all base members.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
