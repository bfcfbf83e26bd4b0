/*
 * Sets the injected fields of a PickQrCodeAkiraActivity that has already been created. The six
 * providers are fixed at construction. Each injectMembers pass reads them all and writes the
 * results into one activity. Members declared for the base activity are written through the two
 * shared base injectors before the QR-code view model factory and the view model. The static
 * injectViewModel and injectViewModelFactory methods can set those two fields by themselves when
 * no provider is at hand.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class PickQrCodeAkiraActivity_MembersInjector implements MembersInjector<PickQrCodeAkiraActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the QR-code view model that is assigned directly to the activity, in addition to the
   * factory.
   */
  private final Provider<PickQRCodeAkiraViewModel> viewModelProvider;

  public PickQrCodeAkiraActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PickQRCodeAkiraViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns a new injector on each call. It stores the providers without calling them.
   */
  public static MembersInjector<PickQrCodeAkiraActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PickQRCodeAkiraViewModel> viewModelProvider) {
    return new PickQrCodeAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PickQrCodeAkiraActivity instance,
      PickQRCodeAkiraViewModel viewModel) {
    // Writes the field as given, so the activity's viewModel field must be reachable from this
    // package.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(PickQrCodeAkiraActivity instance,
      ViewModelFactory viewModelFactory) {
    // Same direct write for viewModelFactory. The field must likewise be accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PickQrCodeAkiraActivity instance) {
    // Provider values are fetched again on every injectMembers call, so repeated injection can
    // replace earlier field values. Base members come first, then this activity's own factory and
    // view model last.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
