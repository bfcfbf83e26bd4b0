/*
 * Injects a PickupStatusActivity with a dialog extension, navigator, shared preferences
 * repository, analytics helper and view model factory, each taken from its own provider. The
 * injector keeps the providers and resolves them only when injectMembers runs. The static helper
 * for viewModelFactory lets the single subclass field be set without an injector instance.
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

public final class PickupStatusActivity_MembersInjector implements MembersInjector {
  /**
   * Provider references are stored unresolved. A null provider is only noticed when injectMembers
   * calls get on it and throws NullPointerException.
   */
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  public PickupStatusActivity_MembersInjector(Provider dialogExtensionProvider,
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

  public static MembersInjector create(
      Provider dialogExtensionProvider, Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    return new PickupStatusActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PickupStatusActivity instance,
      ViewModelFactory viewModelFactory) {
    // A plain field assignment, so the field must be reachable from this package. Calling it twice
    // keeps only the later factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts to the activity type before delegating. A wrong argument raises ClassCastException and
    // leaves the object untouched.
    injectMembers((PickupStatusActivity) instance);
  }

  public void injectMembers(PickupStatusActivity instance) {
    // Order matters only for failures: if a later provider throws, the earlier fields have already
    // been written. The base-class values come first and viewModelFactory last.
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }
}
