/*
 * Fills the injectable fields of a ScanAndDisplayActivity from six javax.inject Providers that are
 * stored once at construction and asked for values again on every injectMembers call. The first
 * four values go through static setters on the two base-activity injector classes. The last two
 * are written straight into the activity's own viewModelFactory and navigator fields by the static
 * helpers here. Two separate IntentNavigator providers are kept, so the base-class setter and the
 * activity field each get their navigator from their own source.
 */
package weldadex.swiftninja.mvvm.ui.scan;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanAndDisplayActivity_MembersInjector implements MembersInjector<ScanAndDisplayActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds only the activity's own navigator field; it is the sixth constructor argument, while the
   * base-class navigator comes from the second.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  public ScanAndDisplayActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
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
   * Takes the same six providers in the same order as the constructor; the second and sixth share
   * a type, so swapping them still compiles but routes each navigator to the other field.
   */
  public static MembersInjector<ScanAndDisplayActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2) {
    return new ScanAndDisplayActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
  }

  /**
   * Assigns the field directly with no null check, so a null navigator is stored as given.
   */
  public static void injectNavigator(ScanAndDisplayActivity instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ScanAndDisplayActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ScanAndDisplayActivity instance) {
    // Base-class values are set before the activity's own, and each provider's get() runs once per
    // call; whether instances are shared across activities depends on each provider's scope.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
  }
}
