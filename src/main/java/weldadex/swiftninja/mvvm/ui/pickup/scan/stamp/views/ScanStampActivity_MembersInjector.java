/*
 * Fills the injectable fields of a ScanStampActivity that already exists. injectMembers asks each
 * of five providers for a value and stores it: first the four fields declared on the base
 * activity, through the shared base injectors, then the activity's own view model. The providers
 * are captured once at construction and consulted again on every injectMembers call, so injecting
 * two activities draws twice from each provider.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampViewModel;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;


public final class ScanStampActivity_MembersInjector implements MembersInjector<ScanStampActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScanStampViewModel> viewModelProvider;

  /**
   * Keeps the providers unresolved; nothing is requested from them until injectMembers runs.
   */
  public ScanStampActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScanStampViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScanStampActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScanStampViewModel> viewModelProvider) {
    return new ScanStampActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider);
  }

  /**
   * Base-class fields are set before the subclass field, following the class hierarchy. Each
   * provider is queried in this order, so any work done to create a dependency also happens in
   * this order.
   */
  @Override
  public void injectMembers(ScanStampActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel on ScanStampActivity must stay visible to this
   * package. Being static, it can set the field from an already built view model without any
   * provider.
   */
  public static void injectViewModel(ScanStampActivity instance, ScanStampViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
