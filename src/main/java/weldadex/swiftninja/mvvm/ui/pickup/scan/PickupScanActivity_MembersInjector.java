/*
 * Fills the injectable fields of a PickupScanActivity from five providers. injectMembers sets the
 * dialog extension, navigator and shared preferences through BaseActivityMembersInjector, then the
 * analytics helper through BaseActivity_MembersInjector, and last the activity's own view model
 * factory. No view model instance is injected, so the only view-model dependency this injector
 * supplies is the factory. Each provider is read once per injectMembers call, and the fields stay
 * unset until injectMembers has run.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan;

import dagger.MembersInjector;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class PickupScanActivity_MembersInjector implements MembersInjector<PickupScanActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The only provider here that serves a field declared on the activity itself; the other four
   * feed inherited fields.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PickupScanActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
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

  @Override
  public void injectMembers(PickupScanActivity instance) {
    // Inherited fields are set first, in the same order the pudo injectors use, so all three
    // activity injectors leave the shared base state alike.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Set last, after every base dependency is in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PickupScanActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Arguments stay in constructor order; the five types are all different, so a mix-up between
    // any two of them would not compile.
    return new PickupScanActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PickupScanActivity instance,
      ViewModelFactory viewModelFactory) {
    // Direct write to the activity's viewModelFactory field, with no null check, so the field must
    // be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
