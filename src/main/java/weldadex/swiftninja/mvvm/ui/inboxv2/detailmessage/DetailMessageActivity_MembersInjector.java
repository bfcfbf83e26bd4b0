/*
 * Fills the injectable fields of an existing DetailMessageActivity from five providers. The typed
 * injectMembers sets the four inherited fields through the base injectors' static helpers, then
 * sets the class's own viewModelFactory through injectViewModelFactory. The untyped overload only
 * casts and forwards. Unlike the inbox activity, this class has no sharedPref field of its own, so
 * there are five providers rather than six. The injector holds nothing but its providers.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailMessageActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelFactoryProvider;

  /**
   * The arguments must come in this order, matching the fields. create passes them in the same
   * order.
   */
  public DetailMessageActivity_MembersInjector(Provider dialogExtensionProvider,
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
    return new DetailMessageActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped interface. A non-DetailMessageActivity argument throws
    // ClassCastException.
    injectMembers((DetailMessageActivity) instance);
  }

  /**
   * Each provider is called once per injection, and inherited fields are set before the class's
   * own field. The activity's fields hold no injected values until this returns.
   */
  public void injectMembers(DetailMessageActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailMessageActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it can be used alone with a ready factory and no provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
