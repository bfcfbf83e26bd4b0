/*
 * Wires a ScanAndDisplayActivityV2 instance from six Providers captured when the injector is
 * built, with values fetched only when injectMembers runs. Dialog helper, base navigator, shared
 * preferences and analytics helper go through static setters on the base-activity injectors. The
 * view-model factory and a second navigator are then assigned directly to fields declared on the
 * V2 activity. Because two IntentNavigator providers exist, the base-class navigator and the
 * activity's navigator field are resolved independently.
 */
package weldadex.swiftninja.mvvm.ui.scan.akira;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanAndDisplayActivityV2_MembersInjector implements MembersInjector<ScanAndDisplayActivityV2> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Sixth constructor argument; supplies the V2 activity's own navigator field, separate from the
   * base-class navigator fed by navigatorProvider.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  public ScanAndDisplayActivityV2_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider2 = navigatorProvider2;
  }

  /**
   * Parameter order mirrors the constructor exactly; the two IntentNavigator parameters are
   * interchangeable to the compiler, so their positions decide which field each one fills.
   */
  public static MembersInjector<ScanAndDisplayActivityV2> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2) {
    return new ScanAndDisplayActivityV2_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
  }

  /**
   * Direct field write, so the activity's navigator field must be visible from this package.
   */
  public static void injectNavigator(ScanAndDisplayActivityV2 instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ScanAndDisplayActivityV2 instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ScanAndDisplayActivityV2 instance) {
    // Runs the base-class setters first, then the V2 activity's own fields, with one get() per
    // provider per call.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
  }
}
