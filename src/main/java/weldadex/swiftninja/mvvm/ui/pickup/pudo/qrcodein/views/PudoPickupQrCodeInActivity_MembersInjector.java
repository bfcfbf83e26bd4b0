/*
 * Fills the injectable fields of a PudoPickupQrCodeInActivity from six providers. injectMembers
 * first sets the four fields shared with the base activity classes, using their static helpers:
 * dialog extension, navigator, shared preferences and analytics helper. It then sets the two
 * fields of this activity, the view model factory and a ready-made view model. Each provider is
 * read once per injectMembers call, and injectMembers must run before the activity reads any of
 * these fields. The static inject methods can also set the two activity fields on their own.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views;

import dagger.MembersInjector;

import app.navigation.IntentNavigator;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInViewModel;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class PudoPickupQrCodeInActivity_MembersInjector implements MembersInjector<PudoPickupQrCodeInActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies a ready view model, separate from viewModelFactoryProvider, so the activity is handed
   * both a factory and an instance.
   */
  private final Provider<PudoPickupQrCodeInViewModel> viewModelProvider;

  public PudoPickupQrCodeInActivity_MembersInjector(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PudoPickupQrCodeInViewModel> viewModelProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PudoPickupQrCodeInActivity instance) {
    // Base-class fields are set before the activity's own fields, so by the time the view model is
    // assigned every inherited dependency is already in place.
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The analytics helper goes through a different base injector helper than the three lines
    // above it.
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Whatever instance this provider yields is stored as is; it is not built through the
    // viewModelFactory injected one line earlier.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PudoPickupQrCodeInActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PudoPickupQrCodeInViewModel> viewModelProvider) {
    // The providers are passed in the same order the constructor declares them, and that order
    // matches the field assignments.
    return new PudoPickupQrCodeInActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PudoPickupQrCodeInActivity instance,
      PudoPickupQrCodeInViewModel viewModel) {
    // Plain field write, so the activity's viewModel field must be visible from this package; the
    // value is not checked for null.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(PudoPickupQrCodeInActivity instance,
      ViewModelFactory viewModelFactory) {
    // Same as injectViewModel, a direct assignment with no check, here for the factory field.
    instance.viewModelFactory = viewModelFactory;
  }
}
