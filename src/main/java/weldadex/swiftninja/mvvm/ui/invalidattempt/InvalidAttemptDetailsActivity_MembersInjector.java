/*
 * Fills the injectable fields of an existing InvalidAttemptDetailsActivity from five providers.
 * The typed injectMembers first sets the four inherited fields through the helpers of
 * BaseActivityMembersInjector and BaseActivity_MembersInjector, then the class's own
 * viewModelFactory through injectViewModelFactory. The untyped overload casts and forwards to it.
 * The injector has no state but its providers, so it can be reused for any number of activities.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InvalidAttemptDetailsActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  public InvalidAttemptDetailsActivity_MembersInjector(
      Provider dialogExtensionProvider,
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
      Provider dialogExtensionProvider,
      Provider navigatorProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider,
      Provider viewModelFactoryProvider) {
    return new InvalidAttemptDetailsActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped interface. An argument of any other type throws ClassCastException.
    injectMembers((InvalidAttemptDetailsActivity) instance);
  }

  /**
   * Each provider is called once per injection, and inherited fields come before the class's own
   * field. The activity's injected fields stay unset until this returns.
   */
  public void injectMembers(InvalidAttemptDetailsActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InvalidAttemptDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it can be called alone with a ready factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
