/*
 * Fills the injectable fields of a ScanFailedParcelActivity from six providers. Unlike the plain
 * activity injectors, it also supplies an AppExecutors. injectMembers writes three base-class
 * fields through BaseActivityMembersInjector, then the analytics helper through
 * BaseActivity_MembersInjector, then viewModelFactory and finally appExecutors through this
 * class's static helpers. Each provider's get is called once per injectMembers call.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery;

import app.navigation.IntentNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;


public final class ScanFailedParcelActivity_MembersInjector implements MembersInjector<ScanFailedParcelActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The extra dependency this injector carries beyond the shared base set; it ends up in the
   * activity's appExecutors field.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public ScanFailedParcelActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Takes six providers whose positions match the constructor's; callers must pass
   * appExecutorsProvider last.
   */
  public static MembersInjector<ScanFailedParcelActivity> create(
      Provider<DialogExtension> dialogExtensionProvider, Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ScanFailedParcelActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * Direct field write, so appExecutors must remain non-private and reachable from this package.
   */
  public static void injectAppExecutors(ScanFailedParcelActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Same direct-assignment requirement as injectAppExecutors, here for viewModelFactory.
   */
  public static void injectViewModelFactory(ScanFailedParcelActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ScanFailedParcelActivity instance) {
    // Base-class fields are set first, then the activity's two own fields. Each line writes a
    // different field, so the order only decides which provider is queried first.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
