/*
 * Fills the injectable fields of a PudoScanHandoverCodeActivity from six providers. injectMembers
 * sets the four base-activity fields first through the shared base helpers, then the activity's
 * view model factory, and last the navigator again through this class's own injectNavigator. Two
 * separate IntentNavigator providers are kept: one feeds the base helper and the other feeds the
 * activity's own assignment. Each provider is read once per injectMembers call.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover;

import dagger.MembersInjector;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class PudoScanHandoverCodeActivity_MembersInjector implements MembersInjector<PudoScanHandoverCodeActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second IntentNavigator source, kept apart from navigatorProvider; it is used only for the
   * static injectNavigator of this class.
   */
  private final Provider<IntentNavigator> navigatorProvider2;

  public PudoScanHandoverCodeActivity_MembersInjector(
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
    // Both navigator providers have the same type, so swapping these two arguments at any call
    // site would still compile; only the order of the parameters tells them apart.
    this.navigatorProvider2 = navigatorProvider2;
  }

  @Override
  public void injectMembers(PudoScanHandoverCodeActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    // The navigator from the first provider goes through the base helper, before the activity's
    // own navigator assignment that comes at the end.
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This runs after the base navigator was set. Any later read of instance.navigator from this
    // package sees the object from navigatorProvider2.
    injectNavigator(instance, navigatorProvider2.get());
  }

  public static MembersInjector<PudoScanHandoverCodeActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentNavigator> navigatorProvider2) {
    return new PudoScanHandoverCodeActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, navigatorProvider2);
  }

  public static void injectNavigator(PudoScanHandoverCodeActivity instance,
      IntentNavigator navigator) {
    // Assigns instance.navigator as resolved from this package, with no null check.
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(PudoScanHandoverCodeActivity instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment of the factory field, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
