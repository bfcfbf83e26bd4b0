/*
 * Fills the dependency fields of a PickQrCodeActivity from five providers handed in at
 * construction. injectMembers reads one value from each provider in a fixed order. The first four
 * values go through static helpers of the base activity injectors, and the activity's own
 * viewModelFactory is set last.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PickQrCodeActivity_MembersInjector implements MembersInjector {
  /**
   * Providers are raw types, so each value is cast to its expected class only when injectMembers
   * reads it. A mismatched binding therefore fails there with ClassCastException, not at
   * construction.
   */
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  public PickQrCodeActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    return new PickQrCodeActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PickQrCodeActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible from this package. Any
    // earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // This untyped overload is required by MembersInjector. Any other class of object throws
    // ClassCastException before a single field is set.
    injectMembers((PickQrCodeActivity) instance);
  }

  public void injectMembers(PickQrCodeActivity instance) {
    // Base-class fields are filled before the subclass field. Every call asks each provider
    // afresh, so whether two activities share an instance depends on how that provider was bound.
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }
}
